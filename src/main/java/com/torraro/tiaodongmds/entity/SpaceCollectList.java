/*
 * Serializable wrapper whose only field holds SpaceCollectVo entries.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的空间
 */
public class SpaceCollectList implements Serializable{

    public List<SpaceCollectVo> list;
}
