/*
 * Shows one store's details to a user and lets them switch between three lists under tabs. On
 * start, the store id from the intent drives a store-info request. That reply fills the banner,
 * name, score, address and walking time, and keeps the store object that the phone and map buttons
 * read. The tab index in type decides, through setViewState, which of three requests runs, and
 * each reply sets its own adapter on the same RecyclerView. Only the comment tab pages: page is
 * the shared cursor that refresh resets, load-more advances and a failed request steps back.
 * Free-goods orders are posted from here, and on success this screen closes.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUserBusinessDetailsBinding;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.ServiceCommentAdapter;
import com.torraro.tiaodongmds.ui.adapter.UserFreeGoodsAdapter;
import com.torraro.tiaodongmds.ui.adapter.UserGoodsAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 用户的单个业务详情
 **/
public class UserBusinessDetailsActivity extends BaseActivity<ActivityUserBusinessDetailsBinding, BaseActivityViewModel> {
    // 业务详情
    private String storeId = "";

    /**
     * Zero-based page index sent with the comment request. Only the comment tab uses it, and
     * setViewState resets it to 0 on every tab switch.
     */
    private int page = 0;
    /**
     * Stays null until the store-info reply arrives, so the phone and map buttons do nothing
     * before then.
     */
    private MyStoreVo myStoreVo = null;
    private int type = 1;   // 1,免费福利 2,爆品商城 3,推荐指数
    /**
     * Comments shown so far. On page 0 it is replaced by the list the server returned; on later
     * pages the new items are appended to it.
     */
    private List<CommentVo> comments = new ArrayList<>();
    /**
     * Created afresh for each first page and reused by later pages, so a load-more relies on an
     * earlier page-0 reply having built it.
     */
    private ServiceCommentAdapter serviceCommentAdapter = null;

    /**
     * 使用全屏模式
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Store id from the launching intent. Every request in this screen sends it as store_id.
        storeId = getIntent().getStringExtra("STRING_EXTRA");

        // Pulling starts off. setViewState and the comment reply turn it back on, and only for the
        // comment tab.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh goes back to the first page, which makes the comment reply build a new
                // adapter instead of appending.
                page = 0;
                getCommentListByUsers();
                // The request is asynchronous, so the spinner closes as soon as the call is
                // queued, not when the results land.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request is made. A failed request steps it
                // back, so the next load-more asks for the same page again.
                page++;
                getCommentListByUsers();
                viewBinding.refresh.finishLoadmore();
            }
        });

        // 拨打电话
        viewBinding.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until store details have loaded, since the number comes from the store
                // object.
                if (myStoreVo != null) {
                    PhoneUtil.dialPhoneNumber(UserBusinessDetailsActivity.this, myStoreVo.phone);
                }
            }
        });

        // 地址图标
        viewBinding.mapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reads the store's coordinates and address, so it is only offered once
                // the store object exists.
                if (myStoreVo != null) {
                    showMapBottomDialog();
                }
            }
        });

        // 1,免费福利 2,爆品商城 3,推荐指数
        viewBinding.selectable1.setNameText("免费福利");
        // The starting look of the tabs matches type 1. setViewState repaints them the same way
        // whenever type changes.
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("爆品商城");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("推荐指数");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab only sets type and lets setViewState restyle the tabs and start that
                // tab's request.
                type = 1;
                setViewState();
            }
        });
        viewBinding.selectable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                setViewState();
            }
        });
        viewBinding.selectable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                setViewState();
            }
        });

        // One vertical list is shared by all three tabs, and each tab's reply swaps in its own
        // adapter.
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Store info and the first tab's load are queued one after the other, and neither waits
        // for the other's reply.
        getStoreInfos(storeId);
        setViewState();
    }

    // 获取门店详情
    public void getStoreInfos(String storeId) {
        // ToolUtil.createLinkString gets the plain params, and its result is merged into the same
        // map. If it throws, the stack trace is printed and the request goes out without those
        // entries. The other requests here build their bodies the same way.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // A reply with code 200 fills the header, and any other code only shows the server
        // message. Network failures are ignored, which leaves the header unfilled.
        NetworkRequest.getInstance().getStoreInfo(body).enqueue(new ProgressRequestCallback<BaseObjectType<MyStoreVo>>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<MyStoreVo>> call, Response<BaseObjectType<MyStoreVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<MyStoreVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        setStoreDataView(baseObjectType.result);
                    } else {
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyStoreVo>> call, Throwable t) {
            }
        });
    }

    /**
     * 设置商家详情信息
     */
    private void setStoreDataView(MyStoreVo myStoreVo) {
        // Stored even when null, so a null result makes the phone and map buttons do nothing
        // again.
        this.myStoreVo = myStoreVo;
        if (myStoreVo != null) {
            // 轮播图
            viewBinding.storeBanner.setBannerStyle(1);
            viewBinding.storeBanner.setImageLoader(new MyLoader());
            // The banner loads these URLs through MyLoader, which gives them rounded corners.
            viewBinding.storeBanner.setImages(myStoreVo.banner_fullurls);
            viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
            viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Tapping any slide opens the full-screen viewer over the whole URL list. The
                    // tapped position is not passed on.
                    ImageViewer.load(myStoreVo.banner_fullurls).imageLoader(new GlideImageLoader()).start(UserBusinessDetailsActivity.this);
                }
            });
            // 3000 is passed to the banner as the delay between automatic slides.
            viewBinding.storeBanner.setDelayTime(3000);
            viewBinding.storeBanner.isAutoPlay(true);
            viewBinding.storeBanner.setIndicatorGravity(7).start();

            viewBinding.storeNameTv.setText(myStoreVo.store_name);
            // 推荐指数
            if (myStoreVo.score > 0) {
                viewBinding.rbStar.setRating(myStoreVo.score);
            }
            viewBinding.startTxtTv.setText("" + myStoreVo.score);
            // With a comment_count of 12, this reads 推荐指数12条.
            viewBinding.commentCountTv.setText("推荐指数" + myStoreVo.comment_count + "条");

            viewBinding.taskAddressTv.setText(myStoreVo.address);
            // lat and lng come as strings and are parsed here. If either is null or not a number,
            // the walking time is left unset.
            try {
                viewBinding.calculateWalkingTimeTv.setText(LocationUtils.calculateWalkingTime(Double.parseDouble(myStoreVo.lat), Double.parseDouble(myStoreVo.lng)));
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
        }
    }

    /**
     * Builds the bottom sheet. Its callback receives the chosen app as 0, 1 or 2 and launches that
     * app's route URI; any other value does nothing.
     */
    private void showMapBottomDialog() {
        MapBottomDialog.Builder builder = new MapBottomDialog.Builder();
        builder.setOnSelectMapTypeListener(new MapBottomDialog.OnSelectMapTypeListener() {
            @Override
            public void onSelectMapType(int mapType) {
                // 门店坐标由百度坐标转换为国测局坐标
                LatLng startLatLng;
                try {
                    // If the store's coordinates don't parse, no map app is launched, whatever the
                    // choice.
                    startLatLng = LocationUtils.bd09ToGcj02(Double.parseDouble(myStoreVo.lat), Double.parseDouble(myStoreVo.lng));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }

                switch (mapType) {
                    // 高德
                    case 0:
                        if (Utils.isGDMapInstalled(UserBusinessDetailsActivity.this)) {
                            // Amap route to the converted store point, with the store address as
                            // the destination name.
                            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + startLatLng.latitude + "&dlon=" + startLatLng.longitude + "&dname=" + myStoreVo.address + "&dev=0&t=0");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } else {
                            ToastUtils.showToast("当前未安装高德地图，请选择其他导航方式");
                        }
                        break;
                    // 百度
                    case 1:
                        if (Utils.isBaiduMapInstalled(UserBusinessDetailsActivity.this)) {
                            // Baidu gets the store's lat and lng exactly as stored, not the
                            // converted point, joined as lat,lng.
                            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + myStoreVo.lat + "," +
                                    myStoreVo.lng + "|name:" + myStoreVo.address + "&mode=driving");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } else {
                            ToastUtils.showToast("当前未安装百度地图，请选择其他导航方式");
                        }
                        break;
                    // 腾讯
                    case 2:
                        // The Tencent route needs the user's location as its start. Without it the
                        // choice does nothing and shows no toast.
                        if (Constant.mineLatlng != null) {
                            // endLatLng holds the user's own converted position and goes in as
                            // fromcoord, while the store point goes in as tocoord.
                            LatLng endLatLng = LocationUtils.bd09ToGcj02(Constant.mineLatlng.latitude, Constant.mineLatlng.longitude);
                            if (Utils.isQQMapInstalled(UserBusinessDetailsActivity.this)) {
                                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive" + "&fromcoord=" +
                                        endLatLng.latitude + "," + endLatLng.longitude + "&to=" +
                                        myStoreVo.address + "&tocoord=" + startLatLng.latitude + "," +
                                        startLatLng.longitude + "&referer=YOUR_QQMAP_KEY");
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } else {
                                ToastUtils.showToast("当前未安装腾讯地图，请选择其他导航方式");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The tag names the dialog in the fragment manager.
        builder.build().show(getSupportFragmentManager(), "select_maptype_dialog");
    }

    /**
     * Called on start and on every tab tap. It resets paging and hides the list behind the empty
     * view first, so the old tab's items don't show while the new request is in flight. The reply
     * handlers reveal the list when they get items.
     */
    private void setViewState() {
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        page = 0;

        viewBinding.lifeLrv.setVisibility(View.GONE);
        viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);

        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        // Only tab 3 turns pull to refresh back on here. Load-more waits for the comment reply to
        // show a full page.
        switch (type) {
            case 1:
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                getStoreGoodsFreeLists();
                break;
            case 2:
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                getStoreGoodsLists();
                break;
            case 3:
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                getCommentListByUsers();
                break;
            default:
                break;
        }
    }

    // 用户的门店商品免费任务信息1
    public void getStoreGoodsFreeLists() {
        // Same request shape as getStoreInfos, with store_id only.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Only replies with code 200 are shown. Other codes and failures leave the empty view that
        // setViewState put up.
        NetworkRequest.getInstance().getStoreGoodsFreeList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<MyGoodsVo> baseSequenceType = response.body();
                if (baseSequenceType != null) {
                    if (baseSequenceType.code == 200) {
                        setMyStoreGoodsFreeListData(baseSequenceType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
            }
        });
    }

    private void setMyStoreGoodsFreeListData(List<MyGoodsVo> myStoreGoodsLists) {
        // With no items only the empty view is touched, and the list stays hidden from
        // setViewState. A new adapter is set either way, so a null or empty list still replaces
        // the previous tab's adapter.
        if (myStoreGoodsLists != null && myStoreGoodsLists.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        UserFreeGoodsAdapter myOrderLifeAdapter = new UserFreeGoodsAdapter(this, myStoreGoodsLists, new UserFreeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo myGoodsVo, int mode) {
                // mode 0 opens the free-goods details, and mode 1 places an order right away.
                if (mode == 0) {
                    startActivity(new Intent(UserBusinessDetailsActivity.this, UserGoodsFreeActivity.class)
                            .putExtra("object_intent", myGoodsVo));
                } else if (mode == 1) {
                    //立即下单
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("store_id", myGoodsVo.store_id);
                    params.put("goods_id", myGoodsVo.id);
                    // The user's current position goes into the order as strings.
                    params.put("lat", "" + Constant.mineLatlng.latitude);
                    params.put("lng", "" + Constant.mineLatlng.longitude);
                    createGoodsFreeOrders(params);
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(myOrderLifeAdapter);
    }

    // 创建免费任务订单
    public void createGoodsFreeOrders(HashMap<String, Object> params) {
        // The caller's map is changed in place, so params also gains the entries from
        // createLinkString.
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // On code 200 the message is shown, the free-order list opens and this screen finishes.
        // Any other code only shows the message, and failures are silent.
        NetworkRequest.getInstance().createGoodsFreeOrder(body).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<PayInfoVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        ToastUtils.showToast(baseObjectType.message);
                        startActivity(new Intent(UserBusinessDetailsActivity.this, UserOrderGoodsFreeActivity.class));
                        finish();
                    } else {
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
            }
        });
    }


    // 用户的门店商品任务信息
    public void getStoreGoodsLists() {
        // Same request shape as the free list, but it calls the regular goods endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getStoreGoodsList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<MyGoodsVo> baseSequenceType = response.body();
                if (baseSequenceType != null) {
                    if (baseSequenceType.code == 200) {
                        setMyStoreGoodsListData(baseSequenceType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
            }
        });
    }

    private void setMyStoreGoodsListData(List<MyGoodsVo> myStoreGoodsLists) {
        // Handles null and empty lists the same way as the free list does.
        if (myStoreGoodsLists != null && myStoreGoodsLists.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        UserGoodsAdapter myOrderLifeAdapter = new UserGoodsAdapter(this, myStoreGoodsLists, new UserGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo goods, int mode) {
                // mode 0 opens the goods details and mode 1 opens the commit screen. Both pass the
                // item under object_intent.
                if (mode == 0) {
                    startActivity(new Intent(UserBusinessDetailsActivity.this, UserGoodsActivity.class)
                            .putExtra("object_intent", goods));
                } else if (mode == 1) {
                    startActivity(new Intent(UserBusinessDetailsActivity.this, UserGoodsCommitActivity.class)
                            .putExtra("object_intent", goods));
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(myOrderLifeAdapter);
    }

    // 用户查看门店的评论列表
    public void getCommentListByUsers() {
        // page is read when the body is built, so it has to be set before the call: refresh sets
        // 0, load-more adds one, and a tab switch resets it to 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getCommentListByUser(body).enqueue(new ProgressRequestCallback<BaseSequenceType<CommentVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<CommentVo>> call, Response<BaseSequenceType<CommentVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<CommentVo> baseSequenceType = response.body();
                if (baseSequenceType != null) {
                    if (baseSequenceType.code == 200) {
                        setCommentListByServiceData(baseSequenceType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CommentVo>> call, Throwable t) {
                // Never drops below 0, so a failed first page stays at page 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setCommentListByServiceData(List<CommentVo> commentList) {
        // A non-null list updates the paging switches and the stored comments; a null one only
        // stops paging.
        if (commentList != null) {
            // 满一页时允许加载更多
            if (commentList.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
                viewBinding.refresh.setEnableRefresh(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
                viewBinding.refresh.setEnableRefresh(true);
            }
            if (page == 0) {
                comments.clear();
                // After the clear, comments points at the server's list object, and later pages
                // are appended to that list.
                comments = commentList;
            } else {
                comments.addAll(commentList);
            }
        } else {
            // A null list on page 0 empties what was shown. On later pages the shown comments stay
            // as they were and paging stops.
            if (page == 0) {
                comments.clear();
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // Visibility follows the whole accumulated list, not just the latest page.
        if (comments != null && comments.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.lifeLrv.setVisibility(View.GONE);
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        // A first page gets a fresh adapter, and later pages hand the grown list to the existing
        // one.
        if (page == 0) {
            serviceCommentAdapter = new ServiceCommentAdapter(this, comments, new ServiceCommentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyGoodsVo myGoodsVo) {
                }
            });
            viewBinding.lifeLrv.setAdapter(serviceCommentAdapter);
        } else {
            serviceCommentAdapter.uodateAdapter(comments);
        }
    }

    /**
     * Banner image loader: each slide is loaded through GlideUtils with a corner transform of 10
     * dp converted to pixels.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(UserBusinessDetailsActivity.this, Utils.dpToPx(UserBusinessDetailsActivity.this, 10));
            //四个角都绘制圆角
            transformation.setExceptCorner(false, false, false, false);
            GlideUtils.loadImage(UserBusinessDetailsActivity.this, path, imageView, transformation);
        }
    }
}
