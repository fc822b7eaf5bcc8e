/*
 * One red packet record tying a user to a store order and a goods item. Every field is a String,
 * including codes and amounts, so compare them as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class BaoXiangVo implements Serializable {
    public String id;
    public String user_id;
    public String store_orderid;
    public String state; //状态
    public String amount;
    public String store_goodsid;
    public String item_id;
    public String goods_name;
    public String can_open; //红包打开状态 1：满足条件可以打开 2：不满足条件，不可以打开
    public String redbag_type; //红包分类 1：普通红包 2：师徒红包
    public String invite_progress; //邀请红包进度(个)
}
