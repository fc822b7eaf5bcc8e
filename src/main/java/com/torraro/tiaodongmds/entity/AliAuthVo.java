/*
 * Serializable wrapper around one certification id string, which is null until assigned.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 阿里云认证
 */

public class AliAuthVo implements Serializable {

    public String certify_id;
}
