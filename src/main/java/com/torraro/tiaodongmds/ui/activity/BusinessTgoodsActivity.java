/*
 * Lists the goods of an invited store and lets the user add or edit them in UploadGoodsTActivity.
 * onResume requests the whole list each time, so changes made on the upload screen show up on
 * return. The reply goes to setTaskView, which puts the items in the list, shows the empty view
 * when there are none and refreshes the adapter. Paging is not used: both pull gestures are
 * disabled and page stays 0.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityBusinessTgoodsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BusinessTab4Adapter;
import com.torraro.tiaodongmds.ui.business.UploadGoodsTActivity;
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

//商家 商品管理
public class BusinessTgoodsActivity extends BaseActivity<ActivityBusinessTgoodsBinding, BaseActivityViewModel> {

    private BusinessTab4Adapter adapter;
    /**
     * Handed to the adapter at construction; the first successful reply replaces it with the
     * server's list.
     */
    private List<MyGoodsVo> goods=new ArrayList<>();
    /**
     * Never changed in this class, so it is always 0 and every reply replaces the list.
     */
    private int page=0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // With the pull gestures off, the listener below only closes indicators, and the list is
        // reloaded by onResume alone.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {//设置上拉下拉监听
            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            /**
             * 上拉加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessTab4Adapter(this, goods, new BusinessTab4Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo object, int position) {
                // Only a callback with position 1 opens the edit screen, passing the clicked item
                // as "object_intent"; other values do nothing here.
                if(position==1) {
                    startActivity(new Intent(BusinessTgoodsActivity.this, UploadGoodsTActivity.class).putExtra("object_intent", object));
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);

        viewBinding.addGoodsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the upload screen without an extra starts it with no item.
                startActivity(new Intent(BusinessTgoodsActivity.this, UploadGoodsTActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return, so goods added on the upload screen are
        // fetched again.
        getMyGoodsSepcialLists();
    }


    /**
     * 商品列表
     */
    public void getMyGoodsSepcialLists(){
        Map<String, Object> paramObj = new HashMap<>();
        try {
            // No page is sent; the parameters are only what createLinkString returns, or empty if
            // it throws.
            paramObj.putAll(ToolUtil.createLinkString(this,paramObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBodyJson = RetrofitUtil.createJsonRequest(paramObj);

        NetworkRequest.getInstance().getMyGoodsSepcialList(requestBodyJson).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {
            @Override
            public void onResponseCallback(@NonNull Call<BaseSequenceType<MyGoodsVo>> call, @NonNull Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body()==null)
                    return;
                BaseSequenceType<MyGoodsVo> updataSequence = response.body();
                if(updataSequence!=null){
                    if (updataSequence.code == 200) {
                        // A reply with any code other than 200 is dropped without a message.
                        setTaskView(updataSequence.getList());
                    }
                }
            }

            // A failed call is ignored, so the previous list stays on screen.
            @Override
            public void onFailureCallback(@NonNull Call<BaseSequenceType<MyGoodsVo>> call, @NonNull Throwable throwable) {

            }
        });
    }


    /**
     * 展示商品列表
     * @param newItems
     */
    private void setTaskView(List<MyGoodsVo> newItems) {
        if(newItems!=null) {
            // With page fixed at 0 this branch is the one taken: the old entries are cleared and
            // the returned list is shown as is.
            if (page==0) {
                goods.clear();
                goods=newItems;
            } else {
                goods.addAll(newItems);
            }
        }else{
            // A null list clears the goods, and the check below then shows the empty view.
            if (page==0) {
                goods.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view appears when no goods are left, including after a null reply.
        if(goods!=null&&goods.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        // Passes the current list, which after a successful reply is the server's list object.
        adapter.uodateAdapter(goods);
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
