/*
 * One VIP plan row: type, price, old price, a label and head text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class VipConfig implements Serializable {
    public String type;
    public String price;
    public String old_price;
    public String label;
    public String head_text;
}
