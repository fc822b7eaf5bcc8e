package com.torraro.tiaodongmds.wxapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat Pay parameters as the backend returns them in getPayParam (PayInfoCommitVo.wxpay);
 * PayTools copies them into a PayReq.
 */
public class WXEntity implements Serializable {
    /**
     * Gson fills these by field name, so each name has to match the key in the reply.
     */
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Sent as "package", a Java keyword.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
