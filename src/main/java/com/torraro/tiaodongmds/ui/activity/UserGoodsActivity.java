/*
 * Shows the detail screen for one goods item that arrives in the launching intent, fetches its
 * full record from the server, and renders banner images, prices, tags, description images and
 * store address into the bound layout. initViews wires the buttons and then starts the fetch. The
 * response replaces the shared myGoodsVo field through setDataView, so the buttons use the
 * server's store data once it has loaded. The map button opens a bottom dialog whose choice
 * launches an external navigation app by URI, and the phone button dials the store.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.MapBottomDialog;
import com.torraro.tiaodongmds.utils.CornerTransform;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.LocationUtils;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserGoodsActivity extends BaseActivity<ActivityUserGoodsBinding,BaseActivityViewModel> {

    /**
     * Holds the item being shown. It starts as the object from the intent extra and is replaced by
     * the server result in setDataView. Every click handler reads it when it fires, not when it is
     * set up.
     */
    private MyGoodsVo myGoodsVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The caller must put a MyGoodsVo under the key "object_intent". It is dereferenced for
        // its id and store_id at the end of this method.
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        // Both pull gestures end their animation at once without reloading anything, so the
        // screen's content changes only through getGoodsInfos.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }

        });
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The commit screen gets the current item under the same "object_intent" key. This
                // screen then finishes, so pressing back from the commit screen does not return
                // here.
                Intent intent = new Intent(UserGoodsActivity.this, UserGoodsCommitActivity.class);
                intent.putExtra("object_intent", myGoodsVo);
                startActivity(intent);
                finish();
            }
        });
        viewBinding.lookBusinessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserGoodsActivity.this, UserBusinessDetailsActivity.class);
                // Only the store id is passed on, under "STRING_EXTRA". As with the commit button,
                // this screen finishes after launching the next one.
                intent.putExtra("STRING_EXTRA", myGoodsVo.store_id);
                startActivity(intent);
                finish();
            }
        });
        viewBinding.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // store_info is normally filled only after the server response, so the call is
                // skipped until then.
                MyStoreVo store_info = myGoodsVo.store_info;
                if (store_info != null){
                    PhoneUtil.dialPhoneNumber(UserGoodsActivity.this,store_info.phone);
                }
            }
        });
        viewBinding.mapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStoreVo store_info = myGoodsVo.store_info;
                if (store_info != null){
                    showMapBottomDialog(store_info);
                }
            }
        });
        // Loads the full record for the item and store named in the intent extra; the UI fields
        // stay empty until this returns.
        getGoodsInfos(myGoodsVo.id, myGoodsVo.store_id);
    }

    /** 选择地图 */
    private void showMapBottomDialog(MyStoreVo myStoreVo) {
        // The listener receives 0, 1 or 2 for the three map choices. Any other value falls through
        // the switch and does nothing.
        MapBottomDialog.Builder builder = new MapBottomDialog.Builder();
        builder.setOnSelectMapTypeListener(new MapBottomDialog.OnSelectMapTypeListener() {
            @Override
            public void onSelectMapType(int action) {
                // The store's lat/lng are converted from BD-09 to GCJ-02 for the Amap and Tencent
                // routes, while the Baidu route below passes the raw lat/lng unchanged; keep each
                // map on the coordinate system its URI expects. If either string is null or not
                // numeric, the selection does nothing.
                LatLng latLng;
                try {
                    latLng = LocationUtils.bd09ToGcj02(Double.parseDouble(myStoreVo.lat),Double.parseDouble(myStoreVo.lng));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                switch (action){
                    case 0:// 高德地图
                        if (Utils.isGDMapInstalled(UserGoodsActivity.this)) {
                            // The destination uses the converted coordinates, with the store
                            // address as the display name.
                            Uri uri = Uri.parse("amapuri://route/plan/?dlat="+ latLng.latitude+"&dlon="+ latLng.longitude +"&dname="+ myStoreVo.address +"&dev=0&t=0");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast("当前未安装高德地图，请选择其他导航方式");
                        }
                        break;
                    case 1:// 百度地图
                        if (Utils.isBaiduMapInstalled(UserGoodsActivity.this)) {
                            // The raw strings are concatenated as they are; with lat "30.5" and
                            // lng "114.3" the destination becomes latlng:30.5,114.3 followed by
                            // the address after "|name:".
                            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:"+ myStoreVo.lat +","+ myStoreVo.lng +"|name:"+ myStoreVo.address +"&mode=driving");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast("当前未安装百度地图，请选择其他导航方式");
                        }
                        break;
                    case 2:// 腾讯地图
                        // This route needs a start point, so it does nothing, with no toast, until
                        // the user's own location is known.
                        if (Constant.mineLatlng != null) {
                            // The user's own stored location goes through the same conversion as
                            // the store, so both ends of the route use one coordinate system.
                            LatLng latLngQQ = LocationUtils.bd09ToGcj02(Constant.mineLatlng.latitude, Constant.mineLatlng.longitude);
                            if (Utils.isQQMapInstalled(UserGoodsActivity.this)) {
                                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=" + latLngQQ.latitude + "," + latLngQQ.longitude
                                        + "&to=" + myStoreVo.address + "&tocoord=" + latLng.latitude + "," + latLng.longitude + "&referer=YOUR_QQMAP_KEY");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast("当前未安装腾讯地图，请选择其他导航方式");
                            }
                        }
                        break;
                }
            }
        });
        // The tag lets the fragment manager identify this dialog instance.
        builder.build().show(getSupportFragmentManager(), "select_maptype_dialog");
    }

    /**
     * Renders a fetched item and also stores it as the current item, so later clicks see the
     * server's store_info. A null argument still replaces the field but leaves the views
     * unchanged.
     */
    private void setDataView(MyGoodsVo myGoodsVo) {
        this.myGoodsVo = myGoodsVo;
        if (myGoodsVo != null) {
            // The banner is set up and started only when there is at least one image; otherwise it
            // keeps its default state.
            if (myGoodsVo.banner_fullurls != null && myGoodsVo.banner_fullurls.size() > 0){
                viewBinding.storeBanner.setBannerStyle(1);
                viewBinding.storeBanner.setImageLoader(new MyLoader());
                viewBinding.storeBanner.setImages(myGoodsVo.banner_fullurls);
                //设置banner动画效果
                viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
                viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Tapping any slide opens the full-screen viewer on the whole list. The
                        // tapped position is not used, so the viewer is not told which image was
                        // tapped.
                        ImageViewer.load(myGoodsVo.banner_fullurls)
                                .imageLoader(new GlideImageLoader())
                                .start(UserGoodsActivity.this);
                    }
                });
                //设置轮播时间
                viewBinding.storeBanner.setDelayTime(3000);
                //设置是否自动轮播（不设置则默认自动）
                viewBinding.storeBanner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                viewBinding.storeBanner.setIndicatorGravity(7).start();
            }
            viewBinding.goodsNameTv.setText(myGoodsVo.goods_name);
            viewBinding.goodsStockTv.setText("剩余"+ myGoodsVo.goods_stock +"份");
            if (myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0){
                // Tags are joined with " | ", so ["a","b"] shows as "a | b". An empty or null list
                // leaves the previous text.
                viewBinding.tagsNameTv.setText(String.join(" | ",myGoodsVo.tags_name));
            }
            viewBinding.goodsPriceTv.setText(myGoodsVo.goods_price);
            viewBinding.goodsPriceTv2.setText("¥"+ myGoodsVo.goods_price);
            viewBinding.goodsCommissionTv.setText("¥"+ myGoodsVo.goods_commission);
            viewBinding.goodsStockTv.setText("剩余"+ myGoodsVo.goods_stock +"份");
            viewBinding.originalPriceTv.setText("¥"+ myGoodsVo.original_price);
            viewBinding.originalPriceTv2.setText("¥"+ myGoodsVo.original_price);
            // OR-ing in the strike-through flag keeps the view's other paint flags while drawing
            // the original price crossed out.
            viewBinding.originalPriceTv.setPaintFlags(viewBinding.originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.originalPriceTv2.setPaintFlags(viewBinding.originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.goodsDescTv.setText(myGoodsVo.goods_desc);
            // Clearing first means a repeat call replaces the description images instead of adding
            // them after the old ones.
            viewBinding.markPhotosLl.removeAllViews();
            if (myGoodsVo.body_fullurls != null && myGoodsVo.body_fullurls.size() > 0) {
                for (String path : myGoodsVo.body_fullurls){
                    // Inflating with the parent but attach=false gives the row the parent's layout
                    // params. It is then added explicitly after its image is set up.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                    ImageView imageView = view.findViewById (R.id.mark_img_ri);
                    GlideUtils.loadImage(this, path,imageView);
                    viewBinding.markPhotosLl.addView(view);
                }
            }
            MyStoreVo store_info = myGoodsVo.store_info;
            if (store_info != null){
                // The address is set before the walking-time parse, so it stays visible even when
                // the coordinates cannot be parsed.
                viewBinding.taskAddressTv.setText(store_info.address);
                // The walking time is computed from the store's raw lat/lng strings; if either is
                // null or not numeric, no walking time is shown.
                try {
                    viewBinding.calculateWalkingTimeTv.setText(LocationUtils.calculateWalkingTime(Double.parseDouble(store_info.lat),Double.parseDouble(store_info.lng)));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
            }
        }
    }

    /**
     * Banner image loader that loads each slide with Glide and rounds its corners.
     */
    private class MyLoader extends ImageLoader{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView){
            //Glide 加载图片简单用法
            CornerTransform transformation = new CornerTransform(UserGoodsActivity.this, Utils.dpToPx(UserGoodsActivity.this,10));
            transformation.setExceptCorner(false, false, false, false);
            GlideUtils.loadImage( UserGoodsActivity.this,path,imageView,transformation);
        }
    }

    /**
     * 商品详情
     * @param goods_id  商品 ID
     * @param store_id  店铺 id
     */
    public void getGoodsInfos(String goods_id, String store_id){
        // The request body starts with four string entries. The lat and lng come from the user's
        // stored location, turned into strings by concatenation.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("goods_id", goods_id);
        params.put("lat", Constant.mineLatlng.latitude + "");
        params.put("lng", Constant.mineLatlng.longitude + "");
        try {
            // Entries built by ToolUtil from the first four are merged into the same map. If that
            // call throws, the trace is printed and the request is sent with only the original
            // four.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getGoodsInfo(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyGoodsVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyGoodsVo>> call, Response<BaseObjectType<MyGoodsVo>> response) {
                // A response without a body is ignored, leaving the screen as it is.
                if (response.body() == null) return;
                BaseObjectType<MyGoodsVo> baseObjectType = response.body();
                if (baseObjectType != null){
                    // Only code 200 renders the result. Any other code shows the server's message
                    // as a toast and keeps the current data.
                    if (baseObjectType.code == 200){
                        setDataView(baseObjectType.result);
                    }else{
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyGoodsVo>> call, Throwable t) {

            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Tells BaseActivity to use its full-screen mode for this screen.
        return true;
    }

}
