/*
 * One balance log row: an id, balance and amount text, a type code with its description, a time
 * and a note.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 余额
 */
public class BalanceLogVo implements Serializable {

    public String id;
    public String lg_balance;
    public String lg_av_amount;
    public String lg_type;
    public String lg_type_desc;
    public String add_time;
    public String note;
}
