/*
 * Serializable wrapper whose only field, mark_list, holds MarkVo articles.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评议列表
 */
public class MarkVoList implements Serializable{

    public List<MarkVo> mark_list;
}
