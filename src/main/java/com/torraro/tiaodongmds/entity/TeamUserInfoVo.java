package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 用户团队信息
 */
public class TeamUserInfoVo implements Serializable {

    //user_id=用户id
    public String user_id;

    public String head_img;

//    nick_name=用户昵称
    public String nick_name;

//    mobile=手机号
    public String mobile;

//    is_union=是否区域代理:1=是 2=否
    public String is_union;

    //area_name=所属区域
    public String area_name;

//    vip_state=vip状态:1=是 2=否
    public String vip_state;
//    vip_level=vip等级
    public String vip_level;


    //is_vip 1-vip,2-非vip
    public String is_vip;


//    add_time=注册时间
    public String add_time;
}
