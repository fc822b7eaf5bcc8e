/*
 * Shows a store's fans under a header of fan counts and earnings, fetching pages of fans from the
 * server into a pull-to-refresh list. initViews wires the refresh callbacks, fills the header once
 * from the shared Constant.storeStatisticsDataVo and attaches the adapter; onResume then requests
 * page 0. getMyFansLists posts the current page, and on a 200 reply setFans merges the items,
 * decides whether more pages may exist, shows or hides the empty view and refreshes the adapter.
 * The page counter and the fans list are the state kept between requests.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityBusinessFansBinding;
import com.torraro.tiaodongmds.entity.FansVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BusinessFansAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//商家 粉丝
public class BusinessFansActivity extends BaseActivity<ActivityBusinessFansBinding, BaseActivityViewModel> {

    private BusinessFansAdapter adapter;
    /**
     * Given to the adapter at construction; a page 0 reply swaps it for the server's list, which
     * later pages then grow.
     */
    private List<FansVo> fans=new ArrayList<>();
    /**
     * Zero-based page number sent as "page"; reset to 0 on pull-down and resume, raised on
     * pull-up, lowered on failure.
     */
    private int page=0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {//设置上拉下拉监听
            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=0;
                getMyFansLists();
                viewBinding.refresh.finishRefreshing();
            }

            /**
             * 上拉加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getMyFansLists();
                // The load-more indicator closes right away; the new items appear later, when the
                // reply arrives.
                viewBinding.refresh.finishLoadmore();
            }
        });

        // Header values are set only when the shared statistics object exists; otherwise the
        // layout's own text stays.
        if(Constant.storeStatisticsDataVo!=null){
            viewBinding.fansTotalNumTv.setText(Constant.storeStatisticsDataVo.fans_total_num);
            // Today's figures get a leading "+" and earnings a "¥" sign, so a today earnings value
            // of 12.5 reads "+¥12.5".
            viewBinding.fansTodayNumTv.setText("+"+Constant.storeStatisticsDataVo.fans_today_num);
            viewBinding.fansTotalEarningsTv.setText("¥"+Constant.storeStatisticsDataVo.fans_total_earnings);
            viewBinding.fansTodayEarningsTv.setText("+¥"+Constant.storeStatisticsDataVo.fans_today_earnings);
        }

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessFansAdapter(this, fans, null);
        viewBinding.lifeLrv.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        page=0;
        // Every return to the screen restarts from page 0, replacing any appended pages with the
        // first one.
        getMyFansLists();
    }


    /**
     * 我的粉丝
     */
    public void getMyFansLists(){
        Map<String, Object> paramObj = new HashMap<>();
        paramObj.put("page",page);
        try {
            // Merges the map returned by createLinkString into the parameters; if it throws, the
            // request still goes out with only the page.
            paramObj.putAll(ToolUtil.createLinkString(this,paramObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBodyJson = RetrofitUtil.createJsonRequest(paramObj);

        NetworkRequest.getInstance().getMyFansList(requestBodyJson).enqueue(new ProgressRequestCallback<BaseSequenceType<FansVo>>(this) {
            @Override
            public void onResponseCallback(@NonNull Call<BaseSequenceType<FansVo>> call, @NonNull Response<BaseSequenceType<FansVo>> response) {
                // Only a non-null body with code 200 changes the list; other replies are ignored,
                // and a failure steps the page back.
                if (response.body()==null)
                    return;
                BaseSequenceType<FansVo> updataSequence = response.body();
                if(updataSequence!=null){
                    if (updataSequence.code == 200) {
                        setFans(updataSequence.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseSequenceType<FansVo>> call, @NonNull Throwable throwable) {
                // Undoes the increment from onLoadMore so a retry asks for the same page; the
                // counter never goes below 0.
                if (page>0) {
                    page--;
                }
            }
        });
    }


    /**
     * 展示粉丝列表
     * @param newItems
     */
    private void setFans(List<FansVo> newItems) {
        if(newItems!=null) {
            // More than 9 items, so at least 10, keeps pull-up enabled; a shorter reply ends
            // paging.
            if(newItems.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0 the old entries are cleared and the returned list becomes the displayed
            // one; on later pages items are appended, so 10 plus 3 shows 13 fans.
            if (page==0) {
                fans.clear();
                fans=newItems;
            } else {
                fans.addAll(newItems);
            }
        }else{
            // A null list clears the screen only on page 0; in both cases no further pages are
            // offered.
            if (page==0) {
                fans.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        if(fans!=null&&fans.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        // The adapter receives the current list, including after it was replaced on page 0.
        adapter.uodateAdapter(fans);
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
