/*
 * One area ledger row: id, balance and amount text, a type code with its description, and a time.
 * It has the same fields as BalanceLogVo except note.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 区域流水
 */

public class MyAreaDataLogVo implements Serializable {

    public String id;
    public String lg_balance;
    public String lg_av_amount;
    public String lg_type;
    public String lg_type_desc;
    public String add_time;
}
