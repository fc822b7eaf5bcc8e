/*
 * One comment on a review article, tied to a space, an article and a user. It carries the poster's
 * name, avatar, birthday, sex and creation date.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 评议评论实体
 */
public class MarkCommentVo implements Serializable {
    public String uuid;/*评论UUID*/
    public String uuid_space;/*空间UUID*/
    public String uuid_article;//评议文章UUID
    public String uuid_user;//用户ID
    public String nickname;/*用户名*/
    public String headimg;/*用户头像图片UUID*/
    public String content;/*评论内容*/
    public String dt_created;/*创建日期*/
    public String birthday;
    /**
     * An int, so it reads 0 when no value was set.
     */
    public int sex;

    /**
     * Prints eight String fields, starting with uuid_space rather than uuid. birthday and sex are
     * omitted.
     */
    @Override
    public String toString() {
        return "MarkCommentVo{" +
                "uuid_space='" + uuid_space + '\'' +
                ", uuid_article='" + uuid_article + '\'' +
                ", uuid='" + uuid + '\'' +
                ", uuid_user='" + uuid_user + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimg='" + headimg + '\'' +
                ", content='" + content + '\'' +
                ", dt_created='" + dt_created + '\'' +
                '}';
    }
}
