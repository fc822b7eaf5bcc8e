package com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * One point that ClusterManager places on the map, alone or grouped with its neighbours.
 */
public interface ClusterItem {

    /**
     * Where the item's marker stands; grouping measures distances between these points.
     */
    LatLng getPosition();

    /**
     * Icon of the item's marker when it stands alone.
     */
    BitmapDescriptor getBitmapDescriptor();
}
