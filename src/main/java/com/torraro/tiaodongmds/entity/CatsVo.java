/*
 * Service category with an id, a name and an image URL, plus its own list of TagsVo tags, which is
 * null until set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 服务标签
 */

public class CatsVo implements Serializable {
    public String id;
    public String cats_name;

    public String image_url;
    public List<TagsVo> tags;
}
