/*
 * One join record for a task: id, order serial, add time, state with its description, and verify
 * time.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 任务加入
 */
public class TaskJoinVo implements Serializable {

    public String id;
    public String order_sn;
    public String add_time;
    public String state;
    public String state_desc;
    public String verify_time;
}
