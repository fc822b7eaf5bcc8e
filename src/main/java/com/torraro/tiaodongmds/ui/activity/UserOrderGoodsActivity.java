/*
 * Shows the user's goods orders in one RecyclerView, loaded from one of two endpoints chosen by
 * isArea and filtered by the tab index type. Each reload (resume, pull to refresh, tab or source
 * switch) sets page to 0 and calls getGoodsOrderLists or getGoodsOrderSepcialLists. On page 0
 * those methods build a fresh adapter for the matching source, then post type and page as a JSON
 * body. A code-200 response goes to setMyOrderGoodsVoList, which replaces or extends orders,
 * toggles load-more and the empty view, and hands the list to the adapter picked by isArea.
 * Load-more raises page and follows the same path.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUserOrderGoodsBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.OrderGoodsTAdapter;
import com.torraro.tiaodongmds.ui.adapter.UserOrderGoodsAdapter;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserOrderGoodsActivity extends BaseActivity<ActivityUserOrderGoodsBinding, BaseActivityViewModel> implements View.OnClickListener {
    /**
     * Rows shown by whichever adapter is current. After a page-0 response it points at the list
     * from the response body, and later pages are appended to that same list object.
     */
    private List<MyOrderGoodsVo> orders = new ArrayList<>();
    /**
     * Adapter for the isArea source; rebuilt on every page-0 load of that source.
     */
    private UserOrderGoodsAdapter adapter;
    /**
     * Adapter for the other source, also rebuilt on each page-0 load.
     */
    private OrderGoodsTAdapter adapterT;
    /**
     * Zero-based page index sent with each request; every reload path resets it to 0 and only
     * onLoadMore raises it.
     */
    private int page = 0;
    /**
     * Tab index, 0 to 3, sent as the type field of both requests; setViewState highlights the tab
     * with this index.
     */
    private int type = 0;
    /**
     * true selects the first source button, getGoodsOrderLists and adapter; false selects the
     * second, getGoodsOrderSepcialLists and adapterT. It is read again when a response arrives, in
     * setMyOrderGoodsVoList.
     */
    private boolean isArea = true;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
              if (isArea){
                    getGoodsOrderLists();
                }else {
                  getGoodsOrderSepcialLists();
               }
                // The call above is only queued, so the refresh indicator closes right away rather
                // than when the response lands.
                viewBinding.refresh.finishRefreshing();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves forward before the request goes out. A failed call steps it back; a
                // call that returns nothing keeps it.
                page ++;
               if (isArea){
                    getGoodsOrderLists();
                }else {
                  getGoodsOrderSepcialLists();
               }
                // As with refresh, the footer closes as soon as the request is queued.
                viewBinding.refresh.finishLoadmore();
            }
        });
        // Initial tab state matches type 0 and the area source: first tab dark with indicator, the
        // rest grey. setViewState and setAreaMenuView rebuild these states later.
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

        // All six buttons share onClick, which dispatches on view id.
        viewBinding.selectable1.setOnClickListener(this);
        viewBinding.selectable2.setOnClickListener(this);
        viewBinding.selectable3.setOnClickListener(this);
        viewBinding.selectable4.setOnClickListener(this);

        viewBinding.areaTv1.setOnClickListener(this);
        viewBinding.areaTv2.setOnClickListener(this);
        // No adapter is set here; the first page-0 load attaches one.
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
     }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Opens the payment bottom sheet for an unpaid order. The chosen pay value goes to PayTools
     * together with the order number and the fixed tag Goods_Order_Type; the amount reaches the
     * dialog through setType.
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo){
         PayTypeBottomDialog.Builder builder = new PayTypeBottomDialog.Builder();
         builder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
             @Override
            public void onSelectPayType(String payValue) {
                new PayTools(UserOrderGoodsActivity.this).getPayParams(payInfoVo.order_sn,payValue,"Goods_Order_Type");
             }
         });
         PayTypeBottomDialog dialog = builder.build();
         dialog.setType(payInfoVo.amount);
         dialog.show(getSupportFragmentManager(), "select_payType_dialog");
     }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the activity comes back to the front, so returning from
        // the evaluation or write-off screen shows current order states.
        page = 0;
          if (isArea){
            getGoodsOrderLists();
        }else {
            getGoodsOrderSepcialLists();
        }
    }

    /**
     * Resets all four tabs to grey without indicator, then highlights only the one whose index
     * equals type; a type outside 0 to 3 leaves none highlighted. Ends with a page-0 reload of the
     * current source.
     */
    private void setViewState(){
         viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
         viewBinding.selectable1.setIndicatorVisibility(false);

         viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
         viewBinding.selectable2.setIndicatorVisibility(false);

         viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
         viewBinding.selectable3.setIndicatorVisibility(false);

         viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
         viewBinding.selectable4.setIndicatorVisibility(false);

        switch (type){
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
        page = 0;
         if (isArea){
            getGoodsOrderLists();
        }else {
            getGoodsOrderSepcialLists();
        }
    }

    public void getGoodsOrderLists(){
        // Page 0 means a new list, so a new adapter replaces whatever the RecyclerView held,
        // including the other source's adapterT. Its rows arrive later through uodateAdapter.
        if (page == 0){
            adapter = new UserOrderGoodsAdapter(this, orders, new UserOrderGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyOrderGoodsVo order) {
                    // state picks the action: 0 opens the pay dialog with this order's amount and
                    // number, 2 opens the evaluation screen with comment_id under STRING_EXTRA,
                    // and any other state opens the write-off screen with the whole order under
                    // object_intent.
                    switch (order.state){
                        case 0:
                            PayInfoVo payInfoVo = new PayInfoVo();
                            payInfoVo.amount = order.pay_amount;
                            payInfoVo.order_sn = order.order_sn;
                            showPayTypeDialog(payInfoVo);
                            break;
                        case 2:
                            startActivity(new Intent(UserOrderGoodsActivity.this,UserEvaluateGoodsActivity.class)
                                    .putExtra("STRING_EXTRA",order.comment_id));
                            break;
                        default:
                            startActivity(new Intent(UserOrderGoodsActivity.this, GoodsWriteOffActivity.class)
                                    .putExtra("object_intent",order));
                            break;
                    }
                }
            });
            viewBinding.lifeLrv.setAdapter(adapter);
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("type",type);
        params.put("page",page);
        try {
            // Whatever map createLinkString returns is merged over type and page, replacing keys
            // with the same name. If it throws, the trace is printed and the request still goes
            // out with only type and page.
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);

        NetworkRequest.getInstance().getGoodsOrderList(requestBody)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this,"") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                        // A response without a body, such as an HTTP error status for which
                        // Retrofit gives a null body, stops here without touching page.
                        if (response.body() == null){
                            return;
                        }

                        BaseSequenceType<MyOrderGoodsVo> data = response.body();
                        if (data != null){
                            // Only code 200 updates the list; any other code leaves orders and
                            // page as they were.
                            if (data.code == 200){
                                setMyOrderGoodsVoList( data.getList() );
                            }
                         }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable t) {
                        // Undoes the onLoadMore increment so the next load-more asks for the same
                        // page again; page is never lowered below zero.
                        if (page>0){
                            page--;
                        }
                    }
                });
    }

    public void getGoodsOrderSepcialLists(){
        if (page == 0){
            // Same page-0 rule as getGoodsOrderLists, but with OrderGoodsTAdapter, whose click
            // listener here does nothing.
            adapterT = new OrderGoodsTAdapter(this, orders, new OrderGoodsTAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyOrderGoodsVo order) {
                }
            });
            viewBinding.lifeLrv.setAdapter(adapterT);
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("type",type);
        params.put("page",page);
        try {
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }

          RequestBody requestBody = RetrofitUtil.createJsonRequest(params);

        // Same parameter set as the first source; only the endpoint differs.
        NetworkRequest.getInstance().getGoodsOrderSepcialList(requestBody)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<MyOrderGoodsVo>>(this,"") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Response<BaseSequenceType<MyOrderGoodsVo>> response) {
                        if (response.body() == null){
                            return;
                        }

                        BaseSequenceType<MyOrderGoodsVo> data = response.body();
                        if (data != null){
                            if (data.code == 200){
                                setMyOrderGoodsVoList( data.getList() );
                            }
                         }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<MyOrderGoodsVo>> call, Throwable t) {
                        // Same rollback as in getGoodsOrderLists.
                        if (page>0){
                            page--;
                        }
                    }
                });
    }

    /**
     * Merges one page of results into orders and refreshes the view. Load-more stays enabled only
     * when a page holds more than 9 items: 10 items turns it on, 9 turns it off. A null list is
     * treated as the end of data.
     */
    private void setMyOrderGoodsVoList(List<MyOrderGoodsVo> myOrderGoodsVos){
        if (myOrderGoodsVos != null){
            if (myOrderGoodsVos.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (page == 0){
                // clear() empties the list object the page-0 adapter was built with before orders
                // is repointed at the response list; pages after 0 then append to that response
                // list.
                orders.clear();
                orders = myOrderGoodsVos;
            }else {
                orders.addAll(myOrderGoodsVos);
            }
        }else {
            if (page == 0){
                // A null list on page 0 leaves no rows; on later pages the rows already loaded
                // stay.
                orders.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view shows only when no rows remain, so a null later page keeps earlier rows
        // and the empty view stays hidden.
        if (orders != null && orders.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        // isArea is read at response time and picks the adapter built by the matching page-0 load;
        // the list reaches it through uodateAdapter.
        if (isArea){
            adapter.uodateAdapter(orders);
        }else {
            adapterT.uodateAdapter(orders);
        }
    }

    /**
     * Source buttons switch isArea and keep type, except that the special list moves the hidden
     * fourth tab back to the first. Tab buttons set type and keep isArea. Both paths
     * reload page 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
              case R.id.area_tv1:
                isArea = true;
                setAreaMenuView();
                break;
              case R.id.area_tv2:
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
            case R.id.selectable_4:
                type = 3;
                setViewState();
                break;
        }
    }

    /**
     * Relabels the tabs for the chosen source and swaps which source button is highlighted. The
     * area source uses four tabs; the other uses three and hides the fourth with INVISIBLE, which
     * still keeps its space in the layout.
     */
    private void setAreaMenuView(){
        if (isArea){
            viewBinding.selectable1.setNameText("全部");
            viewBinding.selectable2.setNameText("未使用");
            viewBinding.selectable3.setNameText("待评价");
            viewBinding.selectable4.setNameText("已完成");
            viewBinding.selectable4.setVisibility(View.VISIBLE);



            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));

        }else {
            viewBinding.selectable1.setNameText("全部");
            viewBinding.selectable2.setNameText("进行中");
            viewBinding.selectable3.setNameText("已完成");
            viewBinding.selectable4.setVisibility(View.INVISIBLE);
            // Type 3 has no visible tab here, so the highlight is moved by hand to the first tab;
            // types 1 and 2 keep their index and highlight under the new labels.
            if (type == 3){
                type = 0;
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
            }

            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));

        }
        // Both sources end with a page-0 reload, which also makes the next load build a fresh
        // adapter for the newly chosen source.
        page = 0;
         if (isArea){
            getGoodsOrderLists();
        }else {
            getGoodsOrderSepcialLists();
        }
    }


}
