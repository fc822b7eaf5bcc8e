/*
 * One store record: owner and company details, logo, banner and licence images in short and full
 * URL form, categories, tags, address with lat and lng, service code and fees, audit notes,
 * earnings and verification totals, and featured goods fields. Only state and score are numeric;
 * coordinates and money are kept as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺集合
 */
public class MyStoreVo implements Serializable {
    public String id;
    public String user_id;
    public String store_name;
    public String phone;
    public String company_name;
    public String legal_person;
    public String contacts;
    public String credit_code;
    public String logo_url;
    public List<String> banner_urls;
    public List<String> banner_fullurls;
    public String license_url;
    public String license_fullurl;
    public String cats;
    public String tags;
    public String address;
    public String lat;
    public String lng;
    public String point_address;
    public String service_code;
    public String note;
    public List<String> note_url;
    public int state;
    public String old_service_fee;
    public String new_service_fee;
    public String add_time;
    public String total_verify;
    public String traffic_fee;
    public String balance;
    /**
     * A float, so it reads 0.0 when unset.
     */
    public float score;
    public String cats_name;
    public String today_earnings;
    public String today_verify;
    public String total_earnings;
    public String goods_id;
    public String goods_name;
    public String goods_sales;
    public String comment_count;
    public String service_fee;

}
