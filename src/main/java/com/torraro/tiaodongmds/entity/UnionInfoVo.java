package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * Agency status: union type, button state and text, code type, amounts, area and time, plus two
 * LimitsVo pairs.
 */
public class UnionInfoVo implements Serializable {
    public int union_type; //代理等级 1：普通用户 2：区域代理 
    public int button_state; //当前按钮状态 -1：不可点击不可用
    public String button_text; 
    /**
     * An int with no documented values here; it reads 0 when unset.
     */
    public int code_type;
    public String total_amount;
    public String today_amount;
    public String area_name;
    public String add_time;
    /**
     * Either LimitsVo reference is null until assigned, so read total and current only after a
     * null check.
     */
    public LimitsVo limit_1;
    public LimitsVo limit_2;
}
