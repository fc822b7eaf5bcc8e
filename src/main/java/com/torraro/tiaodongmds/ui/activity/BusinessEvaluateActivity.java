/*
 * Shows a store's reviews under a star score header, loading them from the server page by page
 * inside a pull-to-refresh layout. The page field steers the loading: pull-down and onResume reset
 * it to 0, pull-up adds one, and a failed request takes one back. getStoreCommentLists sends the
 * current page, and its success callback hands the returned items to setComments. setComments
 * replaces or appends to the list, toggles load-more and the empty view, and pushes the list to
 * the adapter. The header reads the shared Constant.storeStatisticsDataVo once, in initViews.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityBusinessEvaluateBinding;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.ServiceCommentAdapter;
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

//商家评价
public class BusinessEvaluateActivity extends BaseActivity<ActivityBusinessEvaluateBinding, BaseActivityViewModel> {

    private ServiceCommentAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; after a page 0 reply it refers to the list
     * returned by the server instead of this one.
     */
    private List<CommentVo> comments=new ArrayList<>();
    /**
     * Zero-based page index sent with every request; only the refresh callbacks, onResume and the
     * failure callback change it.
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
                getStoreCommentLists();
                // Closes the pull indicator as soon as the request is queued, without waiting for
                // the reply.
                viewBinding.refresh.finishRefreshing();
            }

            /**
             * 上拉加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getStoreCommentLists();
                viewBinding.refresh.finishLoadmore();
            }
        });

        // The statistics come from shared static state filled elsewhere; when it is null the score
        // views keep their layout defaults.
        if(Constant.storeStatisticsDataVo!=null){
            viewBinding.startTxtTv.setText(Constant.storeStatisticsDataVo.score+"");
            // A score of 0 or less leaves the rating bar untouched, while the text still shows the
            // number, for example "0".
            if(Constant.storeStatisticsDataVo.score>0)
            viewBinding.rbStar.setRating(Constant.storeStatisticsDataVo.score);
        }

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ServiceCommentAdapter(this, comments, null);
        viewBinding.lifeLrv.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        page=0;
        // Reloads from the first page every time the screen comes back, so pages appended earlier
        // are replaced by page 0.
        getStoreCommentLists();
    }


    /**
     * 商家评论列表
     */
    public void getStoreCommentLists(){
        Map<String, Object> paramObj = new HashMap<>();
        paramObj.put("page",page);
        try {
            // Whatever map createLinkString returns is merged into the parameters; if it throws,
            // the trace is printed and the request goes out with only the page.
            paramObj.putAll(ToolUtil.createLinkString(this,paramObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBodyJson = RetrofitUtil.createJsonRequest(paramObj);

        NetworkRequest.getInstance().getStoreCommentList(requestBodyJson).enqueue(new ProgressRequestCallback<BaseSequenceType<CommentVo>>(this) {
            @Override
            public void onResponseCallback(@NonNull Call<BaseSequenceType<CommentVo>> call, @NonNull Response<BaseSequenceType<CommentVo>> response) {
                if (response.body()==null)
                    return;
                BaseSequenceType<CommentVo> updataSequence = response.body();
                if(updataSequence!=null){
                    if (updataSequence.code == 200) {
                        setComments(updataSequence.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseSequenceType<CommentVo>> call, @NonNull Throwable throwable) {
                // Steps back the page that onLoadMore advanced, so the next pull-up asks for the
                // same page again; page 0 stays 0.
                if (page>0) {
                    page--;
                }
            }
        });
    }


    /**
     * 展示评论列表
     * @param newItems
     */
    private void setComments(List<CommentVo> newItems) {
        if(newItems!=null) {
            // Load-more is offered only when a reply holds 10 or more items; a reply of 9 is taken
            // as the last page.
            if(newItems.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // Page 0 clears the old entries and adopts the returned list; later pages append to
            // it, so 10 then 4 items give 14.
            if (page==0) {
                comments.clear();
                comments=newItems;
            } else {
                comments.addAll(newItems);
            }
        }else{
            // A null list on page 0 empties the screen; on a later page the shown items stay and
            // only load-more is switched off.
            if (page==0) {
                comments.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view is visible only when no items remain after the merge.
        if(comments!=null&&comments.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        adapter.uodateAdapter(comments);
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
