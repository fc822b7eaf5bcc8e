/*
 * Runs a home screen that shows a Baidu map of nearby treasure boxes (red bags) together with a
 * filterable, paged list of nearby stores. On start it requests store categories and user info,
 * and once location permission is granted it starts a LocationClient; the first fix saves the
 * position in mineLatlng and Constant, reports it to the server, loads stores and centers the map,
 * then stops the client. Map movement reported by ClusterManager triggers getNearbyRedbagLists,
 * whose results become clustered BoxItem markers. Confirming a box dialog restarts location so
 * that the next first fix calls receiveRedbags with fresh coordinates, while category, sort and
 * distance choices reset page to 0 and refetch stores through setTaskView into the adapter.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.NearbyRedbagVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.MyBaoXiangActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateUserActivity;
import com.torraro.tiaodongmds.ui.activity.SearchBusinessActivity;
import com.torraro.tiaodongmds.ui.activity.UserBusinessDetailsActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.adapter.UserBusinessAdapter;
import com.torraro.tiaodongmds.ui.dialog.CheckInvateHelpDialog;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.TreasureChestDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPerissDialog;
import com.torraro.tiaodongmds.ui.dialog.onClickDialogListener;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.Cluster;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.ClusterItem;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.ClusterManager;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds all screen state in fields shared between click handlers, the location listener and
 * network callbacks; those callbacks run later and read whatever the fields hold at that moment.
 */
public class DiandianFragment01 extends BaseFragment {
    private TextView baidu_key_tv;
    private MapStatus mMapStatus;
    private BaiduMap mBaiduMap;
    private MapView mapView;
    private TextView district_tv;
    private LocationClient mLocationClient;
    private boolean isFirstLoc = true;// 是否首次定位
    private boolean isReceiveRedbag = false;// 是否領取紅包
    private String bag_id = "";// 紅包id
    private ClusterManager<BoxItem> mClusterManager;
    private RecyclerView recyclerView;
    private UserBusinessAdapter adapter;
    private TwinklingRefreshLayout refresh;
    private View empty_i;
    private CatsVo catsVoCheck;
    private LinearLayout horizontal_menu;
    private RelativeLayout home_tab_rl1, home_tab_rl2;
    private ImageView home_tab_iv1, home_tab_iv2;
    private TextView home_tab_tv1, home_tab_tv2;
    /**
     * True while the treasure tab (home_tab_rl2) is the active one, false while the store tab is;
     * the two tab handlers flip it and only animate when the tab actually changes.
     */
    private boolean isBox = true;
    private LinearLayout explore_store_ll, treasure_hunt_ll1, treasure_hunt_ll2;
    /**
     * Backing list for the store adapter; setTaskView replaces it on page 0 and appends to it on
     * later pages.
     */
    private List<MyStoreVo> stores = new ArrayList<>();
    /**
     * Zero-based page index sent with each store request; every filter change resets it to 0,
     * load-more raises it, and a failed request lowers it again.
     */
    private int page = 0;
    private AlphaAnimation fadeIn, fadeOut;
    private LinearLayout search_view;
    private LinearLayout sortLl04;
    private TextView sortTv02, sortTv04;
    private ImageView sortIv02;
    /**
     * Store sort mode sent to the server: 0, 1 and 2 come from the sort popup, 3 is set by the
     * distance filter and makes the request carry distance.
     */
    private int sort = 0;
    /**
     * Radius picked in the distance popup, shown as kilometres in sortTv04 and sent only while
     * sort is 3.
     */
    private int distance = 0;
    /**
     * Device position from the latest first fix; null until then and again while a box claim waits
     * for a new fix, which makes the center button request location instead of moving the map.
     */
    private LatLng mineLatlng = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_01;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Privacy agreement must be set before any other location SDK call, so it comes before
        // initBaiduLocationView can create the LocationClient.
        LocationClient.setAgreePrivacy(true);// SDK调用任何接口前设置（声明用户是否同意隐私政策）为TRUE后，才能进行SDK调用
        // Views found with true here are the ones whose ids onClick handles.
        findView(R.id.search_iv, true);
        findView(R.id.location_center_iv, true);
        findView(R.id.baoxiang_ll, true);
        findView(R.id.mianfei_ll, true);
        findView(R.id.sort_ll02, true);
        sortLl04 = findView(R.id.sort_ll04, true);
        sortTv02 = findView(R.id.sort_tv02);
        sortTv04 = findView(R.id.sort_tv04);
        sortIv02 = findView(R.id.sort_iv02);
        refresh = findView(R.id.refresh);
        empty_i = findView(R.id.empty_i);
        horizontal_menu = findView(R.id.horizontal_menu);
        home_tab_rl1 = findView(R.id.home_tab_rl1, true);
        home_tab_rl2 = findView(R.id.home_tab_rl2, true);
        home_tab_iv1 = findView(R.id.home_tab_iv1);
        home_tab_iv2 = findView(R.id.home_tab_iv2);
        home_tab_tv1 = findView(R.id.home_tab_tv1);
        home_tab_tv2 = findView(R.id.home_tab_tv2);
        district_tv = findView(R.id.district_tv);
        explore_store_ll = findView(R.id.explore_store_ll);
        treasure_hunt_ll1 = findView(R.id.treasure_hunt_ll1);
        treasure_hunt_ll2 = findView(R.id.treasure_hunt_ll2);
        baidu_key_tv = findView(R.id.baidu_key_tv);
        CustomAnimRatingBar rb_star = findView(R.id.rb_star);
        rb_star.setRating(3);
        // 创建淡入动画
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Fade animations last 300 ms and are reused on every tab switch.
        fadeIn.setDuration(300);  // 设置动画持续时间，单位为毫秒
        // 创建淡出动画
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);  // 设置动画持续时间，单位为毫秒
        mapView = findView(R.id.bmap_view);
        mBaiduMap = mapView.getMap();
        // Location only starts here when permission already exists; otherwise it waits until the
        // user taps the center button, which goes through requestLocation.
        if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            initBaiduLocationView();
        }
        search_view = findView(R.id.search_view);
        recyclerView = findView(R.id.life_lrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Tapping a store opens its detail screen with the store id passed as STRING_EXTRA; a null
        // item is ignored.
        adapter = new UserBusinessAdapter(getActivity(), stores, new UserBusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyStoreVo myStoreVo) {
                if (myStoreVo != null) {
                    Intent intent = new Intent(getActivity(), UserBusinessDetailsActivity.class);
                    intent.putExtra("STRING_EXTRA", myStoreVo.id);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Both refresh handlers end the spinner right after the request is queued, not when the
        // response arrives; onLoadMore raises page first so the request asks for the next page.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getNearbyStoreLists();
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getNearbyStoreLists();
                refresh.finishLoadmore();
            }
        });
        // Categories and user info load at once, independent of location; the store list itself
        // waits for the first location fix.
        getStoreCats();
        getUserInfos();
    }

    /**
     * Scans every marker the cluster manager holds and returns the one with the smallest
     * straight-line distance to targetLatLng, or null when there are no markers. For example,
     * markers 120 m and 40 m away give the 40 m one; on a tie the earlier marker is kept because
     * the test is strictly less than.
     */
    private Marker getNearestMarker(LatLng targetLatLng) {
        Marker nearestMarker = null;
        double minDistance = Double.MAX_VALUE;

        for (Marker marker : mClusterManager.getMarkerCollection().getMarkers()) {
            double distance = DistanceUtil.getDistance(targetLatLng, marker.getPosition());
            if (distance < minDistance) {
                minDistance = distance;
                nearestMarker = marker;
            }
        }

        return nearestMarker;
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            // With a known position the map animates to it at zoom 20; without one,
            // requestLocation asks for permission or starts location.
            case R.id.location_center_iv:
                if (mineLatlng != null) {
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(mineLatlng)
                            .zoom(20)
                            .build();
                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                } else {
                    requestLocation();
                }
                break;
            case R.id.search_iv:
                startActivity(new Intent(getActivity(), SearchBusinessActivity.class));
                break;
            // Switches to the store tab: the indicator, colors and panels only change if the
            // treasure tab was active, but isBox is set to false either way.
            case R.id.home_tab_rl1:
                baidu_key_tv.setVisibility(View.GONE);
                if (isBox) {
                    home_tab_iv1.setVisibility(View.VISIBLE);
                    home_tab_iv2.setVisibility(View.GONE);
                    home_tab_tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                    home_tab_tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_9CA3AF));
                    explore_store_ll.setVisibility(View.VISIBLE);
                    explore_store_ll.startAnimation(fadeIn);
                    treasure_hunt_ll1.setVisibility(View.GONE);
                    treasure_hunt_ll2.setVisibility(View.GONE);
                }
                isBox = false;
                break;
            // Mirror of the store-tab case: it shows the treasure panels and sets isBox back to
            // true.
            case R.id.home_tab_rl2:
                baidu_key_tv.setVisibility(View.VISIBLE);
                if (!isBox) {
                    home_tab_iv1.setVisibility(View.GONE);
                    home_tab_iv2.setVisibility(View.VISIBLE);
                    home_tab_tv1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_9CA3AF));
                    home_tab_tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                    explore_store_ll.setVisibility(View.GONE);
                    explore_store_ll.startAnimation(fadeOut);
                    treasure_hunt_ll1.setVisibility(View.VISIBLE);
                    treasure_hunt_ll2.setVisibility(View.VISIBLE);
                }
                isBox = true;
                break;
            case R.id.mianfei_ll:
                startActivity(new Intent(getActivity(), UserOrderGoodsFreeActivity.class).putExtra("STRING_EXTRA", "免费订单"));
                break;
            // From sort modes 0 to 2 this opens the sort popup, and the pick sets the label and
            // refetches page 0. From mode 3 (distance filter) a tap only resets to mode 0 and
            // refetches, with no popup. Either way the sort label becomes active and the distance
            // label returns to its default.
            case R.id.sort_ll02:
                // Any sort value outside 0 to 2 takes the else branch below.
                if (sort == 0 || sort == 1 || sort == 2) {
                    PopWindowsUtils.showMenuDialog2(getActivity(), sortLl04, sort, new onClickDialogListener() {
                        @Override
                        public void onClickDialog(int num) {
                            sort = num;
                            // Popup values outside 0 to 2 are still stored in sort, but the label
                            // shows the default text.
                            switch (sort) {
                                case 0:
                                    sortTv02.setText("智能排序");
                                    break;
                                case 1:
                                    sortTv02.setText("距离优先");
                                    break;
                                case 2:
                                    sortTv02.setText("人气优先");
                                    break;
                                default:
                                    sortTv02.setText("智能排序");
                                    break;
                            }
                            page = 0;
                            getNearbyStoreLists();
                        }
                    });
                } else {
                    sort = 0;
                    sortTv02.setText("智能排序");
                    page = 0;
                    getNearbyStoreLists();
                }
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortIv02.setImageResource(R.mipmap.ddtd_slicon);
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv04.setText("附近");
                break;
            // Switches to distance mode before the popup opens, so sort is already 3 and the
            // labels already changed even if no distance is picked. Choosing one stores it, shows
            // it in km and refetches page 0; for example, picking 5 sends sort 3 and distance 5
            // and shows 5公里内.
            case R.id.sort_ll04:
                sort = 3;
                sortTv02.setText("智能排序");
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                PopWindowsUtils.showNearbyDistanceDialog(getActivity(), sortLl04, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int num) {
                        distance = num;
                        sortTv04.setText(num + "公里内");
                        page = 0;
                        getNearbyStoreLists();
                    }
                });
                break;
            case R.id.baoxiang_ll:
                startActivity(new Intent(getActivity(), MyBaoXiangActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The MapView has to get the fragment's pause, resume and destroy calls so the map pauses and
     * releases its resources with the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Gets fixes every 1000 ms while the client runs. Each fix updates the district label, the
     * shared Constant.district and the blue location dot, but only the first fix after isFirstLoc
     * is set saves the position, loads data, centers the map and stops the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive before the map exists or carry no location are dropped.
            if (location == null || mBaiduMap == null) {
                return;
            }
            String district = location.getDistrict();
            district_tv.setText(district);
            Constant.district = district;
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // FOLLOWING mode with the direction flag on and a null icon keeps the map tracking the
            // dot with the SDK's default marker.
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0, 0);
            mBaiduMap.setMyLocationConfigeration(config);
            // The red bag claim depends on this order: mineLatlng is set before receiveRedbags
            // runs, because the claim sends those coordinates. The same branch also reports the
            // position and reloads stores, so claiming a box refreshes the list too.
            if (isFirstLoc) {
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                Constant.mineLatlng = ll;
                mMapStatus = new MapStatus.Builder().target(ll).zoom(20).build();
                mineLatlng = ll;
                updateUserLocations(mineLatlng.latitude + "", mineLatlng.longitude + "");
                // 请求附近商家列表
                getNearbyStoreLists();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                isFirstLoc = false;
                // Stopping here makes location one-shot; a box dialog confirmation calls start
                // again to get the next fix.
                mLocationClient.stop();
                if (isReceiveRedbag) {
                    isReceiveRedbag = false;
                    receiveRedbags();
                }
            }
        }
    }

    /**
     * Sends the coordinates as strings; only a null body is checked, and the result is not used.
     */
    public void updateUserLocations(String lat, String lng) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("lat", lat);
        params.put("lng", lng);
        try {
            // Merges the entries returned by ToolUtil.createLinkString for these params into the
            // request; if it throws, the trace is printed and the request goes out with only the
            // plain fields.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().updateUserLocation(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader bean = response.body();
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }

    /**
     * Replaces every clustered item with the given boxes and reclusters. A null or empty list
     * clears the map of boxes. Each lat and lng string must parse as a double, or
     * NumberFormatException is thrown inside the response callback. The dis field becomes the
     * item's title.
     */
    public void addMarkers(List<NearbyRedbagVo> beans) {
        //地图更新清除数据和标识
        mClusterManager.clearItems();
        List<BoxItem> items = new ArrayList<BoxItem>();
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                LatLng point = new LatLng(Double.parseDouble(beans.get(i).lat), Double.parseDouble(beans.get(i).lng));
                items.add(new BoxItem(point, beans.get(i).dis, beans.get(i).id));
            }
            Log.e("TAG", "聚合点数据 = " + items.size());
        }
        mClusterManager.addItems(items);
        mClusterManager.cluster();
    }


    /**
     * Called from the cluster manager's status-change callback with the map position as strings;
     * only a code of 200 puts the returned boxes on the map.
     */
    public void getNearbyRedbagLists(String lat, String lng) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("lat", lat);
        params.put("lng", lng);
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getNearbyRedbagList(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<NearbyRedbagVo>>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<NearbyRedbagVo>> call, Response<BaseSequenceType<NearbyRedbagVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<NearbyRedbagVo> bean = response.body();
                        if (bean != null && bean.code == 200) {
                            addMarkers(bean.getList());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<NearbyRedbagVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Claims the box stored in bag_id using the fresh mineLatlng as raw doubles, unlike the string
     * coordinates sent elsewhere. A code of 200 opens the box list screen; any other code shows
     * the server's message as a toast.
     */
    public void receiveRedbags() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("lat", mineLatlng.latitude);
        params.put("lng", mineLatlng.longitude);
        params.put("bag_id", bag_id);
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().receiveRedbag(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader bean = response.body();
                        if (bean != null) {
                            if (bean.code == 200) {
                                startActivity(new Intent(getActivity(), MyBaoXiangActivity.class));
                            } else {
                                ToastUtils.showToast(bean.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }

    /**
     * When the fragment is shown again, the district label is reloaded from Constant.district, the
     * value the location listener last wrote.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 更新界面
            district_tv.setText(Constant.district);
        }
    }

    /**
     * The body holds only the merged createLinkString entries; a code of 200 passes the user
     * object to setUserInfo.
     */
    public void getUserInfos() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUserInfo(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<UserInfo> bean = response.body();
                        if (bean != null && bean.code == 200) {
                            setUserInfo(bean.getObject());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Stores the user globally, and when inviteUserId is the string 0 shows the invite dialog; its
     * confirm button opens the invite screen.
     */
    private void setUserInfo(UserInfo userInfo) {
        Constant.userInfo = userInfo;
        if (Constant.userInfo != null && Constant.userInfo != null && Constant.userInfo.inviteUserId.equals("0")) {
            // 是否填写邀请码 Dialog
            new CheckInvateHelpDialog(getActivity(), new CheckInvateHelpDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    startActivity(new Intent(getActivity(), MyInvateUserActivity.class));
                }
            }).show();
        }
    }

    /**
     * Sets up the my-location click, map controls, a one-shot LocationClient, the initial zoom and
     * clustering. It runs from onInitView when permission is granted, or from requestLocation
     * after permission, and it creates mClusterManager, which getNearestMarker and addMarkers
     * need.
     */
    private void initBaiduLocationView() {
        // 设置点击监听器
        BaiduMap.OnMyLocationClickListener myLocationClickListener = new BaiduMap.OnMyLocationClickListener() {
            @Override
            public boolean onMyLocationClick() {
                // Tapping the location dot acts like a click on the nearest box marker, so a box
                // under the dot can still be opened.
                Marker nearestMarker = getNearestMarker(mineLatlng);
                if (nearestMarker != null) {
                    mClusterManager.onMarkerClick(nearestMarker);
                }
                return true;
            }
        };

        // 将点击监听器应用到百度地图上显示我的位置
        mBaiduMap.setOnMyLocationClickListener(myLocationClickListener);
        mBaiduMap.setMyLocationEnabled(true);
        //设置地图控件显示模式：隐藏缩放控件
        mapView.showScaleControl(false); //隐藏比例尺控件
        mapView.showZoomControls(false); //隐藏缩放按钮
        // Removes the child at index 1 of the MapView; this index-based call depends on the SDK's
        // child order.
        mapView.removeViewAt(1);
        try {
            mLocationClient = new LocationClient(getActivity());
            //声明LocationClient类实例并配置定位参数
            LocationClientOption locationOption = new LocationClientOption();
            // bd09ll gives Baidu coordinates that match the map; the address option provides the
            // district used by the listener; the 1000 ms scan span repeats fixes until the
            // listener stops the client.
            locationOption.setOpenGps(true);
            locationOption.setCoorType("bd09ll");
            locationOption.setScanSpan(1000);
            locationOption.setIsNeedAddress(true);
            //注册监听函数
            mLocationClient.setLocOption(locationOption);
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
        } catch (Exception e) {
            // Any failure while creating or starting the client is rethrown unchecked, so it ends
            // this call instead of being logged.
            throw new RuntimeException(e);
        }
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Only the zoom is set here; the center stays where it is until the first fix
                // moves it.
                mMapStatus = new MapStatus.Builder().zoom(20).build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
            }
        });
        //初始化ClusterManager
        mClusterManager = new ClusterManager<BoxItem>(getActivity(), mBaiduMap, new ClusterManager.OnClusterMapStatusChangeListener() {
            @Override
            public void onItemClick(String lat, String lng) {
                // Each map status change drops the current boxes and requests new ones for the
                // given position, so markers follow the visible area.
                mClusterManager.clearItems();
                getNearbyRedbagLists(lat, lng);
            }
        });
        //设置地图监听，当地图状态发生改变时，进行点聚合运算
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        //设置maker点击时的响应
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        // Tapping a cluster zooms to 20 on its center; returning false does not mark the event as
        // consumed.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<DiandianFragment01.BoxItem>() {
            @Override
            public boolean onClusterClick(Cluster<BoxItem> cluster) {
                mMapStatus = new MapStatus.Builder().target(cluster.getPosition()).zoom(20).build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                return false;
            }
        });
        // Tapping a single box opens the chest dialog. Confirming saves the box id, sets the claim
        // flag, clears mineLatlng, and sets isFirstLoc so the next fix repeats the first-fix path
        // and then calls receiveRedbags.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<DiandianFragment01.BoxItem>() {
            @Override
            public boolean onClusterItemClick(BoxItem item) {
                new TreasureChestDialog(getActivity(), new TreasureChestDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        isFirstLoc = true;
                        isReceiveRedbag = true;
                        bag_id = item.getId();
                        mineLatlng = null;
                        mLocationClient.start();
                    }
                }).show();
                return true;
            }
        });
    }

    /**
     * Map item for one box: a fixed position, the box id used for claiming, and the dis value from
     * the server kept as its title.
     */
    public class BoxItem implements ClusterItem {
        private final LatLng mPosition;
        private String mTitles;
        private String id;

        public String getId() {
            return id;
        }

        public String getTitles() {
            return mTitles;
        }

        private BoxItem(LatLng latLng, String titles, String id) {
            mPosition = latLng;
            mTitles = titles;
            this.id = id;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // Every box uses the same chest image, whatever its data.
            return BitmapDescriptorFactory.fromResource(R.mipmap.ddkj_ts_bximg);
        }
    }

    /**
     * With permission granted it only starts location when no client exists yet, so a running
     * setup is not repeated. Without permission it shows an explanation dialog, and only on
     * confirm shows a notice and asks for permission; location starts only when every requested
     * permission is granted.
     */
    private void requestLocation() {
        if (XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            // 已授权定位权限
            if (mLocationClient == null) {
                initBaiduLocationView();
            }
            return;
        }
        UserCheckPerissDialog dialog = new UserCheckPerissDialog(getActivity(), new UserCheckPerissDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(boolean confirmed) {
                if (confirmed) {
                    String msg = "我们需要获取您的位置信息，以便为您提供附近的宝箱和商家。位置信息仅用于此用途，不会与第三方共享。";
                    showTopToast(msg);
                    XXPermissions.with(getActivity())
                            .permission("android.permission.ACCESS_FINE_LOCATION")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        return;
                                    }
                                    initBaiduLocationView();
                                }
                            });
                }
            }
        });
        dialog.show();
    }

    /**
     * A code of 200 rebuilds the category bar from the returned list.
     */
    public void getStoreCats() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getStoreCats(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<CatsVo> bean = response.body();
                        if (bean != null && bean.code == 200) {
                            setHorizontalMenuView(bean.getList());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {

                    }
                });
    }


    /**
     * Builds the category bar with a synthetic 全部 entry with an empty id at index 0, followed by
     * the server's categories; for example, three categories give four views. Each rebuild selects
     * index 0 and resets catsVoCheck to the 全部 entry, and a null list leaves the bar as it was.
     */
    private void setHorizontalMenuView(List<CatsVo> beans) {
        if (beans != null) {
            horizontal_menu.removeAllViews();// 清除所有子视图
            CatsVo classifyBean = new CatsVo();
            classifyBean.id = "";
            classifyBean.cats_name = "全部";
            List<CatsVo> classify = new ArrayList<>();
            classify.add(classifyBean);
            classify.addAll(beans);
            // Always true once the 全部 entry is added.
            if (classify.size() > 0) {
                for (int i = 0; i < classify.size(); i++) {
                    CatsVo catsVo = classify.get(i);
                    CustomSelectableView itemView = (CustomSelectableView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_horizontal_menu, horizontal_menu, false);
                    itemView.setNameText(catsVo.cats_name);
                    if (i == 0) {
                        catsVoCheck = catsVo;
                        itemView.setNameTextColor(R.color.c_111827);
                        itemView.setIndicatorVisibility(true);
                    } else {
                        itemView.setNameTextColor(R.color.c_9CA3AF);
                        itemView.setIndicatorVisibility(false);
                    }
                    // The index is copied to a final local so the click listener can pass it to
                    // updateHorizontalMenuView.
                    int finalI = i;
                    itemView.setOnClickListener(new View.OnClickListener() {
                        // A tap selects that category, highlights its view and refetches page 0.
                        @Override
                        public void onClick(View v) {
                            // 处理点击事件
                            catsVoCheck = catsVo;
                            updateHorizontalMenuView(finalI);
                            page = 0;
                            getNearbyStoreLists();
                        }
                    });

                    horizontal_menu.addView(itemView);
                }
            }
        }
    }

    /**
     * Highlights only the child at position and greys the rest; every child must be a
     * CustomSelectableView, which holds because setHorizontalMenuView adds only those.
     */
    private void updateHorizontalMenuView(int position) {
        if (horizontal_menu.getChildCount() > 0) {
            for (int i = 0; i < horizontal_menu.getChildCount(); i++) {
                CustomSelectableView selectableView = (CustomSelectableView) horizontal_menu.getChildAt(i);
                if (i == position){
                    selectableView.setNameTextColor(R.color.c_111827);
                    selectableView.setIndicatorVisibility(true);
                } else {
                    selectableView.setNameTextColor(R.color.c_9CA3AF);
                    selectableView.setIndicatorVisibility(false);
                }
            }
        }
    }

    /**
     * Builds the store query from the shared filter fields and the global position.
     * Constant.mineLatlng has to be set by a first fix before this runs. An empty or missing
     * category id is sent as the number 0, while a real id is sent as a string.
     */
    public void getNearbyStoreLists() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (catsVoCheck != null && !TextUtils.isEmpty(catsVoCheck.id)) {
            params.put("cats_id", catsVoCheck.id);// 分类
        } else {
            params.put("cats_id", 0);// 分类
        }
        params.put("sort", sort);// 排序：0智能排序；1距离优先；2人气优先；3按距离范围
        if (sort == 3) {
            params.put("distance", distance);
        }
        params.put("page", page);// 分页
        params.put("lng", Constant.mineLatlng.longitude + "");// 经度
        params.put("lat", Constant.mineLatlng.latitude + "");// 纬度
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getNearbyStoreList(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<MyStoreVo>>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<MyStoreVo>> call, Response<BaseSequenceType<MyStoreVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<MyStoreVo> bean = response.body();
                        if (bean != null && bean.code == 200) {
                            // A code of 200 hands the list to setTaskView; other codes leave the
                            // list as it was.
                            setTaskView(bean.getList());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<MyStoreVo>> call, Throwable t) {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again; for example, a failed page 2 request sets page back to
                        // 1.
                        if (page > 0) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Applies one page of stores. Ten or more items turn load-more on and fewer turn it off; for
     * example, 10 results allow another page, and 7 end paging. Page 0 replaces the list and later
     * pages append. A null list on page 0 empties it, and on any page turns load-more off.
     */
    private void setTaskView(List<MyStoreVo> beans) {
        if (beans != null) {
            if (beans.size() > 9) {
                refresh.setEnableLoadmore(true);
            } else {
                refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                stores.clear();
                stores = beans;
            } else {
                stores.addAll(beans);
            }

        } else {
            if (page == 0) {
                stores.clear();
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(false);
            }
        }
        // The empty view shows when no stores remain after the merge, including after a null first
        // page.
        if (stores != null && stores.size() > 0) {
            empty_i.setVisibility(View.GONE);
        } else {
            empty_i.setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(stores);
    }
}
