/*
 * Serializable record for one order; code_list nests its code entries, and every scalar value,
 * quantity included, is a string.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

public class VipOrderVo implements Serializable {
    public String add_time;
    public List<VipOrderCodeVo> code_list;
    public String order_sn;
    public String quantity;
    public String vip_amount;
}
