/*
 * Shows one store's details screen and three switchable lists below it. Setup reads the store id
 * from the launching intent, requests the store record, and loads the first tab. Each request
 * builds a parameter map, merges in the entries from ToolUtil.createLinkString, and posts it as
 * JSON; each response handler then fills the view. The type field selects the tab, and page drives
 * comment paging. setViewState resets the shared list area, hides the list, shows the empty view
 * and disables pull actions before each tab's request.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityServiceBusinessDetailsBinding;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.ServiceCommentAdapter;
import com.torraro.tiaodongmds.ui.adapter.ServiceFreeGoodsAdapter;
import com.torraro.tiaodongmds.ui.adapter.ServiceGoodsAdapter;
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
import com.youth.banner.BannerConfig;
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
 * 生活服务-商家详情
 */
public class ServiceBusinessDetailsActivity extends BaseActivity<ActivityServiceBusinessDetailsBinding, BaseActivityViewModel> {
    /**
     * Filled from the intent extra in initViews, so it is null if the launcher did not supply that
     * extra; every request sends it as store_id.
     */
    private String storeId = "";
    /**
     * Zero-based comment page index, shared by the refresh listener, the comment request and its
     * response handler; it is reset to 0 on every tab switch.
     */
    private int page = 0;
    /**
     * Stays null until the store response succeeds, so the phone and map taps do nothing before
     * then.
     */
    private MyStoreVo myStoreVo = null;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Read before any request is built, because getMyStoreDatas and setViewState below both
        // send this id.
        storeId = getIntent().getStringExtra("STRING_EXTRA");
        // Both pull actions start off; setViewState and the comment handler turn them on only for
        // the comment tab.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts from page 0, and the comment handler then replaces the list
                // and rebuilds the adapter instead of appending.
                page = 0;
                getCommentListByServices();
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page goes up before the request, and the response handler reads it to decide
                // whether to append. A failed request steps it back.
                page++;
                getCommentListByServices();
                // This closes the load-more indicator right away, before the enqueued request
                // returns.
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myStoreVo != null)
                    PhoneUtil.dialPhoneNumber(ServiceBusinessDetailsActivity.this, myStoreVo.phone);
            }
        });
        viewBinding.mapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myStoreVo != null) {
                    showMapBottomDialog();
                }
            }
        });

        // These initial labels and colours match the starting tab value 1; setViewState reapplies
        // the same highlight straight after.
        viewBinding.selectable1.setNameText("免费福利");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("爆品商城");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("推荐指数");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);

        // Each tab click only sets type and calls setViewState, which clears paging and the list
        // and refetches, so repeated clicks on the same tab reload it.
        viewBinding.selectable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                setViewState();
            }
        });
        viewBinding.selectable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                setViewState();
            }
        });
        viewBinding.selectable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                setViewState();
            }
        });

        // One vertical list is shared by all three tabs; each response swaps in its own adapter.
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(ServiceBusinessDetailsActivity.this, RecyclerView.VERTICAL, false));

        // Runs as an enqueued call alongside the tab request that setViewState starts, so the two
        // can finish in either order.
        getMyStoreDatas(storeId);

        setViewState();
    }

    /**
     * Fetches the store record; code 200 fills the header through setStoreDataView, any other code
     * shows the server message, and a network failure is ignored.
     */
    public void getMyStoreDatas(String store_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        // If signing throws, the trace is printed and the request still goes out with only
        // store_id.
        try {
            params.putAll(ToolUtil.createLinkString(ServiceBusinessDetailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getMyStoreData(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyStoreVo>>(ServiceBusinessDetailsActivity.this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyStoreVo>> call, Response<BaseObjectType<MyStoreVo>> response) {
                // An empty body, such as a non-2xx response under Retrofit, ends here without a
                // message.
                if (response.body() == null) return;
                BaseObjectType<MyStoreVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        setStoreDataView(body.result);
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyStoreVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Stores the record for the phone and map handlers and writes it into the header views; a null
     * result leaves the header unchanged.
     */
    private void setStoreDataView(MyStoreVo result) {
        this.myStoreVo = result;
        if (this.myStoreVo != null) {
            // The banner cycles result.banner_fullurls every 3000 ms with a circle indicator on
            // the right, and MyLoader draws each image.
            viewBinding.storeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setImageLoader(new MyLoader())
                    .setImages(result.banner_fullurls)
                    .setBannerAnimation(Transformer.Default)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int onClickPosition) {
                            // Any banner tap opens the viewer on the full URL list; the tapped
                            // position is not passed to it.
                            ImageViewer.load(result.banner_fullurls).imageLoader(new GlideImageLoader()).start(ServiceBusinessDetailsActivity.this);
                        }
                    })
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(BannerConfig.RIGHT)
                    .start();

            viewBinding.storeNameTv.setText(result.store_name);
            // A score of 0 or less leaves the rating bar as it was, but the numeric text below
            // always shows the raw score.
            if (result.score > 0)
                viewBinding.rbStar.setRating(result.score);
            viewBinding.startTxtTv.setText(String.valueOf(result.score));
            viewBinding.commentCountTv.setText(result.comment_count + "条");
            viewBinding.taskAddressTv.setText(result.address);
            viewBinding.phoneNameTv.setText(result.contacts);
            // Money fields are shown as "¥" followed by the value as it comes from the server,
            // with no formatting; for example 12.5 shows as ¥12.5.
            viewBinding.serviceFeeTv.setText("¥" + result.service_fee);
            viewBinding.trafficFeeTv.setText("¥" + result.traffic_fee);
            viewBinding.todayVerifyTv.setText("¥" + result.today_verify);
            viewBinding.totalVerifyTv.setText("¥" + result.total_verify);
            viewBinding.totalEarningsTv.setText("¥" + result.total_earnings);
            viewBinding.todayEarningsTv.setText("¥" + result.today_earnings);
        }
    }

    /**
     * Offers a map-app chooser; the dialog reports the choice as 0, 1 or 2, and each branch first
     * checks that the matching app is installed.
     */
    private void showMapBottomDialog() {
        MapBottomDialog.Builder builder = new MapBottomDialog.Builder();
        builder.setOnSelectMapTypeListener(new MapBottomDialog.OnSelectMapTypeListener() {
            @Override
            public void onSelectMapType(int type) {
                // The store coordinates are stored as strings and parsed here. If they are null
                // or not numeric, the selection does nothing. The converted point is used by the
                // Gaode and Tencent routes.
                LatLng latLng;
                try {
                    latLng = LocationUtils.bd09ToGcj02(Double.parseDouble(myStoreVo.lat), Double.parseDouble(myStoreVo.lng));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // Only values 0 to 2 are handled; any other type does nothing.
                switch (type) {
                    case 0:
                        if (!Utils.isGDMapInstalled(ServiceBusinessDetailsActivity.this)) {
                            ToastUtils.showToast("当前未安装高德地图，请选择其他导航方式");
                            return;
                        }

                        // This amapuri route uses the converted destination point and the store
                        // address as the destination name.
                        String url = "amapuri://route/plan/?dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=" + myStoreVo.address + "&dev=0&t=0";
                        Uri uriAm = Uri.parse(url);
                        Intent intentAm = new Intent(Intent.ACTION_VIEW, uriAm);
                        startActivity(intentAm);
                        break;
                    case 1:
                        if (!Utils.isBaiduMapInstalled(ServiceBusinessDetailsActivity.this)) {
                            ToastUtils.showToast("当前未安装百度地图，请选择其他导航方式");
                            return;
                        }

                        // Unlike the other two branches, this baidumap link passes the store's lat
                        // and lng strings unconverted.
                        String baidu = "baidumap://map/direction?destination=latlng:" + myStoreVo.lat + "," + myStoreVo.lng + "|name:" + myStoreVo.address + "&mode=driving";
                        Uri uri = Uri.parse(baidu);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 2:
                        // This route also needs the user's own position; when Constant.mineLatlng
                        // is null the choice silently does nothing, with no toast.
                        if (Constant.mineLatlng != null) {
                            LatLng mineGcj = LocationUtils.bd09ToGcj02(Constant.mineLatlng.latitude, Constant.mineLatlng.longitude);
                            if (!Utils.isQQMapInstalled(ServiceBusinessDetailsActivity.this)) {
                                ToastUtils.showToast("当前未安装腾讯地图，请选择其他导航方式");
                                return;
                            }

                            // Both the start point and the destination are passed through
                            // bd09ToGcj02 before going into the qqmap link.
                            Uri uriTencent = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=" + mineGcj.latitude + "," + mineGcj.longitude + "&to=" +
                                    myStoreVo.address + "&tocoord=" + latLng.latitude + "," + latLng.longitude + "&referer=YOUR_TENCENT_MAP_KEY");
                            Intent tencentIntent = new Intent(Intent.ACTION_VIEW, uriTencent);
                            startActivity(tencentIntent);
                        }
                        break;
                }
            }
        });
        // The tag names this dialog instance in the fragment manager.
        builder.build().show(getSupportFragmentManager(), "select_maptype_dialog");
    }

    /**
     * Selects the tab: 1 is the free goods list, 2 is the hot goods list, and 3 is the comments.
     * It starts at 1, so the first screen loads free goods.
     */
    private int type = 1;

    /**
     * Resets the shared list area for the current type, highlights its tab and starts that tab's
     * request. The list stays hidden behind the empty view until a non-empty response arrives.
     */
    private void setViewState() {
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        page = 0;
        viewBinding.lifeLrv.setVisibility(View.GONE);
        viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);

        // All three tabs are greyed first, so exactly one ends up highlighted after the switch.
        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        // A type outside 1 to 3 leaves every tab grey and starts no request.
        switch (type) {
            case 1:
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                //免费福利
                getMyStoreGoodsFreeLists();
                break;
            case 2:
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                //爆品
                getMyStoreGoodsLists();
                break;
            case 3:
                // Only the comment tab allows pull-to-refresh here; load-more waits for the first
                // comment response to show whether a full page arrived.
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                //推荐指数
                getCommentListByServices();
                break;
        }
    }

    /**
     * 商家免费福利商品列表
     */
    public void getMyStoreGoodsFreeLists() {
        // No page parameter is sent, so this tab has no paging.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(ServiceBusinessDetailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        // Only code 200 reaches the list; other codes and failures leave the empty view that
        // setViewState showed.
        NetworkRequest.getInstance().getMyStoreGoodsFreeList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(ServiceBusinessDetailsActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<MyGoodsVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        setMyStoreGoodsFreeListData(body.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
            }
        });
    }

    /**
     * A non-empty list shows the list area. An empty or null list keeps the empty view and leaves
     * the list hidden from setViewState, but an adapter is still set with that list.
     */
    private void setMyStoreGoodsFreeListData(List<MyGoodsVo> list) {
        if (list != null && list.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        ServiceFreeGoodsAdapter serviceFreeGoodsAdapter = new ServiceFreeGoodsAdapter(ServiceBusinessDetailsActivity.this, list, null);
        viewBinding.lifeLrv.setAdapter(serviceFreeGoodsAdapter);
    }

    /**
     * 商家爆品商城商品列表
     */
    public void getMyStoreGoodsLists() {
        // Builds the same store_id request as the free list, but sends it to the hot goods
        // endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(ServiceBusinessDetailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        // Only code 200 reaches the list; other codes and failures leave the empty view that
        // setViewState showed.
        NetworkRequest.getInstance().getMyStoreGoodsList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(ServiceBusinessDetailsActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<MyGoodsVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        setMyStoreGoodsListData(body.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
            }
        });
    }

    /**
     * This follows the same visibility rules as setMyStoreGoodsFreeListData, using the hot goods
     * adapter.
     */
    private void setMyStoreGoodsListData(List<MyGoodsVo> list) {
        if (list != null && list.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        ServiceGoodsAdapter serviceGoodsAdapter = new ServiceGoodsAdapter(ServiceBusinessDetailsActivity.this, list, null);
        viewBinding.lifeLrv.setAdapter(serviceGoodsAdapter);
    }


    /**
     * 商家评论列表
     */
    public void getCommentListByServices() {
        // Sends the current page with the store id; onRefresh, onLoadMore and setViewState set
        // page before calling here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("store_id", storeId);
        try {
            params.putAll(ToolUtil.createLinkString(ServiceBusinessDetailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getCommentListByService(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<CommentVo>>(ServiceBusinessDetailsActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CommentVo>> call, Response<BaseSequenceType<CommentVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<CommentVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        setCommentListByServiceData(body.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CommentVo>> call, Throwable t) {
                // This undoes the increment from onLoadMore so the next load-more asks for the
                // same page again; page 0 is never taken below zero.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Created on the first comment page and reused for later pages through uodateAdapter.
     */
    private ServiceCommentAdapter serviceCommentAdapter = null;
    /**
     * Holds the comments shown so far; on page 0 it is replaced by the response list itself, and
     * later pages are appended to it.
     */
    private List<CommentVo> comments = new ArrayList<>();

    /**
     * Merges one page of comments into the list, sets the pull actions and either rebuilds or
     * updates the adapter, all depending on page.
     */
    private void setCommentListByServiceData(List<CommentVo> list) {
        if (list != null) {
            // A page of more than 9 items, meaning 10 or more, enables load-more. For example,
            // page 0 with 10 comments allows another page, and page 1 with 4 turns it off.
            if (list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
                viewBinding.refresh.setEnableRefresh(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
                viewBinding.refresh.setEnableRefresh(true);
            }
            // Page 0 replaces the list for a first load or a refresh; later pages append.
            if (page == 0) {
                comments.clear();
                comments = list;
            } else {
                comments.addAll(list);
            }
        } else {
            // A null list on page 0 clears the shown comments; on later pages the current comments
            // are kept, and both cases stop load-more.
            if (page == 0) {
                comments.clear();
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableRefresh(true);
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty view is hidden only while at least one comment is held.
        if (comments != null && comments.size() > 0) {
            viewBinding.lifeLrv.setVisibility(View.VISIBLE);
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // Page 0 builds a new adapter on the current list; later pages assume the adapter from an
        // earlier page 0 response and pass it the grown list.
        if (page == 0) {
            serviceCommentAdapter = new ServiceCommentAdapter(ServiceBusinessDetailsActivity.this, comments, null);
            viewBinding.lifeLrv.setAdapter(serviceCommentAdapter);
        } else {
            serviceCommentAdapter.uodateAdapter(comments);
        }
    }

    /**
     * Banner image loader that loads each path through GlideUtils with a CornerTransform.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The corner radius is 10 dp converted to pixels for the current screen, for example
            // 30 px at a density of 3.
            CornerTransform transformation = new CornerTransform(ServiceBusinessDetailsActivity.this, Utils.dpToPx(ServiceBusinessDetailsActivity.this, 10));
            // All four arguments are false before the transform is handed to GlideUtils.
            transformation.setExceptCorner(false, false, false, false);
            GlideUtils.loadImage(ServiceBusinessDetailsActivity.this, path, imageView, transformation);
        }
    }
}
