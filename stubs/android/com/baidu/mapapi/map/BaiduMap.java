// Stand-in for the Baidu map SDK (not served by any registry): keeps the map's overlays, status and listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    // Starts over Beijing, as the real map does
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12);
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMyLocationClickListener myLocationClickListener;
    private boolean loaded;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            redraw();
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Applies the change at once and reports it as start, change and finish. */
    public void animateMapStatus(MapStatusUpdate update) {
        // Every listener callback runs before this method returns. The Baidu SDK instead animates
        // over time and reports the change and finish afterwards.
        MapStatus old = status;
        MapStatus next = update.applyTo(old);
        beginChange(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        moveTo(next);
        endChange();
    }

    void beginChange(int reason) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, reason);
        }
    }

    void moveTo(MapStatus next) {
        status = next;
        redraw();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    void endChange() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Called when the map is first ready; a callback set after that is not called. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        redraw();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** The user's position when it is shown, else null. */
    MyLocationData shownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    boolean clickMyLocation() {
        return myLocationClickListener != null && myLocationClickListener.onMyLocationClick();
    }

    void redraw() {
        mapView.redraw();
    }
}
