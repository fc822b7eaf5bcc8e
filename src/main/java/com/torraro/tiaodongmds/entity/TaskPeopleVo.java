/*
 * One sign-up: the user's UserInfo plus a state and an add time as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 报名人员集合
 */
public class TaskPeopleVo implements Serializable {

    public UserInfo user_info;
    public String state;
    public String add_time;
}
