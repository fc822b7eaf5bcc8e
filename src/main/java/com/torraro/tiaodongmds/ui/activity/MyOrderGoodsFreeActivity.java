/*
 * Lists merchant free-goods orders in pages, filtered by a tab selection held in type (0, 1 or 2)
 * with a page index held in page. Resume, pull-to-refresh and a tab tap each reset page to 0 and
 * call getStoreOrderFreeLists; load-more increments page first. The request sends type and page.
 * On a 200 code, setMyOrderGoodsVoList replaces or extends the orders list, decides whether
 * load-more stays enabled and toggles the empty view. Tapping a row opens
 * MyOrderGoodsFreeDetailsActivity with that row's id.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsFreeBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.OrderGoodsFreeAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderGoodsFreeActivity extends BaseActivity<ActivityMyOrderGoodsFreeBinding, BaseActivityViewModel> implements View.OnClickListener {
    /**
     * Built once in initViews over the initial orders list. Later contents are passed in through
     * uodateAdapter.
     */
    private OrderGoodsFreeAdapter adapter;
    /**
     * The backing list. A first-page response points this field at the returned list, so it does
     * not stay the same object for the activity's lifetime.
     */
    private List<MyOrderGoodsVo> orders = new ArrayList<>();
    /**
     * Zero-based page index sent with each request. At 0 the response replaces the list; above 0
     * it is appended.
     */
    private int page = 0;
    /**
     * Filter sent to the server: 0, 1 or 2 for selectable1, selectable2 and selectable3. It is set
     * in onClick and kept across resumes.
     */
    private int type = 0;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getStoreOrderFreeLists();
                // This is called right after the request is queued, so the refresh indicator
                // closes without waiting for the response.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number is advanced before the request, and a failed request steps it
                // back.
                page += 1;
                getStoreOrderFreeLists();
                // This closes the load-more indicator at once as well; the appended rows appear
                // when the response arrives.
                viewBinding.refresh.finishLoadmore();
            }
        });

        // The initial tab styling matches type's default of 0: the first tab is dark with its
        // indicator shown, and the others are grey.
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

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderGoodsFreeAdapter(this, orders, new OrderGoodsFreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyOrderGoodsVo myOrderGoodsVo) {
                // Passes the row id under the "STRING_EXTRA" key.
                startActivity(new Intent(MyOrderGoodsFreeActivity.this, MyOrderGoodsFreeDetailsActivity.class).putExtra("STRING_EXTRA", myOrderGoodsVo.id));
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 0 on every resume reloads only the first page, so rows added by
        // load-more are dropped when the user comes back from the detail screen.
        page=0;
        getStoreOrderFreeLists();
    }

    // 状态切换
    private void setViewState() {
        // 重置所有按钮状态
        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);

        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);

        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);

        // After all three tabs are greyed, only the tab matching type is highlighted. A type
        // outside 0 to 2 leaves all three grey.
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
        }
        // Any tab tap, including one on the tab already selected, starts over at page 0 and
        // reloads.
        page = 0;
        getStoreOrderFreeLists();
    }

    /**
     * 获取商户商品订单列表
     */
    public void getStoreOrderFreeLists() {
        HashMap<String, Object> map = new HashMap<>();
        // createLinkString sees type and page, and its entries are merged into the map. If it
        // throws, the bare map is still sent.
        map.put("type", type);
        map.put("page", page);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getStoreOrderFreeList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }

                BaseSequenceType<MyOrderGoodsVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        List<MyOrderGoodsVo> newItems = body.getList();
                        setMyOrderGoodsVoList(newItems);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable t) {
                // Rolls back the increment from onLoadMore, so the next load-more asks for the
                // same page again. The check keeps page from dropping below zero.
                if (page>0) {
                    page--;
                }
            }
        });
    }

    /**
     * Reads the current page to choose between replacing and appending.
     */
    private void setMyOrderGoodsVoList(List<MyOrderGoodsVo> orders) {
        if (orders != null) {
            // More than 9 rows keeps load-more on: 10 rows enables it, while 9 or fewer disables
            // it and are taken as the last page.
            if (orders.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            // On page 0 the old list is cleared and the field then refers to the returned list, so
            // later pages are appended into that returned list.
            if (page == 0) {
                this.orders.clear();
                this.orders = orders;
            } else {
                this.orders.addAll(orders);
            }
        } else {
            // A null list on page 0 empties the screen. On a later page it keeps the loaded rows
            // and only stops further load-more.
            if (page == 0) {
                this.orders.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty placeholder shows whenever the list ends up with no rows, for example after an
        // empty or null first page.
        if (this.orders != null && this.orders.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        // Passes the current list reference to the adapter. This matters after page 0, because the
        // field then points at a different list than the one the adapter was built with.
        adapter.uodateAdapter(this.orders);
    }

    @Override
    public void onClick(View view) {
        // Each tab id sets type to its index and calls setViewState, which also reloads the list.
        switch (view.getId()) {
            case R.id.selectable_1: // 全部
                type = 0;
                setViewState();
                break;
            case R.id.selectable_2: // 未核销
                type = 1;
                setViewState();
                break;
            case R.id.selectable_3: // 已核销
                type = 2;
                setViewState();
                break;
        }
    }
}
