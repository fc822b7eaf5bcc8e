/*
 * One chat message between two users, keyed by a message id and the sender and recipient uuids.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class ChatVo implements Serializable {
    public String messageId;//消息id
    public String uuid_user_from;//消息发送人uuid
    public String uuid_user_to;//消息接受人uuid
    public String content;//聊天内容
    public String dt_created;//发送时间

    /**
     * Prints all five fields in declaration order, each in quotes. A null field still appears
     * inside the quotes, e.g. ChatVo{messageId='7', ..., dt_created='null'}.
     */
    @Override
    public String toString() {
        return "ChatVo{" +
                "messageId='" + messageId + '\'' +
                ", uuid_user_from='" + uuid_user_from + '\'' +
                ", uuid_user_to='" + uuid_user_to + '\'' +
                ", content='" + content + '\'' +
                ", dt_created='" + dt_created + '\'' +
                '}';
    }
}
