/*
 * One collected space: its uuid and name, the owner's uuid, and three int counts that read 0 when
 * unset.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class SpaceCollectVo implements Serializable {

    public String space_uuid;
    public String space_name;
    public int count;
    public int cross_count;
    public int mark_count;
    public String user_uuid;

}
