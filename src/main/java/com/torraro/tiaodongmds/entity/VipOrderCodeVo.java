/*
 * Result of a code verification: a state and a code serial, both as text.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 密码核销
 */

public class VipOrderCodeVo implements Serializable {

    public String state;
    public String code_sn;
}
