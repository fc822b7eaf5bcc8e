// Stand-in for ShareSDK (not served by any registry): the WeChat friends platform name.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
