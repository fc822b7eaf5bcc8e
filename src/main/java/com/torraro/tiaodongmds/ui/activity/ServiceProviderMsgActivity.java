/*
 * Lists audit messages page by page from getMsgList and opens a review screen when an unhandled
 * message is tapped. Paging follows the store list: page is reset to 0 on resume and refresh,
 * incremented on load-more and stepped back on failure. setTaskView replaces or appends items
 * according to page. A message's type chooses the review screen, and the message id is always
 * passed under "STRING_EXTRA".
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.databinding.ActivityServiceProviderMsgBinding;
import com.torraro.tiaodongmds.entity.MyAuditMsgVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.ServiceProviderMsgAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//服务商消息页面
public class ServiceProviderMsgActivity extends BaseActivity<ActivityServiceProviderMsgBinding, BaseActivityViewModel> {
    private ServiceProviderMsgAdapter adapter;
    /**
     * Backing list for the adapter; on page 0 setTaskView replaces it with the response list, so
     * the adapter always gets the current reference.
     */
    private List<MyAuditMsgVo> messages = new ArrayList<>();
    /**
     * Zero-based page index sent with each request and read by setTaskView to choose between
     * replace and append.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getMsgLists();
                // The refresh indicator closes as soon as the request is queued, before the list
                // changes.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next page's response is appended; if the request fails, the failure callback
                // decrements page again.
                page++;
                getMsgLists();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ServiceProviderMsgAdapter(this, messages, new ServiceProviderMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyAuditMsgVo data) {
                // Only messages with state 0 react to a tap; other states, and types other than 0,
                // 2, 4 and 6, do nothing.
                if (data.state == 0) {
                    switch (data.type) {
                        // Type 0 requires store_info to be present, but the extra passed is the
                        // message id, not anything from store_info.
                        case 0:
                            if (data.store_info != null) {
                                Intent intent = new Intent(ServiceProviderMsgActivity.this, AuditBusinessActivity.class);
                                intent.putExtra("STRING_EXTRA", data.id);
                                startActivity(intent);
                            }
                            break;
                        // Type 2 passes the service_fee_info record under "object_intent", the
                        // message id, and from_note under "type_intent"; nothing happens when
                        // service_fee_info is null.
                        case 2:
                            MyStoreVo storeVo = data.service_fee_info;
                            if (storeVo != null) {
                                Intent intent = new Intent(ServiceProviderMsgActivity.this, AuditServiceFeeActivity.class);
                                intent.putExtra("object_intent", storeVo);
                                intent.putExtra("STRING_EXTRA", data.id);
                                intent.putExtra("type_intent", data.from_note);
                                startActivity(intent);
                            }
                            break;
                        // Types 4 and 6 open their screens without checking any nested record. The
                        // intent declared here stays in scope for the rest of the switch, so case
                        // 6 assigns it without redeclaring it.
                        case 4:
                            Intent intent = new Intent(ServiceProviderMsgActivity.this, AuditGoods2Activity.class);
                            intent.putExtra("STRING_EXTRA", data.id);
                            startActivity(intent);
                            break;
                        case 6:
                            intent = new Intent(ServiceProviderMsgActivity.this, AuditGoodsActivity.class);
                            intent.putExtra("STRING_EXTRA", data.id);
                            startActivity(intent);
                            break;
                    }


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
        // Returning from a review screen reloads from the first page, so items whose state changed
        // are shown afresh.
        page = 0;
        getMsgLists();
    }

    public void getMsgLists() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        try {
            // If building the extra parameters throws, the request is still sent with only page.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getMsgList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyAuditMsgVo>>(this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyAuditMsgVo>> call, Response<BaseSequenceType<MyAuditMsgVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyAuditMsgVo> bean = response.body();
                if (bean == null) {
                    return;
                }
                // Only code 200 updates the list. Other codes leave the current page number and
                // items as they are; a failure steps the page back.
                if (bean.code == 200) {
                    setTaskView(bean.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyAuditMsgVo>> call, Throwable t) {
                // For example, a failed load of page 3 sets page back to 2, so the next load-more
                // asks for page 3 again; page 0 stays 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setTaskView(List<MyAuditMsgVo> list) {
        if (list != null) {
            // More than 9 items enables load-more, so a full page of 10 allows another request and
            // 9 or fewer end paging.
            if (list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0 the response list replaces the messages reference; later pages are added
            // to it.
            if (page == 0) {
                messages.clear();
                messages = list;
            } else {
                messages.addAll(list);
            }
        } else {
            // A null list on page 0 clears the screen; on later pages earlier items remain.
            if (page == 0) {
                messages.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view follows the merged list, so a null later page does not hide items already
        // loaded.
        if (messages != null && messages.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(messages);
    }
}
