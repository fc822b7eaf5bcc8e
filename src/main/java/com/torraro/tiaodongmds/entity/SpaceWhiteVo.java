/*
 * One whitelist entry linking a user uuid to a space uuid, with its creation date.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 白名单实体
 */

public class SpaceWhiteVo implements Serializable {
    public String uuid_user;//用户uuid
    public String uuid_space;//空间uuid
    public String dt_created;/*创建日期*/

    /**
     * Prints all three fields in declaration order. With no date set it gives, for example,
     * SpaceWhiteVo{uuid_user='u1', uuid_space='s1', dt_created='null'}.
     */
    @Override
    public String toString() {
        return "SpaceWhiteVo{" +
                "uuid_user='" + uuid_user + '\'' +
                ", uuid_space='" + uuid_space + '\'' +
                ", dt_created='" + dt_created + '\'' +
                '}';
    }
}
