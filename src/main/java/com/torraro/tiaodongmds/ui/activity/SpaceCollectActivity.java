/*
 * Shows the user's collected spaces as a paged, pull-to-refresh list; tapping a row enters that
 * space and the swipe-menu action drops it from the collection. Every load goes through
 * spaceuser_收藏空间列表, which posts the shared page counter with a fixed row count of 10 and passes a
 * successful result to setContextData. That method replaces or appends rows depending on whether
 * page is 1, switches load-more on or off, shows or hides the empty view and hands the list to the
 * adapter. Refresh, onResume and a successful uncollect all reset page to 1 before loading, while
 * load-more advances it first, so page must be set before each call.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivitySpaceCollectBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.SpaceCollectList;
import com.torraro.tiaodongmds.entity.SpaceCollectVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.SpaceCollectAdapter;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我收藏的空间界面
 */
public class SpaceCollectActivity extends BaseActivity<ActivitySpaceCollectBinding, BaseActivityViewModel> {
    /**
     * Rows shown by the adapter; on page 1 this reference is replaced by the server's list, so
     * setContextData passes the current reference to the adapter after every load.
     */
    private List<SpaceCollectVo> spaceCollectVoList = new ArrayList<>();
    private SpaceCollectAdapter adapter;
    /**
     * One-based page number sent as "pages"; it is shared by refresh, load-more, onResume, the
     * uncollect reload and the failure rollback.
     */
    private int page = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                spaceuser_收藏空间列表();
                // The refresh indicator is stopped right after the request is queued, not when the
                // reply arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request so the next page number is the one sent;
                // onFailureCallback steps it back if the call fails.
                page++;
                spaceuser_收藏空间列表();
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SpaceCollectAdapter(this, spaceCollectVoList, new SpaceCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SpaceCollectVo item, int type) {
                // Type 0 is a plain row tap, which enters the space; type 1 is the menu action,
                // which closes the open swipe menu and sends user_collect 2 for this space to
                // uncollect it.
                if (type == 0) {
                    enter_入口(item.space_uuid);
                } else if (type == 1) {
                    viewBinding.lifeLrv.closeMenu();
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("uuid_space", item.space_uuid);
                    param.put("user_collect", 2);
                    userInfo_设置所在空间昵称(param);
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the list from page 1.
        page = 1;
        spaceuser_收藏空间列表();
    }

    /**
     * 获取收藏的空间列表
     * pages 页码
     * row 每页条数（10）
     */
    public void spaceuser_收藏空间列表() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pages", page);
        param.put("row", 10);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").spaceuser_收藏空间列表(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<SpaceCollectList>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<SpaceCollectList>> call, Response<BaseObjectType<SpaceCollectList>> response) {
                // A reply with no body leaves the list and page as they were.
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<SpaceCollectList> baseObjectType = response.body();
                // Only code 200 changes the list; any other code leaves the screen untouched.
                if (baseObjectType.code == 200) {
                    setContextData(baseObjectType.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<SpaceCollectList>> call, Throwable t) {
                // Undoes the load-more increment so the next pull asks for the same page again; a
                // failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    private void setContextData(SpaceCollectList spaceCollectList) {
        if (spaceCollectList != null && spaceCollectList.list != null) {
            // A full page of 10 rows keeps load-more enabled because more may follow; for example
            // 7 rows on page 2 means the end was reached, so load-more is turned off.
            if (spaceCollectList.list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            // Page 1 replaces the whole list, while later pages are appended to it.
            if (page == 1) {
                spaceCollectVoList.clear();
                spaceCollectVoList = spaceCollectList.list;
            } else {
                spaceCollectVoList.addAll(spaceCollectList.list);
            }

        } else {
            // With no list in the reply, page 1 clears the rows so the empty view appears; on any
            // page load-more is disabled.
            if (page == 1) {
                spaceCollectVoList.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty view shows only when no rows remain after the merge.
        if (spaceCollectVoList != null && spaceCollectVoList.size() > 0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        adapter.uodateAdapter(spaceCollectVoList);
    }

    /**
     * uuid_space
     * 要进入的空间id
     */
    public void enter_入口(String uuid_space) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid_space", uuid_space);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").enter_入口(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                if (response.body() == null) {
                    return;
                }

                BaseObjectType<EnterVo> baseObjectType = response.body();
                // SpaceActivity opens with the returned EnterVo under "object_intent" only when
                // the code is 200 and an object came back; otherwise the server's message is
                // shown.
                if (baseObjectType.code == 200 && baseObjectType.getObject() != null) {
                    Intent intent = new Intent(SpaceCollectActivity.this, SpaceActivity.class);
                    intent.putExtra("object_intent", baseObjectType.getObject());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(baseObjectType.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {

            }
        });
    }

    /**
     * uuid_space
     * 空间id
     * user_collect
     * 收藏状态（2 取消收藏）
     */
    public void userInfo_设置所在空间昵称(HashMap<String, Object> param) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this,"https://api.app.example/:8920/").userInfo_设置所在空间昵称(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null){
                    return;
                }

                BaseHeader baseObjectType =response.body();
                // The server's message is shown whatever the code; on 200 the list reloads from
                // page 1 so the removed space disappears from it.
                ToastUtils.showToast(baseObjectType.message);
                if (baseObjectType.code == 200) {
                    page = 1;
                    spaceuser_收藏空间列表();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
