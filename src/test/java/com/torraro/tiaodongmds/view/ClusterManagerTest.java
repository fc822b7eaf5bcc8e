package com.torraro.tiaodongmds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.ClusterItem;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.ClusterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map groups the boxes that lie close together at the current zoom, and routes marker clicks
 * to the group or the single box.
 */
@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {

    /**
     * A minimal ClusterItem with a fixed position and the box icon from app resources.
     */
    static class Box implements ClusterItem {
        final LatLng position;

        Box(double lat, double lng) {
            position = new LatLng(lat, lng);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.ddkj_ts_bximg);
        }
    }

    @Test
    public void nearbyBoxesGroupUntilZoomedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The map is created only after initialize has stored the application context.
        SDKInitializer.initialize(activity.getApplication());
        BaiduMap map = new MapView(activity).getMap();
        final List<String> moved = new ArrayList<>();
        // The last string recorded here is compared with the zoom-14 target below.
        ClusterManager<Box> manager = new ClusterManager<>(activity, map, (lat, lng) -> moved.add(lat + "," + lng));
        // As DiandianFragment01 joins them.
        map.setOnMapStatusChangeListener(manager);
        map.setOnMarkerClickListener(manager);
        final List<Integer> clusterClicks = new ArrayList<>();
        final List<Box> itemClicks = new ArrayList<>();
        manager.setOnClusterClickListener(cluster -> clusterClicks.add(cluster.getSize()));
        manager.setOnClusterItemClickListener(item -> itemClicks.add(item));

        // Two boxes 50 m apart and one about 5 km away.
        Box far = new Box(30.70, 104.10);
        // The near pair differs by 0.0004° of latitude and 0.0002° of longitude. far lies 0.05°
        // north and 0.04° east of them.
        manager.addItems(Arrays.asList(new Box(30.6500, 104.0600), new Box(30.6504, 104.0602), far));
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(30.65, 104.06)).zoom(14).build()));
        // At zoom 14 the near pair forms one cluster and far stays single, which gives 2 markers.
        assertEquals(2, manager.getMarkerCollection().getMarkers().size());
        assertEquals("30.65,104.06", moved.get(moved.size() - 1));

        // Each marker is clicked once. The cluster marker should report size 2, and the single
        // marker should hand back far itself.
        for (Marker marker : manager.getMarkerCollection().getMarkers()) {
            manager.onMarkerClick(marker);
        }
        assertEquals(Arrays.asList(2), clusterClicks);
        assertEquals(Arrays.asList(far), itemClicks);

        // The builder sets only the zoom. At zoom 20 the pair splits, giving one marker per box:
        // 3.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(20).build()));
        assertEquals(3, manager.getMarkerCollection().getMarkers().size());
        assertTrue(manager.getMarkerCollection().getMarkers().iterator().next().getPosition() != null);
    }
}
