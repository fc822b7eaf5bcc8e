package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * A VIP option given as days and coin. Both are boxed Integers, so they are null when unset.
 */
public class VipConfigVo implements Serializable {

    public Integer days;
    public Integer coin;

    /**
     * With days=30 and coin=100 this prints VipConfigVo{days=30, coin=100}; a null value prints as
     * null.
     */
    @Override
    public String toString() {
        return "VipConfigVo{" +
                "days=" + days +
                ", coin=" + coin +
                '}';
    }
}
