/*
 * Location of one nearby item: an id, longitude and latitude as text, and a distance.
 */
package com.torraro.tiaodongmds.entity;

import java.io.Serializable;

public class NearbyRedbagVo implements Serializable {
    public String id;
    public String lng;
    public String lat;
    public String dis; /*距离:根据title单位取千或米*/
}
