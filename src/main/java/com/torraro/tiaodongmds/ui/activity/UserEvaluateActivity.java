/*
 * Shows the user's comment list under four filter tabs and pages through it from the server. A tab
 * click sets type and calls setViewState, which restyles the tabs and reloads page 0.
 * Pull-to-refresh, load-more and onResume also call getUserCommentLists, and all of them share the
 * page and type fields. Each successful response goes to setComments, which replaces or extends
 * comments, toggles load-more and the empty view, and hands the list to the adapter. Tapping an
 * item whose state is 1 opens UserEvaluateGoodsActivity with that item's id.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUserEvaluateBinding;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.UserCommentAdapter;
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
 * 用户评价列表
 */
public class UserEvaluateActivity extends BaseActivity<ActivityUserEvaluateBinding, BaseActivityViewModel> implements View.OnClickListener {

    /**
     * Built once in initViews around the starting comments list; later lists reach it only through
     * uodateAdapter.
     */
    private UserCommentAdapter adapter;
    /**
     * Backing list; setComments swaps this reference for the server's list on page 0 and appends
     * to it on later pages.
     */
    private List<CommentVo> comments = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; refresh, a tab change and onResume reset it to
     * 0, load-more raises it, and a failed request lowers it again.
     */
    private int page = 0;
    /**
     * Selected tab, 0 to 3 for selectable1 to selectable4, sent as the request's type filter.
     */
    private int type = 0;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts over from the first page so that setComments replaces the list
                // rather than appending to it.
                page = 0;
                getUserCommentLists();
                // The request is asynchronous, so the header closes at once, before the response
                // arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request so that setComments sees page > 0 and
                // appends; if the request fails, the failure callback decrements it again.
                page++;
                getUserCommentLists();
                viewBinding.refresh.finishLoadmore();
            }
        });

        // The starting look matches type 0: the first tab is dark with its indicator shown, and
        // the rest are grey.
        viewBinding.selectable1.setNameText("全部");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("待评价");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("已评价");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable4.setNameText("已完成");
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);

        viewBinding.selectable1.setOnClickListener(this);
        viewBinding.selectable2.setOnClickListener(this);
        viewBinding.selectable3.setOnClickListener(this);
        viewBinding.selectable4.setOnClickListener(this);

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserCommentAdapter(this, comments, new UserCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommentVo vo) {
                // Only items in state 1 open the scoring screen; taps on items in other states do
                // nothing.
                switch (vo.state) {
                    case 1:
                        // The id travels under "STRING_EXTRA", the key UserEvaluateGoodsActivity
                        // reads back into comment_id.
                        startActivity(new Intent(UserEvaluateActivity.this, UserEvaluateGoodsActivity.class).putExtra("STRING_EXTRA", vo.id));
                        break;
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 0 here also covers the first display and the return from
        // UserEvaluateGoodsActivity after a score is submitted.
        page = 0;
        getUserCommentLists();
    }

    private void setViewState() {
        // Every tab is greyed first, so exactly one tab is highlighted after the switch.
        viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable1.setIndicatorVisibility(false);
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);

        switch (type) {
            case 0:
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                break;
            case 1:
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                break;
            case 2:
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                break;
            case 3:
                viewBinding.selectable4.setNameTextColor(R.color.c_111827);
                viewBinding.selectable4.setIndicatorVisibility(true);
                break;
        }
        // A new filter restarts paging; keeping the old page would append results of another type
        // to the list.
        page = 0;
        getUserCommentLists();
    }

    public void getUserCommentLists() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", type);
        try {
            // Entries returned by createLinkString are merged into the same map; if it throws, the
            // request is still sent with only page and type.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUserCommentList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<CommentVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CommentVo>> call, Response<BaseSequenceType<CommentVo>> response) {
                // An empty body or a code other than 200 leaves the list and the paging state as
                // they were.
                if (null == response.body()) {
                    return;
                }
                BaseSequenceType<CommentVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        setComments(body.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CommentVo>> call, Throwable t) {
                // This undoes the load-more increment so the next load-more asks for the same
                // page, e.g. a failed page 2 leaves page at 1; page 0 is never driven negative.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setComments(List<CommentVo> comments) {
        if (null != comments) {
            // Load-more is offered only when the page brought 10 or more items, e.g. 10 items
            // enable it and 7 disable it.
            if (comments.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (0 == page) {
                // The old list is emptied before the reference is replaced with the server's list,
                // which later pages then append to.
                this.comments.clear();
                this.comments = comments;
            } else {
                this.comments.addAll(comments);
            }
        } else {
            // A null list on page 0 empties the screen; on a later page it keeps what is shown and
            // only stops further load-more.
            if (0 == page) {
                this.comments.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view appears whenever the resulting list has no items.
        if (null != this.comments && this.comments.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(this.comments);
    }

    @Override
    public void onClick(View v) {
        // Each tab id maps to its type value, and setViewState then restyles the tabs and reloads.
        switch (v.getId()) {
            case R.id.selectable_1:
                type = 0;
                setViewState();
                break;
            case R.id.selectable_2:
                type = 1;
                setViewState();
                break;
            case R.id.selectable_3:
                type = 2;
                setViewState();
                break;
            case R.id.selectable_4:
                type = 3;
                setViewState();
                break;
        }
    }
}
