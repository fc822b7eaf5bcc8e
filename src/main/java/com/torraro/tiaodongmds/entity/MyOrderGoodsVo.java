/*
 * One order line: order and verification state, buyer and user details, goods fields plus a nested
 * MyGoodsVo, amounts, points, pay data and store name. goods_id, goods_name, logo_url and the
 * prices appear both here and inside goods_info, so readers must pick one source.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品集合
 */
public class MyOrderGoodsVo implements Serializable {

    public String id;
    /**
     * verify_state, state and special_state are ints, so each reads 0 when unset.
     */
    public int verify_state;
    public String verify_time;
    public String order_sn;
    public String user_id;
    public MyGoodsVo goods_info;

    public String sex;
    public String buyer_name;
    public String buyer_phone;
    public String phone;
    public String head_img;
    public String nick_name;

    public String goods_id;
    public String store_id;
    public String goods_name;
    public String logo_url;
    public String goods_price;
    public String goods_commission;
    public String goods_num;
    public String expire_time;
    public String amount;
    public String comment_id;
    public String address;
    public String integral;
    public String pay_amount;
    public String pay_time;
    public String add_time;
    public int state;
    public String points;
    public List<String> tags_name;
    public String store_name;
    public String name;
    //0普通订单，1非会员，2会员
    public String pay_type;
    public String real_amount;
    public int special_state;
    public String original_price;
}
