/*
 * Shows the signed-in user's name and avatar, a summary record from getConf and a paged list of
 * stores from getMyStoreList. onResume sends both requests after resetting page to 0.
 * Pull-to-refresh resets page, load-more increments it, and getMyStoreLists sends whatever page
 * currently holds. setTaskView reads the same page field to decide whether the response replaces
 * or extends stores, and a failed request steps page back. The summary record is kept in
 * serviceProviderVo so the copy button can read its service_code later.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderInfoBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.ServiceProviderAdapter;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//服务商页面
public class ServiceProviderInfoActivity extends BaseActivity<ActivityServiceProviderInfoBinding, BaseActivityViewModel> {
    /**
     * Set by checkServiceProvider from the getConf response; while it is still null, the copy
     * button does nothing.
     */
    private ServiceProviderVo serviceProviderVo;
    private ServiceProviderAdapter adapter;
    /**
     * Backing list for the adapter. setTaskView may swap it for the response list on page 0, so
     * the current reference is passed to uodateAdapter after every update.
     */
    private List<MyStoreVo> stores = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; shared by refresh, load-more, onResume and the
     * failure callback.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page 0 makes setTaskView replace the list instead of appending. finishRefreshing
                // runs as soon as the request is queued, not when its response arrives.
                page = 0;
                getMyStoreLists();
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load more requests the next page, so its response is appended to the list.
                page++;
                getMyStoreLists();
                // Like refresh, the indicator is closed right after enqueueing, before the new
                // page is shown.
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A tapped store opens its detail screen with the store id under "STRING_EXTRA"; a null
        // item is ignored.
        adapter = new ServiceProviderAdapter(this, stores, new ServiceProviderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyStoreVo data) {
                if (data != null) {
                    Intent intent = new Intent(ServiceProviderInfoActivity.this, ServiceBusinessDetailsActivity.class);
                    intent.putExtra("STRING_EXTRA", data.id);
                    startActivity(intent);
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);

        // The header is filled once from Constant.userInfo at creation and is not refreshed in
        // onResume; an empty name or avatar leaves the layout's default.
        if (Constant.userInfo != null) {
            if (!TextUtils.isEmpty(Constant.userInfo.nick_name)) {
                viewBinding.userNameTv.setText(Constant.userInfo.nick_name);
            }
            if (!TextUtils.isEmpty(Constant.userInfo.head_img)) {
                GlideUtils.loadImage(this, Constant.userInfo.head_img, viewBinding.userAvatar);
            }
        }
        viewBinding.copyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (serviceProviderVo != null) {
                    Utils.copy(serviceProviderVo.service_code,ServiceProviderInfoActivity.this);
                }
            }
        });
        viewBinding.msgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ServiceProviderInfoActivity.this,ServiceProviderMsgActivity.class));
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
        // The two requests are independent and may complete in either order, since each updates
        // different views.
        getConfs();
        // Restarts from page 0, so the reload replaces the list rather than appending to it.
        page = 0;
        getMyStoreLists();
    }

    public void getMyStoreLists() {
        HashMap<String, Object> map = new HashMap<>();
        // page is in the map before ToolUtil.createLinkString is called, so the helper receives
        // it. If the helper throws, the trace is printed and the request still goes out with only
        // page.
        map.put("page", page);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getMyStoreList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyStoreVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyStoreVo>> call, Response<BaseSequenceType<MyStoreVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyStoreVo> bean = response.body();
                if (bean == null) {
                    return;
                }
                // Only code 200 changes the list; any other code leaves items and page as they
                // are.
                if (bean.code == 200) {
                    setTaskView(bean.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyStoreVo>> call, Throwable t) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. For example, a failure while loading page 2 sets page back to 1, and the
                // next load-more requests page 2 again. Page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setTaskView(List<MyStoreVo> list) {
        if (list != null) {
            // A response with more than 9 items is taken to mean more may follow: 10 items enable
            // load-more, while 9 or fewer disable it.
            if (list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0 the response list itself becomes stores, so later pages are appended to
            // that object.
            if (page == 0) {
                stores.clear();
                stores = list;
            } else {
                stores.addAll(list);
            }
        } else {
            // A null list on page 0 empties the screen. On later pages the items already loaded
            // stay and only load-more is turned off.
            if (page == 0) {
                stores.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view depends on the merged list, not on the last response.
        if (stores != null && stores.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(stores);
    }

    public void getConfs() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getConf(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<ServiceProviderVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseObjectType<ServiceProviderVo>> call, Response<BaseObjectType<ServiceProviderVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<ServiceProviderVo> bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    checkServiceProvider(bean.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<ServiceProviderVo>> call, Throwable t) {

            }
        });
    }

    private void checkServiceProvider(ServiceProviderVo serviceProvider) {
        // Stored even when null, which turns the copy button into a no-op. The view texts then
        // keep their previous values.
        serviceProviderVo = serviceProvider;
        if (serviceProvider != null) {
            viewBinding.addTimeTv.setText("认证时间："+serviceProvider.add_time);
            viewBinding.serviceCodeTv.setText("服务商编号："+serviceProvider.service_code);
            viewBinding.todayEarningsTv.setText("¥"+serviceProvider.today_earnings);
            viewBinding.totalEarningsTv.setText("¥"+serviceProvider.total_earnings);
            viewBinding.todayStoreTv.setText(serviceProvider.today_store);
            viewBinding.totalStoreTv.setText(serviceProvider.total_store);
            // A positive msg_count switches the bell to the icon with a marker; zero or less uses
            // the plain icon.
            if (serviceProvider.msg_count >0){
                viewBinding.msgIv.setImageResource(R.mipmap.ddkj_zl_xxiconmsg);
            }else {
                viewBinding.msgIv.setImageResource(R.mipmap.ddkj_zl_xxicon);
            }
        }
    }

}
