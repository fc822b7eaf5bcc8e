/*
 * Lists the user's VIP order codes in a single unpaged list that is reloaded each time the screen
 * resumes. initViews turns off both pull-to-refresh and load-more and binds VipCodeAdapter to the
 * codes list. onResume requests the list, and setTeamUserInfoVoList swaps the reply into codes,
 * toggles the empty view and pushes the list to the adapter.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.databinding.ActivityVipCodeBinding;
import com.torraro.tiaodongmds.entity.VipOrderVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.VipCodeAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyVipCodeActivity extends BaseActivity<ActivityVipCodeBinding, BaseActivityViewModel>{

    private VipCodeAdapter adapter;
    /**
     * Starts as the empty list given to the adapter. A non-null reply replaces the reference, so
     * the adapter is updated with the current list.
     */
    private List<VipOrderVo> codes = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both gestures are disabled, so the listener below only closes indicators and never
        // triggers a reload.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new VipCodeAdapter(this, codes, null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume refetches the whole list; this is the only place it is loaded.
        getVipCodeLists();
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    public void getVipCodeLists() {
        HashMap<String , Object> map = new HashMap<>();
        try {
            // Returned entries are merged into the request map. If the call throws, the exception
            // is printed and the request is sent with the empty map.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        // Only a 200 reply updates the screen. A null body, another code or a failure keeps the
        // list and empty view as they were.
        NetworkRequest.getInstance().getVipCodeList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<VipOrderVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<VipOrderVo>> call, Response<BaseSequenceType<VipOrderVo>> response) {
                if (response.body() == null) {
                    return;
                };
                BaseSequenceType<VipOrderVo> result = response.body();
                if (result != null){
                    if (result.code == 200){
                        setTeamUserInfoVoList(result.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<VipOrderVo>> call, Throwable t) {

            }
        });
    }


    /**
     * Replaces the list on every 200 reply. A non-null list becomes the backing list itself, a
     * null one empties the current list, and the empty view shows when no codes remain.
     */
    private void setTeamUserInfoVoList(List<VipOrderVo> datas){
        if (datas != null) {
            codes.clear();
            codes = datas;
        } else {
            codes.clear();
        }
        if (codes != null && codes.size() > 0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(codes);
    }
}
