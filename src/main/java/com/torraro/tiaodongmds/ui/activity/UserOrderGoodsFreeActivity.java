/*
 * Shows the user's orders in a paged, pull-to-refresh list filtered by one of four tabs. The
 * shared state is the tab index in type and the page number in page. onClick sets type and calls
 * setViewState, which repaints the tabs and reloads page 0; the refresh listener and onResume
 * reset or advance page before calling getGoodsFreeOrderLists. That method posts type and page
 * plus the entries returned by ToolUtil.createLinkString, and passes a code-200 reply to
 * setMyOrderGoodsVoList. That method replaces or extends orders and hands it to the adapter, and
 * tapping an order opens one of two screens depending on its state.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUserOrderGoodsFreeBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.UserOrderGoodsFreeAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class UserOrderGoodsFreeActivity extends BaseActivity<ActivityUserOrderGoodsFreeBinding, BaseActivityViewModel> implements View.OnClickListener {

    private UserOrderGoodsFreeAdapter adapter;
    private List<MyOrderGoodsVo> orders = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; while it is 0 a reply replaces the list rather
     * than being appended to it.
     */
    private int page = 0;
    /**
     * Tab index 0 to 3, matching selectable1 to selectable4, and sent as the type parameter.
     */
    private int type = 0;

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from the first page so the reply replaces the list instead of
                // being appended.
                page = 0;
                getGoodsFreeOrderLists();

                // The spinner is closed at once; the enqueued request completes later on its own
                // callback.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // This advances the page before the request is sent. A failed load-more steps it
                // back.
                page = page + 1;
                getGoodsFreeOrderLists();

                viewBinding.refresh.finishLoadmore();
            }
        });

        // The first tab starts highlighted to match the initial type of 0, and the other three
        // start grey with no indicator.
        viewBinding.selectable1.setNameText("全部");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);

        viewBinding.selectable2.setNameText("未使用");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);

        viewBinding.selectable3.setNameText("待评价");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);

        viewBinding.selectable4.setNameText("已完成");
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);

        viewBinding.selectable1.setOnClickListener(this);
        viewBinding.selectable2.setOnClickListener(this);
        viewBinding.selectable3.setOnClickListener(this);
        viewBinding.selectable4.setOnClickListener(this);

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserOrderGoodsFreeAdapter(this, orders, new UserOrderGoodsFreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyOrderGoodsVo order) {
                // An order whose state is 2 opens the evaluation screen with its comment_id; any
                // other state opens the write-off screen with the whole order under object_intent.
                if (order.state != 2) {
                    startActivity(new Intent(UserOrderGoodsFreeActivity.this, GoodsFreeWriteOffActivity.class).putExtra("object_intent", order));
                } else {
                    startActivity(new Intent(UserOrderGoodsFreeActivity.this, UserEvaluateGoodsActivity.class).putExtra("STRING_EXTRA", order.comment_id));
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in initViews. Because onResume also runs on
        // return from the two order screens, the current tab is reloaded from page 0 each time.
        page = 0;
        getGoodsFreeOrderLists();
    }

    /**
     * Greys out all four tabs, then highlights only the one matching type; a type outside 0 to 3
     * leaves all grey but still reloads.
     */
    private void setViewState() {
        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);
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
            case 3:
                viewBinding.selectable4.setNameTextColor(R.color.c_111827);
                viewBinding.selectable4.setIndicatorVisibility(true);
                break;
        }
        // A new filter starts from page 0 so the old tab's rows are replaced.
        page = 0;
        getGoodsFreeOrderLists();
    }

    public void getGoodsFreeOrderLists() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        try {
            // createLinkString receives the params built so far and its returned entries are
            // merged in; if it throws, the request still goes out with only type and page.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getGoodsFreeOrderList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType body = response.body();
                // Only code 200 updates the list. Other codes and a null body leave the current
                // list and page value as they are; a transport failure steps the page back.
                if (body != null && body.code == 200) {
                    setMyOrderGoodsVoList(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable e) {
                // The guard keeps page at 0 or above, so a failed first-page load cannot make it
                // negative.
                if (page>0) {
                    page--;
                }
            }
        });
    }

    private void setMyOrderGoodsVoList(List<MyOrderGoodsVo> list) {
        if (list != null) {
            // Load-more is offered only when the reply held at least 10 items: a reply of 10
            // enables it, a reply of 9 disables it.
            if (list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0 the field is pointed at the returned list itself; later pages append into
            // that same list object.
            if (page == 0) {
                orders.clear();
                orders = list;
            } else {
                orders.addAll(list);
            }
        } else {
            // A null list on page 0 empties the screen; on a later page the rows already shown
            // stay and only load-more is turned off.
            if (page == 0) {
                orders.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }


        // The empty placeholder shows whenever no rows remain after the update, including after a
        // null first page.
        if (orders != null && orders.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        adapter.uodateAdapter(orders);
    }

    @Override
    public void onClick(View view) {
        // Tabs map to type by position. For example, tapping selectable_3 sets type 2 and reloads
        // page 0 of that filter.
        switch (view.getId()) {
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
            case R.id.selectable_4:
                type = 3;
                setViewState();
                break;
        }
    }
}
