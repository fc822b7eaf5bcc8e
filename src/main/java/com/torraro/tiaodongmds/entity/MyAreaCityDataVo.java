/*
 * Pairs an area name with its invite count, both as text. Instances make up MyAreaDataVo.list.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 当前区的所有权益用户
 */

public class MyAreaCityDataVo implements Serializable {

    public String invite_num;
    public String area_name;

}
