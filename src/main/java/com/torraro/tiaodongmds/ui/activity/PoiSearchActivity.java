package com.torraro.tiaodongmds.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.databinding.ActivityPoiSearchBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地图选点 (opened by LocationUtils.startActivityPermissionsApply for request 2000): the map starts on the
 * user's position; the point under the map's centre, or a place found by the search box, is looked up
 * with the platform geocoder and listed. A row picks that place; "发送" answers the caller with the
 * extras name, address, lat and lng.
 */
public class PoiSearchActivity extends BaseActivity<ActivityPoiSearchBinding, BaseActivityViewModel> {

    /** One listed place. */
    static class Place {
        final String name;
        final String address;
        final double lat;
        final double lng;

        Place(String name, String address, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private Geocoder geocoder;
    private PlaceAdapter adapter;
    private LatLng mine;
    private Place chosen;
    /** Set while the map moves to a chosen place, so that move looks nothing up. */
    private boolean movingToChosen;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        geocoder = new Geocoder(this, Locale.CHINA);
        baiduMap = viewBinding.bmapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
                if (!movingToChosen) {
                    geocode(null, status.target.latitude, status.target.longitude);
                } else {
                    movingToChosen = false;
                }
            }
        });

        adapter = new PlaceAdapter(this);
        viewBinding.poiList.setAdapter(adapter);
        viewBinding.poiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(adapter.getItem(position));
            }
        });
        viewBinding.searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        viewBinding.searchPoiCe.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        viewBinding.locationCenterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mine == null) {
                    ToastUtils.showToast("正在定位，请稍候");
                    return;
                }
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mine));
            }
        });
        viewBinding.groupSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen == null) {
                    ToastUtils.showToast("请选择位置");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("name", chosen.name);
                data.putExtra("address", chosen.address);
                data.putExtra("lat", String.valueOf(chosen.lat));
                data.putExtra("lng", String.valueOf(chosen.lng));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient = new LocationClient(this);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || isFinishing()) {
                    return;
                }
                locationClient.stop();
                mine = new LatLng(location.getLatitude(), location.getLongitude());
                baiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                        .latitude(location.getLatitude()).longitude(location.getLongitude()).build());
                if (!TextUtils.isEmpty(location.getDistrict())) {
                    viewBinding.districtTv.setText(location.getDistrict());
                }
                // Moving the map looks up the places at the user's position
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mine).zoom(18).build()));
            }
        });
        locationClient.start();
    }

    private void search() {
        String text = viewBinding.searchPoiCe.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            viewBinding.searchPoiCe.setShakeAnimation();
            ToastUtils.showToast("请输入地点名称");
            return;
        }
        geocode(text, 0, 0);
    }

    /** Looks the name up (search) or, with a null name, the point (reverse); lists what comes back. */
    private void geocode(final String name, final double lat, final double lng) {
        if (!Geocoder.isPresent()) {
            show(name, new ArrayList<Address>(), lat, lng);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull final List<Address> addresses) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show(name, addresses, lat, lng);
                        }
                    });
                }

                @Override
                public void onError(final String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show(name, new ArrayList<Address>(), lat, lng);
                        }
                    });
                }
            };
            if (name == null) {
                geocoder.getFromLocation(lat, lng, 10, listener);
            } else {
                geocoder.getFromLocationName(name, 10, listener);
            }
            return;
        }
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                List<Address> found;
                try {
                    found = name == null ? geocoder.getFromLocation(lat, lng, 10) : geocoder.getFromLocationName(name, 10);
                } catch (IOException | IllegalArgumentException e) {
                    found = null;
                }
                final List<Address> addresses = found == null ? new ArrayList<Address>() : found;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(name, addresses, lat, lng);
                    }
                });
            }
        });
    }

    private void show(String name, List<Address> addresses, double lat, double lng) {
        if (isFinishing()) {
            return;
        }
        List<Place> places = new ArrayList<>();
        for (Address a : addresses) {
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            String title = !TextUtils.isEmpty(a.getFeatureName()) ? a.getFeatureName() : line;
            if (name != null && !(a.hasLatitude() && a.hasLongitude())) {
                continue;
            }
            places.add(new Place(title, TextUtils.isEmpty(line) ? title : line,
                    a.hasLatitude() ? a.getLatitude() : lat, a.hasLongitude() ? a.getLongitude() : lng));
            if (!TextUtils.isEmpty(a.getLocality())) {
                viewBinding.districtTv.setText(a.getLocality());
            }
        }
        if (name != null && places.isEmpty()) {
            ToastUtils.showToast("未找到相关地点");
            return;
        }
        if (places.isEmpty()) {
            // No address known for the point: it is still a place, named by its coordinates
            places.add(new Place("地图选点", String.format(Locale.US, "%.6f,%.6f", lat, lng), lat, lng));
        }
        adapter.clear();
        adapter.addAll(places);
        if (name == null) {
            pick(places.get(0));
        } else {
            choose(places.get(0));
        }
    }

    /** Picks the place and brings the map to it. */
    private void choose(Place place) {
        pick(place);
        movingToChosen = true;
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(place.lat, place.lng)));
    }

    private void pick(Place place) {
        chosen = place;
        viewBinding.poiNameTv.setText(place.name + "\n" + place.address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        viewBinding.bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        locationClient.stop();
        viewBinding.bmapView.onDestroy();
        super.onDestroy();
    }

    /** Rows of name and address. */
    private static class PlaceAdapter extends ArrayAdapter<Place> {

        PlaceAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View row = super.getView(position, convertView, parent);
            Place place = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(place.name);
            ((TextView) row.findViewById(android.R.id.text2)).setText(place.address);
            return row;
        }
    }
}
