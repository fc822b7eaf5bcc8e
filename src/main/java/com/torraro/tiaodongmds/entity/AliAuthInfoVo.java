/*
 * Serializable holder of an order's amount, fee and serial, plus an int state that reads 0 until
 * set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 认证状态
 */

public class AliAuthInfoVo implements Serializable {

    public String amount;
    public String fee;
    public String order_sn;
    public int state;
}
