/*
 * Lists goods that can be picked for a service-provider application, with an optional keyword
 * search, and hands the chosen goods on to the apply screen. The ServiceProviderVo received in the
 * intent is kept only to pass it on. onResume and the search button both call
 * getGoodsSepcialLists. Its code-200 reply goes to setTaskView, which replaces the shown list and
 * toggles the empty placeholder. Pull-to-refresh and load-more are switched off, so the list
 * arrives in one request.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityUserTgoodsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BusinessTab5Adapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserTgoodsActivity extends BaseActivity<ActivityUserTgoodsBinding, BaseActivityViewModel> {

    private BusinessTab5Adapter adapter;
    private List<MyGoodsVo> goods = new ArrayList<>();
    private int page = 0;
    /**
     * Read from object_intent in initViews and forwarded as-is to ServiceProviderApplyActivity.
     */
    private ServiceProviderVo serviceProviderVo;
    /**
     * Last submitted search text; while empty, the request carries no words key.
     */
    private String words = "";

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        serviceProviderVo = (ServiceProviderVo) getIntent().getSerializableExtra("object_intent");
        // Both gestures are disabled; the listener below only closes the indicators if they fire.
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

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessTab5Adapter(this, goods, new BusinessTab5Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo myGoodsVo, int type) {
                // The apply screen gets the provider under object_intent and the picked goods
                // under type_intent. This screen then finishes, so going back skips the picker.
                Intent mIntent = new Intent(UserTgoodsActivity.this, ServiceProviderApplyActivity.class);
                mIntent.putExtra("object_intent", serviceProviderVo);
                mIntent.putExtra("type_intent", myGoodsVo);
                startActivity(mIntent);
                finish();
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);

        viewBinding.groupSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search text is read only on tap, so typing alone sends nothing; an empty
                // field clears the filter on the next load.
                String key = viewBinding.searchKeyCt.getText().toString();
                words = key;
                getGoodsSepcialLists();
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
        // Reloads with the last submitted words each time the screen comes back into view.
        getGoodsSepcialLists();
    }

    public void getGoodsSepcialLists() {
        HashMap<String, Object> params = new HashMap<>();
        // An empty search leaves words out entirely instead of sending an empty string.
        if(!TextUtils.isEmpty(words)){
            params.put("words", words);
        }
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getGoodsSepcialList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType body = response.body();
                if (body != null && body.code == 200) {
                    setTaskView(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable e) {

            }
        });
    }

    private void setTaskView(List<MyGoodsVo> list) {
        if (list != null) {
            // page stays 0 in this class, so each reply takes this branch and replaces the list.
            if (page == 0) {
                goods.clear();
                goods = list;
            } else {
                goods.addAll(list);
            }
        } else {
            if (page == 0) {
                goods.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }


        if (goods != null && goods.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        adapter.uodateAdapter(goods);
    }
}
