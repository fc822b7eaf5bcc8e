/*
 * One user within a space: uuid, birthday, nickname, avatar id, an int sex and a message text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class SpaceUserVo implements Serializable {
    public String uuid_user;/*用户UUID*/
    public String birthday;
    public String nick_user;/*用户昵称*/
    public String headimg;/*用户头像图片UUID*/
    public int sex;
    public String user_message;

    /**
     * Prints four String fields in declaration order. sex and user_message are left out.
     */
    @Override
    public String toString() {
        return "SpaceUserVo{" +
                "uuid_user='" + uuid_user + '\'' +
                ", birthday='" + birthday + '\'' +
                ", nick_user='" + nick_user + '\'' +
                ", headimg='" + headimg + '\'' +
                '}';
    }
}
