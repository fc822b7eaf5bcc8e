/*
 * Account entry of an id and account number; WithdrawalTypeVo uses it for both payout fields.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class WithdrawalAlipayTypeVo implements Serializable {
    public String account_number;
    public String id;
}
