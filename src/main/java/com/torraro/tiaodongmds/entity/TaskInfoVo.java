/*
 * One task: category, name, description, price, age and sex limits, time window, state, quantity,
 * amount and join count. It also holds images, an address with coordinates, a phone, and nested
 * UserInfo, TaskCheckJoinVo and TaskJoinVo objects. Every nested object is null until set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 任务信息
 */
public class TaskInfoVo implements Serializable {

    public String id;
    public String cats_id;
    public String order_sn;
    public String cats_name;
    public String task_name;
    public String task_desc;
    public String price;
    public String limit_age;
    public String min_age;
    public String max_age;
    public String limit_sex;
    public String start_time;
    public String end_time;
    public String state;
    public String add_time;
    public String quantity;
    public String amount;

    public String state_desc;
    public String join_num;
    //报名时返回的图片附件
    public List<String> image_url;
    public String address;
    /**
     * Kept apart from image_url; nothing here ties the lengths of the two lists together.
     */
    public List<String> image_name;
    /**
     * Null until set, so code reading err_code must check this reference first.
     */
    public TaskCheckJoinVo join_state;
    public String phone;
    public String lat;
    public String lng;
    public String point_address;
    public UserInfo user_info;
    //1:待审核 2:已投递 3:审核通过 4:审核拒绝

    public TaskJoinVo join;
}
