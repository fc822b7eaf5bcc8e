/*
 * One fan entry: id, bonus text, nickname, avatar, sex and the time the fan was added.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 粉丝
 */
public class FansVo implements Serializable {

    public String id;
    public String bonus;
    public String nick_name;
    public String head_img;
    public String sex;
    public String add_time;
}
