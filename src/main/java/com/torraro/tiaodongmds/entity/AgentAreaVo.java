/*
 * Plain serializable holder of six String fields for one area record, kept as text with no checks.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 区域代理
 */

public class AgentAreaVo implements Serializable {

    public String union_total;
    public String union_num;
    public String area_code;
    public String area_name;
    public String area_pcode;
    public String price;
}
