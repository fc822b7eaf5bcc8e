/*
 * Carries an update notice: version, download url, must-update and state flags, change text, and a
 * signature with its hash. It does not implement Serializable.
 */
package com.torraro.tiaodongmds.entity;

/**
 * IM版本更新
 */

public class ChatVersionResult {

    public String version;
    public String url;
    public String must_update;
    public String up_state;
    public String up_content;
    public String sign;
    public String sign_hash;

    /**
     * Prints five fields, starting with must_update. sign and sign_hash are left out, so logging
     * the object does not show them.
     */
    @Override
    public String toString() {
        return "ChatVersionResult{" +
                "must_update='" + must_update + '\'' +
                ", url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", up_state='" + up_state + '\'' +
                ", up_content='" + up_content + '\'' +
                '}';
    }
}
