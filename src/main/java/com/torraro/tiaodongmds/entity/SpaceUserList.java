/*
 * Serializable wrapper whose only field holds SpaceUserVo entries.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;
import java.util.List;

public class SpaceUserList  implements Serializable {

    public List<SpaceUserVo> list;
}
