/*
 * Common response envelope with a nullable code and message, which the object and list wrappers
 * inherit.
 */
package com.torraro.tiaodongmds.network;

import java.io.Serializable;

public class BaseHeader implements Serializable {
    public Integer code;
    public String message;

    @Override
    public String toString() {
        return "BaseHeader{" + ", code=" + code + ", message='" + message + '\'' + '}';
    }
}
