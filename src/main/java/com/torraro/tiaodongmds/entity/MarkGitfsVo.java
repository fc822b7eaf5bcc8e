/*
 * One coin gift entry: description, title and count as text, plus an int img that is 0 until set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 投币赠送数据列表
 */
public class MarkGitfsVo implements Serializable{

    public String desc;
    public String title;
    public String num;
    public int img;
}
