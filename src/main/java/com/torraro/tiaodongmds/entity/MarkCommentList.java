/*
 * Serializable wrapper whose only field holds the list of MarkCommentVo comments.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评议评论列表
 */

public class MarkCommentList implements Serializable{

    public List<MarkCommentVo> mark_comment_list;
}
