/*
 * One review article as shown in a list: author data, type, text, image links, cross-space uuid,
 * comment count, ad text and link, coin values and creation data. isShowDes is the only field with
 * an initializer.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 评议文章实体
 */

public class MarkVo implements Serializable {

    public String uuid_article;//评议文章UUID
    public String uuid_user;//用户ID
    public String no;//评议文章编号
    public String nickname;//用户名
    public String headimg;//用户头像
    public String type;//评议类型
    public String content;//评议文章内容
    public String content_img;//图片链接，以逗号隔开
    public String uuid_space_cross;//跨空间uuid
    public String comment_count;//评论群总数
    public String content_ad;//广告标语
    public String url_ad;//广告链接

    public String dt_created;/*创建日期*/
    public String birthday;
    public String coin;
    public String coin_count;

    public int sex;

    /**
     * Starts false on every new instance, and nothing here sets it to true.
     */
    public boolean isShowDes = false;

    /**
     * Prints ten fields, with coin placed between content and content_img. comment_count, the ad
     * fields, dt_created, birthday, coin_count, sex and isShowDes are left out.
     */
    @Override
    public String toString() {
        return "MarkVo{" +
                "uuid_article='" + uuid_article + '\'' +
                ", uuid_user='" + uuid_user + '\'' +
                ", no='" + no + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimg='" + headimg + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", coin='" + coin + '\'' +
                ", content_img='" + content_img + '\'' +
                ", uuid_space_cross='" + uuid_space_cross + '\'' +
                '}';
    }
}
