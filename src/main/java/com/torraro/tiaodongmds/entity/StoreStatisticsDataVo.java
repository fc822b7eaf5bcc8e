/*
 * Store dashboard figures: fan counts and earnings, store earnings, balance, goods amounts, order
 * and verification counts, score, service contact and fees, current and past traffic fees, contact
 * and avatar, and the service-fee renewal state with its note and images. All figures are text
 * except score, a float, and service_fee_state, an int.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺信息统计
 */
public class StoreStatisticsDataVo implements Serializable {

    public String store_id;
    public String store_name;
    public String fans_total_num;
    public String fans_today_num;
    public String fans_total_earnings;
    public String fans_today_earnings;
    public String store_total_earnings;
    public String store_today_earnings;
    public String balance;
    public String today_goodsfree;
    public String today_goodsamount;
    public String total_goodsfree;
    public String total_goodsamount;
    public String store_unverify_order_num;
    public String store_today_order_num;
    public String store_total_verify_num;
    public String store_today_verify_num;
    public float score;
    public String store_today_orderfree_num;
    public String store_unverify_orderfree_num;


    public String service_mobile;
    public String service_fee;
    public String traffic_fee;
    /**
     * Text here but an int in MyOrderGoodsVo, so values from the two classes need converting
     * before they are compared.
     */
    public String special_state;
    /**
     * 历史交通费用
     */
    public String history_traffic_fee;

    public String mobile;
    public String head_img;

    //service_fee_state  服务费续缴状态 1 已到期待续费，2 已续费待审核，3 已续费审核未通过
    public int service_fee_state;
    public String service_fee_note;
    public List<String> service_fee_note_url;
}
