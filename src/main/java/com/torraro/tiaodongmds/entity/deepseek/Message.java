/*
 * Chat message whose role defaults to user and whose content stays null until set.
 */
package com.torraro.tiaodongmds.entity.deepseek;

public class Message {
    public String role = "user";
    public String content;
}
