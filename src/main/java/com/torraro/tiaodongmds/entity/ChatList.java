/*
 * Serializable wrapper whose only field is a list of ChatVo messages.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

public class ChatList implements Serializable {
    public List<ChatVo> list;
}
