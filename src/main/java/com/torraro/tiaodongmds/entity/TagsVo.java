/*
 * One tag with an id and a name. isCheck starts false on each new instance.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 标签
 */

public class TagsVo implements Serializable {

    public String id;
    public String tags_name;

    public boolean isCheck = false;
}
