/*
 * Shows a paged list of reward entries for one article in a pull-to-refresh list. The intent
 * supplies an EnterVo and a MarkVo, and each request sends the article uuid, the space uuid, the
 * current page and a row count of 10. Refresh resets page to 1 and replaces the list. Load-more
 * increments page and appends the results, and it steps page back if the call fails.
 * setContextData enables load-more only while a page returns at least 10 items, and it shows the
 * empty view when the list ends up empty.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityMarkGiftsBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.MarkGitfsList;
import com.torraro.tiaodongmds.entity.MarkGitfsVo;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.MarkGiftsAdapter;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MarkGiftsActivity extends BaseActivity<ActivityMarkGiftsBinding, BaseActivityViewModel>{

    /**
     * Starts as 10 blank placeholder entries, replaced by the list from the server when page 1
     * arrives.
     */
    private List<MarkGitfsVo> gifts=new ArrayList<>();
    private MarkGiftsAdapter adapter;
    /**
     * One-based page number shared by the refresh listeners and the network callbacks.
     */
    private int page = 1;
    private EnterVo enterVo;
    private MarkVo markVo;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        enterVo= (EnterVo) getIntent().getSerializableExtra("object_intent");
        markVo= (MarkVo) getIntent().getSerializableExtra("type_intent");
        if (null!=enterVo){
            // Shows markVo's coin count followed by " E".
            viewBinding.totalTv.setText(markVo.coin_count+" E");
        }
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mark_rewardlist_打赏列表();
                // Finishing runs right after enqueueing, so the spinner stops before the reply
                // arrives. The data itself appears later through setContextData.
                viewBinding.refresh.finishRefreshing();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page=page+1;
                mark_rewardlist_打赏列表();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 先填充10个空条目作为占位
        for (int i = 0; i <10; i++) {
            MarkGitfsVo vo=new MarkGitfsVo();
            gifts.add(vo);
        }
        // The adapter starts on the placeholder list, and setContextData later passes it the
        // current list through uodateAdapter.
        adapter = new MarkGiftsAdapter(this, gifts,null);
        viewBinding.lifeLrv.setAdapter(adapter);
        mark_rewardlist_打赏列表();

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }



    /**
     * 打赏列表
     */
    public void mark_rewardlist_打赏列表(){
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put("uuid_article",markVo.uuid_article);
        hashMap.put("uuid_space",enterVo.uuid);
        hashMap.put("pages",page);
        // A row count of 10 matches the size check in setContextData.
        hashMap.put("row",10);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        // Uses a NetworkRequest built with this activity and an explicit base address instead of
        // the default instance.
        NetworkRequest.getInstance(this, "https://api.sample-service.example/:8930/").mark_rewardlist_打赏列表(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MarkGitfsList>>(MarkGiftsActivity.this){
            @Override
            public void onResponseCallback(Call<BaseObjectType<MarkGitfsList>> call, Response<BaseObjectType<MarkGitfsList>> response) {

                if (response.body()==null){
                    return;
                }
                BaseObjectType<MarkGitfsList> body = response.body();
                if (body.code == 200) {
                    setContextData(body.getObject());
                } else {
                    ToastUtils.showToast(body.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MarkGitfsList>> call, Throwable t) {
                // Stepping back after a failed load-more makes the next load-more retry the same
                // page, while page 1 stays 1. A non-200 reply only shows the server message and
                // keeps page as it is.
                if (page>1) {
                    page--;
                }
            }
        } );
    }
    private void  setContextData(MarkGitfsList body){
        if (null!=body&&body.mark_reward_list!=null) {
            // More than 9 items means a full page of 10, so more may exist. A page of 7, for
            // example, turns load-more off.
            if (body.mark_reward_list.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 1 the old list, with placeholders at first, is cleared and then replaced by
            // the server's list object. Later pages are appended into that object.
            if (page == 1) {
                gifts.clear();
                gifts=body.mark_reward_list;
            } else {
                gifts.addAll(body.mark_reward_list);
            }
        } else {
            if (page == 1) {
                gifts.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view reflects the final list, and the adapter is then given that same list
        // reference.
        if (null != gifts && gifts.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);

        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(gifts);
    }


}
