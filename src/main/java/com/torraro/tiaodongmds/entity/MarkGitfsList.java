/*
 * Serializable wrapper whose only field, mark_reward_list, holds MarkGitfsVo entries.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 投币赠送数据
 */

public class MarkGitfsList implements Serializable{

    public List<MarkGitfsVo> mark_reward_list;
}
