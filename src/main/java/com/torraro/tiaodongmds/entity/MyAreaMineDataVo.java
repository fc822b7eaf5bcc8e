/*
 * One area owned by the user: code, name, total and today amounts, and add time, all as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 用户名下所有区域数据
 */

public class MyAreaMineDataVo implements Serializable {

    public String d_code;
    public String area_name;
    public String total_amount;
    public String today_amount;
    public String add_time;
}
