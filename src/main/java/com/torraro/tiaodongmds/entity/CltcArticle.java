/*
 * Article record with title, description, body, tags and creator and updater fields. articleType
 * and status are boxed Integers, so they stay null when unset rather than 0.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class CltcArticle implements Serializable {
    public String id;
    public String title;
    public String des;
    public String contents;
    public Integer articleType;
    public String tags;
    public String createUser;
    public String createTime;
    public String updateUser;
    public String updateTime;
    public Integer status;
}
