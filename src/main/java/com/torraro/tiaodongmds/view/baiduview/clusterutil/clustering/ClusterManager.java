package com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows items on a Baidu map, grouping those that lie close together at the current zoom: a lone
 * item gets a marker with its own icon, a group one marker with the item count. Set it as the
 * map's status-change and marker-click listener: when the map stops moving it groups again for
 * the new zoom and reports the new centre, and marker taps go to the cluster or item listener.
 */
public class ClusterManager<T extends ClusterItem>
        implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    // Items closer than this many map pixels are grouped; the distance in metres halves with
    // each zoom level (at Baidu zoom 18 one map pixel is about one metre).
    private static final int CLUSTER_GRID_PX = 60;
    /**
     * Used when the map reports no status or a NaN zoom.
     */
    private static final float DEFAULT_ZOOM = 18f;

    private final Context mContext;
    private final BaiduMap mMap;
    private final OnClusterMapStatusChangeListener mStatusListener;
    private final List<T> mItems = new ArrayList<>();
    private final MarkerCollection mMarkerCollection = new MarkerCollection();
    /**
     * Each marker shown appears in exactly one of these two maps.
     */
    private final Map<Marker, Cluster<T>> mClusterMarkers = new HashMap<>();
    private final Map<Marker, T> mItemMarkers = new HashMap<>();
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mClusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * @return true when the tap is consumed
         */
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /**
         * @return true when the tap is consumed
         */
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterMapStatusChangeListener {
        /**
         * The map stopped moving; lat and lng are its new centre.
         */
        void onItemClick(String lat, String lng);
    }

    /**
     * The markers this manager currently shows.
     */
    public class MarkerCollection {
        public Collection<Marker> getMarkers() {
            // A fresh copy; it does not follow later calls to cluster().
            List<Marker> markers = new ArrayList<>(mItemMarkers.keySet());
            markers.addAll(mClusterMarkers.keySet());
            return Collections.unmodifiableList(markers);
        }
    }

    public ClusterManager(Context context, BaiduMap map, OnClusterMapStatusChangeListener listener) {
        mContext = context;
        mMap = map;
        mStatusListener = listener;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mClusterItemClickListener = listener;
    }

    public MarkerCollection getMarkerCollection() {
        return mMarkerCollection;
    }

    /**
     * Forgets all items; the markers shown stay until the next cluster().
     */
    public void clearItems() {
        mItems.clear();
    }

    public void addItems(Collection<T> items) {
        mItems.addAll(items);
    }

    /**
     * Replaces the markers shown with the items grouped for the map's current zoom.
     */
    public void cluster() {
        // Old markers go first, so a regroup never leaves the previous markers on the map.
        removeMarkers();
        MapStatus status = mMap.getMapStatus();
        float zoom = status == null || Float.isNaN(status.zoom) ? DEFAULT_ZOOM : status.zoom;
        for (Cluster<T> cluster : group(zoom)) {
            if (cluster.getSize() == 1) {
                T item = cluster.getItems().iterator().next();
                Marker marker = addMarker(item.getPosition(), item.getBitmapDescriptor());
                // Only markers that come back are tracked, so only they get taps or removal later.
                if (marker != null) {
                    mItemMarkers.put(marker, item);
                }
            } else {
                Marker marker = addMarker(cluster.getPosition(), countIcon(cluster.getSize()));
                if (marker != null) {
                    mClusterMarkers.put(marker, cluster);
                }
            }
        }
    }

    /**
     * Greedy grouping: each item not yet taken starts a group and takes every free item within
     * the grid distance of it.
     */
    private List<Cluster<T>> group(float zoom) {
        // Zoom 18 gives 60 m, zoom 16 gives 240 m and zoom 20 gives 15 m.
        double maxMetres = CLUSTER_GRID_PX * Math.pow(2, 18 - zoom);
        List<Cluster<T>> clusters = new ArrayList<>();
        // Each item joins exactly one cluster; taken items are skipped as both seed and neighbour.
        boolean[] taken = new boolean[mItems.size()];
        for (int i = 0; i < mItems.size(); i++) {
            if (taken[i]) {
                continue;
            }
            T first = mItems.get(i);
            Cluster<T> cluster = new Cluster<>();
            cluster.add(first);
            taken[i] = true;
            for (int j = i + 1; j < mItems.size(); j++) {
                // Distance is measured from the seed item, not the cluster centre. So the result
                // depends on list order, and two close items can still land in different clusters.
                // Cost grows with the square of the item count.
                if (!taken[j] && DistanceUtil.getDistance(first.getPosition(), mItems.get(j).getPosition()) <= maxMetres) {
                    cluster.add(mItems.get(j));
                    taken[j] = true;
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private Marker addMarker(LatLng position, BitmapDescriptor icon) {
        Overlay overlay = mMap.addOverlay(new MarkerOptions().position(position).icon(icon));
        return overlay instanceof Marker ? (Marker) overlay : null;
    }

    private void removeMarkers() {
        // Markers leave the map before the maps are cleared; once cleared they could no longer be
        // reached.
        for (Marker marker : mItemMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : mClusterMarkers.keySet()) {
            marker.remove();
        }
        mItemMarkers.clear();
        mClusterMarkers.clear();
    }

    /**
     * A blue disc with a white rim and the count in white.
     */
    private BitmapDescriptor countIcon(int count) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // 40dp square, 80px at density 2; the blue disc is inset 2dp to leave the white rim.
        int size = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float r = size / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(Color.parseColor("#119CFF"));
        canvas.drawCircle(r, r, r - 2 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Baseline is set so the text's vertical middle sits on the centre. For example, ascent
        // -26 and descent 7 put it at r + 9.5.
        canvas.drawText(String.valueOf(count), r, r - (fm.ascent + fm.descent) / 2f, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Cluster markers are looked up first; a marker is never in both maps.
        Cluster<T> cluster = mClusterMarkers.get(marker);
        if (cluster != null) {
            // Without a listener the tap is not consumed, so the map handles it as usual.
            return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
        }
        T item = mItemMarkers.get(marker);
        if (item != null) {
            return mClusterItemClickListener != null && mClusterItemClickListener.onClusterItemClick(item);
        }
        // Markers this manager did not add are left to the map.
        return false;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Regroups after every finished move, including a pan with no zoom change.
        cluster();
        // The centre is reported only when the map gives a status with a target.
        if (mStatusListener != null && status != null && status.target != null) {
            mStatusListener.onItemClick(String.valueOf(status.target.latitude), String.valueOf(status.target.longitude));
        }
    }
}
