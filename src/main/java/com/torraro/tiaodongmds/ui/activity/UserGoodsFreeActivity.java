/*
 * Shows one free goods item with its store and lets the user claim it. initViews takes a MyGoodsVo
 * from the launching intent, wires the buttons, then calls getGoodsFreeInfos with its ids and the
 * user's position from Constant.mineLatlng. A reply with code 200 goes to setDataView, which
 * replaces the myGoodsVo field and fills the banner, texts, detail images and store address. The
 * phone, map and commit handlers read myGoodsVo when tapped, so after the reply they use the
 * server's copy. Commit sends the same four fields to createGoodsFreeOrders, and a 200 reply opens
 * the free-order screen and closes this one.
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
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsFreeBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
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

/**
 * 项目描述：免单商品
 */
public class UserGoodsFreeActivity extends BaseActivity<ActivityUserGoodsFreeBinding, BaseActivityViewModel> {

    /**
     * Starts as the object passed under "object_intent" and is overwritten by setDataView with the
     * server's result; every click handler reads it at click time rather than capturing it.
     */
    private MyGoodsVo myGoodsVo;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The caller must put a MyGoodsVo under "object_intent", because its id and store_id feed
        // the detail request at the end of this method.
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");

        // Both pull-to-refresh and load-more are closed at once; nothing is fetched again.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();//结束下拉刷新
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();//结束加载
            }
        });

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same four fields the detail request sends: ids from the current myGoodsVo and
                // the position turned into strings, e.g. latitude 22.5 becomes "22.5".
                HashMap<String, Object> params = new HashMap<>();
                params.put("store_id", myGoodsVo.store_id);
                params.put("goods_id", myGoodsVo.id);
                params.put("lat", "" + Constant.mineLatlng.latitude);
                params.put("lng", "" + Constant.mineLatlng.longitude);

                createGoodsFreeOrders(params);
            }
        });
        viewBinding.lookBusinessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id goes under "STRING_EXTRA", and this screen is finished right after,
                // so going back skips it.
                startActivity(new Intent(UserGoodsFreeActivity.this, UserBusinessDetailsActivity.class).putExtra("STRING_EXTRA", myGoodsVo.store_id));
                finish();
            }
        });
        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        viewBinding.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // store_info may be missing; the number is dialed only when it is present.
                MyStoreVo myStoreVo = myGoodsVo.store_info;
                if (myStoreVo != null) {
                    PhoneUtil.dialPhoneNumber(UserGoodsFreeActivity.this, myStoreVo.phone);
                }
            }
        });
        viewBinding.mapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStoreVo myStoreVo = myGoodsVo.store_info;
                if (myStoreVo != null) {
                    showMapBottomDialog(myStoreVo);
                }
            }
        });

        // Uses the ids from the intent object; the reply later replaces myGoodsVo with the full
        // server copy.
        getGoodsFreeInfos(myGoodsVo.id, myGoodsVo.store_id);
    }

    /**
     * 显示地图底部弹窗
     */
    private void showMapBottomDialog(MyStoreVo myStoreVo) {
        MapBottomDialog.Builder builder = new MapBottomDialog.Builder();
        builder.setOnSelectMapTypeListener(new MapBottomDialog.OnSelectMapTypeListener() {
            @Override
            public void onSelectMapType(int type) {
                //百度地图坐标系 设置高德地图坐标
                LatLng gcjStoreLatLng;
                // Store coordinates arrive as BD-09 strings and are converted to GCJ-02 for the
                // Amap and Tencent routes. If lat or lng is null or not a number, the handler
                // returns here, so no map type opens, Baidu included, even though Baidu uses the
                // raw values.
                try {
                    gcjStoreLatLng = LocationUtils.bd09ToGcj02(Double.parseDouble(myStoreVo.lat), Double.parseDouble(myStoreVo.lng));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }

                // type comes from MapBottomDialog: 0 Amap, 1 Baidu, 2 Tencent; any other value
                // falls through and does nothing.
                switch (type) {
                    case 0: //高德地图
                        if (Utils.isGDMapInstalled(UserGoodsFreeActivity.this)) {
                            // Destination is the converted store point, with the store address as
                            // its display name.
                            String schema = "amapuri://route/plan/?dlat=" + gcjStoreLatLng.latitude + "&dlon=" + gcjStoreLatLng.longitude + "&dname=" + myStoreVo.address + "&dev=0&t=0";
                            Uri uri = Uri.parse(schema);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("当前未安装高德地图，请选择其他导航方式");
                        }
                        break;
                    case 1: //百度地图
                        if (Utils.isBaiduMapInstalled(UserGoodsFreeActivity.this)) {
                            // Baidu takes the original BD-09 strings unchanged, with driving as
                            // the route mode.
                            String uri = "baidumap://map/direction?destination=latlng:" + myStoreVo.lat + "," + myStoreVo.lng + "|name:" + myStoreVo.address + "&mode=driving";
                            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("当前未安装百度地图，请选择其他导航方式");
                        }
                        break;
                    case 2: //腾讯地图
                        // Tencent's route also needs a start point, so the user position is
                        // converted too; without a known position this choice does nothing and
                        // shows no toast.
                        if (Constant.mineLatlng != null) {
                            LatLng gcjMineLatLng = LocationUtils.bd09ToGcj02(Constant.mineLatlng.latitude, Constant.mineLatlng.longitude);
                            if (Utils.isQQMapInstalled(UserGoodsFreeActivity.this)) {
                                String uri = "qqmap://map/routeplan?type=drive&fromcoord=" + gcjMineLatLng.latitude + "," + gcjMineLatLng.longitude + "&to=" + myStoreVo.address + "&tocoord=" + gcjStoreLatLng.latitude + "," + gcjStoreLatLng.longitude + "&referer=YOUR_QQMAP_KEY";
                                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast("当前未安装腾讯地图，请选择其他导航方式");
                            }
                        }
                        break;
                }
            }
        });
        // The dialog is shown as a fragment under the tag "select_maptype_dialog".
        builder.build().show(getSupportFragmentManager(), "select_maptype_dialog");
    }

    /**
     * 获取商品信息
     */
    public void getGoodsFreeInfos(String goodId, String storeId) {
        // Builds the plain fields first, because createLinkString reads them to produce extra
        // entries that are merged into the same map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        params.put("goods_id", goodId);
        params.put("lat", "" + Constant.mineLatlng.latitude);
        params.put("lng", "" + Constant.mineLatlng.longitude);
        try {
            // If createLinkString throws, the stack trace is printed and the request still goes
            // out with only the four plain fields.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // The callback is given this activity and an empty string; results come back in the
        // methods below.
        NetworkRequest.getInstance().getGoodsFreeInfo(body).enqueue(new ProgressRequestCallback<BaseObjectType<MyGoodsVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyGoodsVo>> call, Response<BaseObjectType<MyGoodsVo>> response) {
                // An empty body is ignored; code 200 passes result to setDataView, any other code
                // shows the server's message. Network failures are dropped without a message.
                if (response.body() == null) return;
                BaseObjectType<MyGoodsVo> type = response.body();

                if (type != null) {
                    if (type.code == 200) {
                        setDataView(type.result);
                    } else {
                        ToastUtils.showToast(type.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyGoodsVo>> call, Throwable t) {
            }
        });
    }

    private void setDataView(MyGoodsVo goodsVo) {
        // Assigned before the null check, so a null result also clears the field that the click
        // handlers read.
        this.myGoodsVo = goodsVo;
        if (goodsVo == null) return;

        // The banner is set up only when there are URLs; with none it is left as it was.
        if (goodsVo.banner_fullurls != null && goodsVo.banner_fullurls.size() > 0) {
            viewBinding.storeBanner.setBannerStyle(1);
            viewBinding.storeBanner.setImageLoader(new MyLoader());
            viewBinding.storeBanner.setImages(goodsVo.banner_fullurls);
            viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
            viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A tap opens the whole URL list in the image viewer, loaded through Glide.
                    ImageViewer.load(goodsVo.banner_fullurls)
                            .imageLoader(new GlideImageLoader())
                            .start(UserGoodsFreeActivity.this);
                }
            });
            // 3 * 1000 ms gives three seconds per slide.
            viewBinding.storeBanner.setDelayTime(3 * 1000);//设定轮播的时间间隔
            viewBinding.storeBanner.isAutoPlay(true);
            viewBinding.storeBanner.setIndicatorGravity(7).start();
        }

        viewBinding.goodsNameTv.setText(goodsVo.goods_name);
        // For example, goods_stock 5 shows "剩余5份".
        viewBinding.goodsStockTv.setText("剩余" + goodsVo.goods_stock + "份");

        if (goodsVo.tags_name != null && goodsVo.tags_name.size() > 0) {
            // Tags are joined with " | ", e.g. ["a", "b"] gives "a | b"; with no tags the text
            // view keeps its previous text.
            String str = String.join(" | ", goodsVo.tags_name);
            viewBinding.tagsNameTv.setText(str);
        }
        viewBinding.goodsPointTv.setText("赠" + goodsVo.points + "积分");
        viewBinding.goodsPriceTv.setText("¥" + goodsVo.goods_price);
        viewBinding.originalPriceTv2.setText("原价：" + "¥" + goodsVo.goods_price);

        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags adds the strike-through and keeps
        // any flags already set.
        viewBinding.goodsPriceHelpTv.setPaintFlags(viewBinding.goodsPriceHelpTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.goodsPriceTv.setPaintFlags(viewBinding.goodsPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.originalPriceTv2.setPaintFlags(viewBinding.goodsPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.goodsDescTv.setText(goodsVo.goods_desc);

        // Cleared first so that calling setDataView again replaces the detail images instead of
        // adding to them.
        viewBinding.markPhotosLl.removeAllViews();
        //详情图片显示展示栏
        if (goodsVo.body_fullurls != null && goodsVo.body_fullurls.size() > 0) {
            for (String item : goodsVo.body_fullurls) {
                // The parent is passed with attachToRoot false so the item gets the container's
                // layout params, and addView below attaches it exactly once.
                View photoView = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                ImageView imageView = photoView.findViewById(R.id.mark_img_ri);
                GlideUtils.loadImage(this, item, imageView);
                viewBinding.markPhotosLl.addView(photoView);
            }
        }

        // The address shows only when store_info exists; walking time also needs numeric lat and
        // lng.
        MyStoreVo myStoreVo = goodsVo.store_info;
        if (myStoreVo != null) {
            //地址信息设定
            viewBinding.taskAddressTv.setText(myStoreVo.address);
            try {
                // If the coordinates are missing or not numbers, the walking-time text keeps its
                // previous value.
                viewBinding.calculateWalkingTimeTv.setText(LocationUtils.calculateWalkingTime(Double.parseDouble(myStoreVo.lat), Double.parseDouble(myStoreVo.lng)));
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
        }
    }

    /**
     * Image loader for the banner: every image is loaded through Glide with a CornerTransform
     * whose radius is 10 dp converted to pixels for this device.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object img, ImageView imageView) {
            CornerTransform  transformation = new CornerTransform (UserGoodsFreeActivity.this, Utils.dpToPx(UserGoodsFreeActivity.this, 10));
            // All four flags are false, so no corner is passed as an exception to the transform.
            transformation.setExceptCorner(false, false, false, false);
            //Glide 加载图片简单用法
            GlideUtils.loadImage(UserGoodsFreeActivity.this, img, imageView, transformation);
        }
    }

    /**
     * 创建免费的商品 生成订单
     */
    public void createGoodsFreeOrders(HashMap<String, Object> params) {
        try {
            // Same extra-fields step as in getGoodsFreeInfos; params is the map built by the
            // commit button and is changed in place.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().createGoodsFreeOrder(body).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                // On 200 the server message is shown, UserOrderGoodsFreeActivity opens and this
                // screen finishes; any other code only shows the message and leaves the user here.
                if (response.body() == null) return;
                BaseObjectType<PayInfoVo> type = response.body();

                if (type != null) {
                    if (type.code == 200) {
                        ToastUtils.showToast(type.message);
                        startActivity(new Intent(UserGoodsFreeActivity.this, UserOrderGoodsFreeActivity.class));
                        finish();
                    } else {
                        ToastUtils.showToast(type.message);
                    }
                }
            }

            // Network failures end here with nothing shown beyond what ProgressRequestCallback
            // does itself.
            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
            }
        });
    }
}
