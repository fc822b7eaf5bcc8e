/*
 * One goods item of a store, with an embedded MyStoreVo, prices, commission, stock, sales, images
 * as short and full URL lists, age and sex limits, review notes, and a points-deduction flag.
 * Prices and counts are Strings. state, autorun_day and show_dk are ints that read 0 when unset.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品集合
 */
public class MyGoodsVo implements Serializable {

    public List<String> banner_urls;
    public List<String> banner_fullurls;
    public String id;
    public String store_id;
    /**
     * MyStoreVo also implements Serializable, so embedding it keeps the whole object graph
     * serializable.
     */
    public MyStoreVo store_info;
    public String goods_name;
    public  int state;
    public String logo_url;
    public String banner_url;
    public String banner_fullurl;
    public String original_price;
    public String goods_price;
    public String goods_commission;
    public String goods_stock;
    public String goods_sales;
    public String cats;
    public String tags;
    public String goods_desc;
    /**
     * Declared as ArrayList, unlike the other list fields, so any value assigned here must be an
     * ArrayList.
     */
    public ArrayList<String> body_fullurls;
    public List<String> body_urls;
    public String points;
    public String min_age;
    public String max_age;
    public String limit_age;
    public String limit_sex;
    public String time_interval;
//    0正常，1风控冻结，2店铺下架，3非会员下架，4红包领取售罄
    public String add_time;
    public String autorun_num;
    public int autorun_day;
    public List<String> tags_name;

    public String examine_note;
    public List<String> examine_note_url;
    //是否支持积分抵扣 1-支持 0-不支持
    public int show_dk;
}
