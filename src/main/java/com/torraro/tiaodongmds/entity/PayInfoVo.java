/*
 * Order serial number and amount for a payment, both as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 支付信息
 */
public class PayInfoVo implements Serializable {


    public String order_sn;
    public String amount;
}
