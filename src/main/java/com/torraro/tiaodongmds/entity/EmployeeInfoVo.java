/*
 * One store employee: id, avatar, nickname, sex, join time and today's verification count, all as
 * text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 店员
 */
public class EmployeeInfoVo implements Serializable {

    public String id;
    public String head_img;
    public String nick_name;
    public String sex;
    public String add_time;
    public String today_verify;
}
