/*
 * Area page data: an apply flag, the current area name, the user's own areas as MyAreaMineDataVo,
 * and a per-area list of MyAreaCityDataVo. Both lists are null until set.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 区域数据
 */

public class MyAreaDataVo implements Serializable {

    public String can_apply;//1申请按钮可点
    public String apply_areaname;//当前区
    public List<MyAreaMineDataVo> my_list;
    public List<MyAreaCityDataVo> list;
}
