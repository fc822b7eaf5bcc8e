/*
 * Serializable wrapper whose only field, white_list, holds SpaceWhiteVo entries.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 白名单列表
 */

public class SpaceWhiteList implements Serializable {

    public List<SpaceWhiteVo> white_list;
}
