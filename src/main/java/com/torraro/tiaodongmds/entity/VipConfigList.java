/*
 * Serializable wrapper whose list holds VipConfigVo entries, not VipConfig.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

/**
 * VIP集合
 */

public class VipConfigList implements Serializable {

    public List<VipConfigVo> list;
}
