// Stand-in for the Baidu map SDK (not served by any registry): a change to apply to the map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    // null / NaN: keep the current value
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : Math.max(MapView.MIN_ZOOM, Math.min(MapView.MAX_ZOOM, zoom));
        return new MapStatus(newTarget, newZoom);
    }
}
