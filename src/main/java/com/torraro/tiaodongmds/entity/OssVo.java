/*
 * Pairs a URL with an image name, both as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 阿里云配置
 */
public class OssVo implements Serializable {

    public String url;
    public String image_name;
}
