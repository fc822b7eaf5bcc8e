/*
 * Result of an image upload: a URL and a file name, both as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 *上传图片
 */

public class UploadImgVo implements Serializable {

    public String url;
    public String fileName;//图片名字
}
