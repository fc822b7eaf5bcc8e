/*
 * Result of a join check as an error code and a message, both as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 任务校验结果
 */
public class TaskCheckJoinVo implements Serializable {

    public String err_code;
    public String err_msg;
}
