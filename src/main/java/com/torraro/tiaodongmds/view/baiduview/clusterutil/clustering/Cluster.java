/*
 * Collects items and keeps running sums of their latitudes and longitudes, so getPosition returns
 * the mean without walking the list again. Items come in through the package-private add.
 */
package com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Items that lie close together at the current zoom; its position is their mean position.
 */
public class Cluster<T extends ClusterItem> {

    private final List<T> mItems = new ArrayList<>();
    /**
     * Each add updates these sums, so they always match mItems.
     */
    private double mLatSum;
    private double mLngSum;

    void add(T item) {
        mItems.add(item);
        mLatSum += item.getPosition().latitude;
        mLngSum += item.getPosition().longitude;
    }

    public LatLng getPosition() {
        // Needs at least one item, because with none the sum is divided by zero and gives NaN. For
        // example, items at latitudes 30.0 and 30.2 give 30.1.
        return new LatLng(mLatSum / mItems.size(), mLngSum / mItems.size());
    }

    public Collection<T> getItems() {
        // A read-only view of the list, so callers cannot add items without also updating the
        // sums.
        return Collections.unmodifiableList(mItems);
    }

    public int getSize() {
        return mItems.size();
    }
}
