/*
 * Shows a traffic fee balance and its historical total above a paged list of traffic fee records,
 * plus a button that opens RechargeTrafficActivity. Each onResume resets page to 0 and sends two
 * independent requests. getStoreStatisticsDatas has setUserInfo write its result to the shared
 * Constant.storeStatisticsDataVo and the two fee labels, and getMyTrafficFeeLists fetches the
 * first page of type "2" records. Pull-to-refresh reloads page 0 and pull-up asks for page+1.
 * setBalanceLogVoList replaces the list on page 0, appends on later pages, and sets load-more from
 * the page size, using the same entry type and adapter as MyPointsActivity.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyTrafficBinding;
import com.torraro.tiaodongmds.entity.BalanceLogVo;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BalanceLogAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/*
* 我的流量费
* */
public class MyTrafficFeeActivity extends BaseActivity<ActivityMyTrafficBinding, BaseActivityViewModel> {
    private BalanceLogAdapter adapter;
    /**
     * Zero-based page sent with each record request; a failed request steps it back, never below
     * 0.
     */
    private int page=0;
    private List<BalanceLogVo> logs=new ArrayList<>();


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getMyTrafficFeeLists();
                // The animation ends right after the request is queued, before any response.
                viewBinding.refresh.finishRefreshing();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page goes up before the request; a failed request steps it back, so the page
                // that failed is asked for again.
                page++;
                getMyTrafficFeeLists();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new BalanceLogAdapter(this,logs,null);
        viewBinding.lifeLrv.setAdapter(adapter);
        viewBinding.rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open, so coming back from the recharge screen runs onResume,
                // which reloads both the balances and page 0.
                startActivity(new Intent(MyTrafficFeeActivity.this,RechargeTrafficActivity.class));
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getStoreStatisticsDatas();
        getMyTrafficFeeLists();
    }

    public void getStoreStatisticsDatas() {
        HashMap<String,Object> map = new HashMap<>();
        try {
            // Only the output of createLinkString for an empty map is sent. If it throws, the
            // trace is printed and the map goes out empty.
            map.putAll(ToolUtil.createLinkString(this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseObjectType<StoreStatisticsDataVo>> call = NetworkRequest.getInstance().getStoreStatisticsData(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<StoreStatisticsDataVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Response<BaseObjectType<StoreStatisticsDataVo>> response) {
                if (response.body() == null)  return;
                BaseObjectType<StoreStatisticsDataVo> objectBase = response.body();
                if(objectBase!=null){
                    if(objectBase.code == 200) {
                        setUserInfo(objectBase.getObject());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Overwrites the shared static Constant.storeStatisticsDataVo, even with null, then fills the
     * balance label with traffic_fee and the history label with history_traffic_fee.
     */
    private void setUserInfo(StoreStatisticsDataVo storeStatisticsDataVo){
        Constant.storeStatisticsDataVo = storeStatisticsDataVo;
        if(Constant.storeStatisticsDataVo != null){
            viewBinding.balanceTv.setText(Constant.storeStatisticsDataVo.traffic_fee);
            viewBinding.historyTrafficFeeTv.setText(Constant.storeStatisticsDataVo.history_traffic_fee);
        }
    }

    /*
     *获取流量费记录
     * */
    public void getMyTrafficFeeLists() {
        HashMap<String,Object> map = new HashMap<>();
        // Type "2" is sent as a string, the same value the points log uses, but to a different
        // endpoint.
        map.put("type","2");
        map.put("page",page);//要显示的页数，第 1 页留空或传 0
        try {
            map.putAll(ToolUtil.createLinkString(this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseSequenceType<BalanceLogVo>> call = NetworkRequest.getInstance().getMyTrafficFeeList(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseSequenceType<BalanceLogVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<BalanceLogVo>> call, Response<BaseSequenceType<BalanceLogVo>> response) {
                if (response.body() == null)  return;
                BaseSequenceType<BalanceLogVo> objectBase = response.body();
                if(objectBase!=null){
                    if(objectBase.code == 200) {
                        // Any code other than 200 leaves page, records and load-more as they were.
                        setBalanceLogVoList(objectBase.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<BalanceLogVo>> call, Throwable t) {
                if(page>0){
                    page--;
                }
            }
        });
    }

    private void setBalanceLogVoList(List<BalanceLogVo> list){
        if(list!=null){
            // A page of 10 or more entries enables pull-up and 9 or fewer disables it; for
            // example, 12 records enable it and 7 disable it.
            if(list.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // For page 0 the old list is cleared and logs becomes the response list itself, so
            // later pages are added into that list. For example, page 0 returns 10 records and
            // page 1 returns 3, leaving 13 in logs with load-more off.
            if(page==0){
                logs.clear();
                logs = list;
            }else{
                logs.addAll(list);
            }
        }else{
            // A null list on page 0 clears the records and shows the empty view. On a later page
            // the records already shown stay and only load-more is turned off.
            if(page==0){
                logs.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view follows the final size of logs, after replacing or appending.
        if(logs!=null && logs.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // Passes the current logs reference, which after a page-0 load is not the list the adapter
        // was created with.
        adapter.uodateAdapter(logs);
    }
}
