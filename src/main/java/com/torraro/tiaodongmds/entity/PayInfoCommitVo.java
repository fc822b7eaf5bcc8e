/*
 * Payment start data: an alipay string and a WXEntity for WeChat pay. Each is null until assigned.
 */
package com.torraro.tiaodongmds.entity;

import com.torraro.tiaodongmds.wxapi.WXEntity;

import java.io.Serializable;

/***
 * 支付信息
 */

public class PayInfoCommitVo implements Serializable {


    public String alipay;
    public WXEntity wxpay;

}
