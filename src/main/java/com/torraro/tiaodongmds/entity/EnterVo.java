/*
 * Describes one space and its owner: names, uuids, pass count, status, coin settings, allow_*
 * permission flags and creation time, plus display extras such as nickname, avatar and whitelist
 * count. count, status and the allow_* flags are Strings, so checks must compare text. cross_count
 * and user_collect are ints and read 0 when unset.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class EnterVo implements Serializable {
    public String id;
    public String name;//空间名称
    public String description;//空间描述
    public String uuid;//空间UUID
    public String user_uuid;//用户uuid
    public String count;//（空间通行次数）
    public String status;//(状态: 0=正常 1=禁用)
    public String coin_enter;
    public String coin_ad;
    public String user_account;
    public String allow_article;
    public String allow_comment;
    public String allow_cross;
    public String allow_public;
    public String dt_created;
    /*额外添加的---------------------------*/
    public String nick_user;//用户昵称
    public String headimg;//空间头像
    //白名单数量
    public String white_count;

    /**
     * Plain ints, so a missing value cannot be told apart from a real 0.
     */
    public int cross_count;
    public int user_collect;

    public String user_message;
    public String shield_uuid;

    /**
     * Prints eighteen String fields, from id through white_count. cross_count, user_collect,
     * user_message and shield_uuid are not included, so any field added later must be appended
     * here by hand to show up in logs.
     */
    @Override
    public String toString() {
        return "EnterVo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", uuid='" + uuid + '\'' +
                ", user_uuid='" + user_uuid + '\'' +
                ", count='" + count + '\'' +
                ", status='" + status + '\'' +
                ", coin_enter='" + coin_enter + '\'' +
                ", coin_ad='" + coin_ad + '\'' +
                ", user_account='" + user_account + '\'' +
                ", allow_article='" + allow_article + '\'' +
                ", allow_comment='" + allow_comment + '\'' +
                ", allow_cross='" + allow_cross + '\'' +
                ", allow_public='" + allow_public + '\'' +
                ", dt_created='" + dt_created + '\'' +
                ", nick_user='" + nick_user + '\'' +
                ", headimg='" + headimg + '\'' +
                ", white_count='" + white_count + '\'' +
                '}';
    }
}
