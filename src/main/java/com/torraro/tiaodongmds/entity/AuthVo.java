/*
 * Serializable wrapper around one app token string, which is null until assigned.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 认证信息
 */
public class AuthVo implements Serializable {

    public String app_token;
}
