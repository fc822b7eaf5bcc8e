/*
 * One store review: store and reviewer names, images, a float score and an int state, times, and a
 * VIP flag. The numeric fields read 0 when unset.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 评论
 */
public class CommentVo implements Serializable {

    public String id;
    public String store_name;
    public String nick_name;
    public String head_img;
    public String logo_url;
    public float score;
    public int state;
    public String add_time;
    public String up_time;
//    score：评价分 state：评价状态 add_time：添加时间 up_time：最近推送用户时间
    public String is_vip;
}
