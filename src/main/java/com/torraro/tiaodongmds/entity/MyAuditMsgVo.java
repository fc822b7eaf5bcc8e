/*
 * One audit message that can carry goods data (goods_free_info, goods_info) reusing MyGoodsVo, and
 * store data (service_fee_info, store_info) reusing MyStoreVo. The type codes are listed in the
 * trailing comment.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 审核消息
 */
public class MyAuditMsgVo implements Serializable {

    public String id;
    public String to_id;

    public MyGoodsVo goods_free_info;
    public MyGoodsVo goods_info;
    public MyStoreVo service_fee_info;
    public MyStoreVo store_info;

    public String from_note;
    public String add_time;
    /**
     * state and type are ints, so both read 0 when no value was set.
     */
    public int state;
    public int type;
    public String source_id;

    //n店铺修改审核 1新店铺审核 2商品新增修改 3续缴服务费 4提现审核
}
