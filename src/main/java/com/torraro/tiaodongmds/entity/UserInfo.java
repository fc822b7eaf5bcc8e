/*
 * User profile: nickname, phone, avatar, sex, bonus and team counts, certification name and
 * number, balance, service fee, VIP and agency flags, invite code and URL, points, a KYC flag and
 * area. Every field is a String, including flags and amounts, so compare them as text. TaskInfoVo
 * and TaskPeopleVo embed this class.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * user info实体
 */
public class UserInfo implements Serializable {


    public String inviteUserId;
    public String nick_name;
    public String mobile;
    public String head_img;
    public String sex;
    public String total_bonus;
    public String today_bonus;
    public String total_team;
    public String today_invite;
    //    cert_no：实名认证证号
    public String cert_no;
    //    cert_name=认证姓名
    public String cert_name;
    //    balance=余额
    public String balance;
    //    fw_amount=服务费
    public String fw_amount;
    //    vip_state
    public String vip_state;
    public String is_union;
    public String is_vip;
    public String vip_expiretime;

    public String vip_level;
    //invite_code：邀请码
    public String invite_code;
    //    invite_url
    public String invite_url;
    public String invite_num;
    public String integral;
    public String is_kyc;
    public String area_name;
}
