/*
 * A pair of ints, total and current, both 0 until assigned. It is used for UnionInfoVo.limit_1 and
 * limit_2.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 邀请列表
 */

public class LimitsVo implements Serializable {

    public int total;
    public int current;
}
