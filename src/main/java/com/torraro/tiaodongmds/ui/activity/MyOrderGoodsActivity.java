/*
 * Shows the store's order list in one of two modes, area orders or special orders. The list is
 * filtered by one of three status tabs and loaded page by page. The fields isArea, type and page
 * hold the current mode, tab and page. Every tab click, mode switch, pull-to-refresh and onResume
 * resets page to 0 and calls the fetch method for the current mode, while load-more bumps page
 * first. Each fetch posts type and page, and on success hands the items to setMyOrderGoodsVoList,
 * which replaces or extends the shared orders list, toggles load-more and the empty view, and
 * pushes the list to the current mode's adapter.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.OrderGoodsAdapter;
import com.torraro.tiaodongmds.ui.adapter.OrderGoodsTAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的订单
 */
public class MyOrderGoodsActivity extends BaseActivity<ActivityMyOrderGoodsBinding, BaseActivityViewModel>
        implements View.OnClickListener {
    /**
     * Adapter for area orders; a new one is built and attached on each page-0 area fetch.
     */
    private OrderGoodsAdapter adapter;
    /**
     * Adapter for special orders; a new one is built and attached on each page-0 special fetch.
     */
    private OrderGoodsTAdapter adapterT;


    /**
     * Backing list for both modes; at page 0 it is replaced by the list the server returned, and
     * later pages are appended to that list.
     */
    private List<MyOrderGoodsVo> orders = new ArrayList<>();
    /**
     * 页数
     */
    private int page = 0;
    /**
     * Status filter sent as the type parameter: 0, 1 or 2 for the first, second or third tab; mode
     * switches keep it unchanged.
     */
    private int type = 0;
    private boolean isArea = true;//区域订单:true，特殊订单:false

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);



        /* 设置刷新的监听 */
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //加载第一面
                page = 0;
                if(isArea){
                    getStoreOrderLists();//我的区域订单
                }else {
                    getStoreOrderSepcialLists();//特殊订单列表
                }
                // The fetch is asynchronous, so the refresh indicator closes right after the
                // request is enqueued, not when the response arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request and rolled back if the request fails, so a
                // failed load-more requests that page again on the next attempt.
                page++;
                if(isArea){
                    getStoreOrderLists();//我的区域订单
                }else {
                    getStoreOrderSepcialLists();//特殊订单列表
                }
                // Closed right after enqueuing as well; the new rows appear later, when the
                // response is merged in.
                viewBinding.refresh.finishLoadmore();
            }
        });


        // The initial tab state matches type 0: the first tab is dark with its indicator, the
        // other two are grey.
        viewBinding.selectable1.setNameText("全部");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("未核销");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("已核销");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);

        viewBinding.selectable1.setOnClickListener(this);
        viewBinding.selectable2.setOnClickListener(this);
        viewBinding.selectable3.setOnClickListener(this);

        // These two mode buttons sit inside orderTypeLl, so they can only be used when that row is
        // shown.
        viewBinding.areaTv1.setOnClickListener(this);
        viewBinding.areaTv2.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewBinding.lifeLrv.setLayoutManager(linearLayoutManager);
        // The mode row is shown only when the store statistics exist and their special_state is
        // exactly "1"; otherwise the screen stays in area mode.
        if(Constant.storeStatisticsDataVo!=null&&!TextUtils.isEmpty(Constant.storeStatisticsDataVo.special_state)&&Constant.storeStatisticsDataVo.special_state.equals("1")){
            viewBinding.orderTypeLl.setVisibility(View.VISIBLE);
        }else {
            viewBinding.orderTypeLl.setVisibility(View.GONE);
        }
    }

    /**
     * 区域订单状态下菜单
     */
    private void setAreaMenuView() {
        // Tab labels depend on the mode: area shows all / not verified / verified, special shows
        // all / in progress / completed; the selected tab index stays as it was.
        if (isArea) {
            viewBinding.selectable1.setNameText("全部");
            viewBinding.selectable2.setNameText("未核销");
            viewBinding.selectable3.setNameText("已核销");


            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));
        } else {
            viewBinding.selectable1.setNameText("全部");
            viewBinding.selectable2.setNameText("进行中");
            viewBinding.selectable3.setNameText("已完成");

            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));
        }
        // A mode switch restarts at page 0, so the fetch installs the adapter for the new mode
        // before loading.
        page = 0;
        if (isArea) {
            getStoreOrderLists();  // 区域订单
        }else {
            getStoreOrderSepcialLists();//特殊订单列表
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes to the front, for example after a detail
        // screen finishes; this is also the first load, since initViews starts no fetch.
        page = 0;
        if(isArea){
            getStoreOrderLists();//我的区域订单
        }else {
            getStoreOrderSepcialLists();//特殊订单列表
        }
    }

    /**
     * 切换状态筛选并重新加载第一页
     */
    private void setViewState() {
        // Greys out all three tabs first, then highlights only the one matching type.
        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        switch (type) {
            case 0:
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                break;
            case 1:
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                break;
            case 2:
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                break;
            default:
                break;
        }
        // A new filter restarts at page 0, replacing the rows loaded for the previous filter.
        page = 0;
        if(isArea){
            getStoreOrderLists();//我的区域订单
        }else {
            getStoreOrderSepcialLists();//特殊订单列表
        }
    }

    /**
     * 门店我的区域订单
     */
    public void getStoreOrderLists() {
        // On page 0 a new area adapter is attached before the request, so this fetch's results are
        // shown through the area adapter even after a mode switch.
        if (page == 0) {
            adapter = new OrderGoodsAdapter(this, orders, new OrderGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyOrderGoodsVo goods) {
                    // Opens the area order detail screen, passing the order id under STRING_EXTRA.
                    startActivity(new Intent(MyOrderGoodsActivity.this, MyOrderGoodsDetailsActivity.class)
                            .putExtra("STRING_EXTRA", goods.id));
                }
            });
            viewBinding.lifeLrv.setAdapter(adapter);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // Records the page this request asked for, so the failure handler can tell whether page
        // has moved on since.
        final int requestPage = page;
        try {
            // Entries computed from the current map are merged in; if that throws, the request is
            // still sent with only type and page.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getStoreOrderList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                // An empty body is ignored and leaves the list and load-more state as they were.
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyOrderGoodsVo> body = response.body();
                // Non-200 codes are ignored here, while the special-order fetch treats them as an
                // empty result.
                if (body != null && body.code == 200) {
                    setMyOrderGoodsVoList(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable t) {
                // Rolls back only if page still holds this request's page: if a refresh reset page
                // to 0 while a page-3 request was in flight, page is not 3 and stays 0.
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }


    /**
     * 门店特殊订单订单
     */
    public void getStoreOrderSepcialLists() {
        // Same flow as getStoreOrderLists, with the special-order adapter, endpoint and detail
        // screen.
        if (page == 0) {
            adapterT = new OrderGoodsTAdapter(this, orders, new OrderGoodsTAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyOrderGoodsVo goods) {
                    // The special-order detail screen finishes after a successful shipment
                    // confirmation, which brings this screen back and triggers its onResume
                    // reload.
                    startActivity(new Intent(MyOrderGoodsActivity.this, MyOrderGoodsDetails2Activity.class)
                            .putExtra("STRING_EXTRA", goods.id));
                }
            });
            viewBinding.lifeLrv.setAdapter(adapterT);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        final int requestPage = page;
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getStoreOrderSepcialList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyOrderGoodsVo> body = response.body();
                if (body != null) {
                    if(body.code == 200){
                        setMyOrderGoodsVoList(body.getList());
                    }else {
                        // A non-200 code counts as no items: on page 0 this empties the list and
                        // shows the empty view; on later pages it only turns load-more off.
                        setMyOrderGoodsVoList(null);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable t) {
                if (requestPage > 0 && page == requestPage) {
                    page--;
                }
            }
        });
    }


    /**
     * Merges a fetched page into orders and refreshes the view, relying on page still holding the
     * page the response belongs to. Load-more stays on only while a page brings more than nine
     * items: 10 items enable it, 9 disable it.
     */
    private void setMyOrderGoodsVoList(List<MyOrderGoodsVo> newItems) {
        if (newItems != null) {
            if(newItems.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // Page 0 drops the old rows and adopts the returned list itself as orders, so later
            // pages are appended to that list.
            if (page == 0) {
                orders.clear();
                orders = newItems;
            } else {
                orders.addAll(newItems);
            }
        } else {
            // A null result ends paging; only a null on page 0 also clears the rows.
            if (page == 0) {
                orders.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }

        }
        // The empty view shows whenever no rows remain after the merge.
        if (orders != null && orders.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // The adapter is picked by the mode at response time; it is the one installed by that
        // mode's last page-0 fetch.
        if(isArea){
            adapter.uodateAdapter(orders);
        }else {
            adapterT.uodateAdapter(orders);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Mode buttons set isArea and tab clicks set type to 0, 1 or 2; both paths then reload from
     * page 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_tv1://区域订单
                isArea = true;
                setAreaMenuView();
                break;
            case R.id.area_tv2://特殊订单
                isArea = false;
                setAreaMenuView();
                break;
            case R.id.selectable_1:
                type = 0;
                setViewState();
                break;
            case R.id.selectable_2:
                type = 1;
                setViewState();
                break;
            case R.id.selectable_3:
                type = 2;
                setViewState();
                break;
            default:
                break;
        }
    }

}
