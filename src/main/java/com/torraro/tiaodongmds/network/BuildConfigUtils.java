/*
 * Absolute base addresses, each ending in a slash, so the slash-free relative paths in BaseUrl
 * resolve as extra segments after the base path.
 */
package com.torraro.tiaodongmds.network;

public class BuildConfigUtils {
    /**
     * URL holds the same string as BASE_URL, so either yields the same endpoints.
     */
    public static final String BASE_URL = "https://api.service.example/";
    public static final String URL = "https://api.service.example/";//接口地址

    public static final String FILE_通用接口地址 = "https://api.service.example/:8900/";
    public static final String SPACE_空间接口地址 = "https://api.service.example/:8920/";//空间
    public static final String USER_用户接口地址 = "https://api.service.example/:8910/";//用户
    public static final String MARK_印记接口地址 = "https://api.service.example/:8930/";//印记
    public static final String CHAT_聊天接口地址 = "https://api.service.example/:8940/";//聊天

    /**
     * This base already carries an enter/ path segment, which a slash-free relative path keeps and
     * a leading-slash one discards.
     */
    public static final String FILE_URL_文件基础地址 = "http://203.0.113.20:19000/enter/";
    public static final String VERSION_文件基础地址 = "http://203.0.113.20/";

    public static final String DEEP_SEEK_URL = "http://203.0.113.10:11434/";
    public static final String IMAGES_图像识别 = "http://203.0.113.30:9001/";
}
