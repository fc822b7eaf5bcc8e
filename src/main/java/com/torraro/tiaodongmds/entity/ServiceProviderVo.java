/*
 * Service provider summary: code, state, store counts, earnings, amount and add time as text, plus
 * an int msg_count that reads 0 when unset.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 集合
 */
public class ServiceProviderVo implements Serializable {

    public String service_code;
    public String state;
    public String total_store;
    public String total_earnings;
    public int msg_count;
    public String today_earnings;
    public String today_store;
    public String amount;
    public String add_time;
}
