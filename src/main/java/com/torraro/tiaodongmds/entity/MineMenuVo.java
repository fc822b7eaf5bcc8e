/*
 * One menu entry built from an int resource id, a name and a type.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

/**
 * 我的模块
 */
public class MineMenuVo implements Serializable {

    public int sourceId;
    public String name;
    public String type;

    /**
     * This is the only constructor and it takes all three values, so new MineMenuVo() with no
     * arguments does not compile.
     */
    public MineMenuVo(int sourceId, String name, String type) {
        this.sourceId = sourceId;
        this.name = name;
        this.type = type;
    }
}
