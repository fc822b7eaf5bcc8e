/*
 * Shows a list of log rows fetched page by page for the area passed in through the intent, with
 * the two amounts from that area object shown above it. The area object comes from the
 * "object_intent" extra, and its d_code is sent with every request. Resume and pull-to-refresh
 * load page 0 and replace the list. Load-more asks for the next page and appends to the list.
 * Every response goes through setTeamUserInfoVoList, which decides whether load-more stays enabled
 * and whether the empty view shows.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityMyAreaDataBinding;
import com.torraro.tiaodongmds.entity.MyAreaDataLogVo;
import com.torraro.tiaodongmds.entity.MyAreaMineDataVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.MyAreaDataAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的地域信息
 */
public class MyAreaDataActivity extends BaseActivity<ActivityMyAreaDataBinding, BaseActivityViewModel> {
    private MyAreaDataAdapter adapter;
    private MyAreaMineDataVo myAreaMineDataVo = null;
    /**
     * Rows shown by the adapter. A page-0 response points this field at the returned list, so
     * later pages are appended to that list rather than to the one created here.
     */
    private List<MyAreaDataLogVo> logs = new ArrayList<>();
    /**
     * Zero-based page index sent with each request. Refresh and resume set it to 0, and load-more
     * raises it.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // When the extra is missing this is null and the two text views keep their layout text;
        // getUnionLogs still reads d_code from this object.
        myAreaMineDataVo = (MyAreaMineDataVo) getIntent().getSerializableExtra("object_intent");

        if (myAreaMineDataVo != null) {
            viewBinding.inviteNumTv.setText(myAreaMineDataVo.today_amount);
            viewBinding.totalTeamTv.setText(myAreaMineDataVo.total_amount);
        }

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getUnionLogs();
                // Runs as soon as the request is queued, so the indicator closes before the
                // response arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed call steps it back; a call that
                // returns no rows keeps it.
                page = page + 1;
                getUnionLogs();
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyAreaDataAdapter(this, logs, null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so rows added by load-more are dropped when
        // the response lands.
        page = 0;
        getUnionLogs();
    }

    public void getUnionLogs() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("d_code", myAreaMineDataVo.d_code);
        params.put("page", page);

        try {
            // Merges whatever map ToolUtil.createLinkString builds from d_code and page back into
            // params; if it throws, the request still goes out with just those two entries.
            params.putAll(ToolUtil.createLinkString(MyAreaDataActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUnionLog(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyAreaDataLogVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyAreaDataLogVo>> call, Response<BaseSequenceType<MyAreaDataLogVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType baseEntity = response.body();
                // Rows are applied only on code 200. Any other code leaves the list and page
                // unchanged, including a page already raised by load-more.
                if (baseEntity != null && baseEntity.code == 200) {
                    setTeamUserInfoVoList(baseEntity.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyAreaDataLogVo>> call, Throwable t) {
                // Undoes the load-more step so the next attempt asks for the same page; page 0 is
                // never pushed below zero.
                if (page>0) {
                    page--;
                }
            }
        });
    }

    /**
     * Load-more stays on only when a page brings more than 9 rows. For example, page 0 returns 10
     * rows, so load-more is enabled; page 1 then returns 4 rows, so it is disabled and the list
     * holds 14 rows.
     */
    private void setTeamUserInfoVoList(List<MyAreaDataLogVo> logs) {
        if (logs != null) {
            if (logs.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            if (page == 0) {
                // The parameter shadows the field, so this clears the list currently held by the
                // field and then swaps in the returned list.
                this.logs.clear();
                this.logs = logs;
            } else {
                this.logs.addAll(logs);
            }
        } else {
            // A null list on page 0 empties the display; on later pages the loaded rows stay and
            // only load-more is turned off.
            if (page == 0) {
                this.logs.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        if (this.logs != null && this.logs.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // The current field is passed each time, since a page-0 response may have replaced the
        // list the adapter was built with.
        adapter.uodateAdapter(this.logs);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
