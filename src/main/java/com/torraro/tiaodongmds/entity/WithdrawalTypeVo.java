/*
 * Pairs two account entries of the same type; either stays null when not set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class WithdrawalTypeVo implements Serializable {
    public WithdrawalAlipayTypeVo alipay;
    public WithdrawalAlipayTypeVo wxpay;
}
