/*
 * Shows a pull-to-refresh screen from layout fragment_enter_03 whose only action opens
 * ChatActivity when ai_go_page is tapped. Refreshing loads no data: each pull gesture is closed as
 * soon as it starts, and pull-up paging is switched off.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.ui.activity.ChatActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DiandianFragment03 extends BaseFragment {

    TwinklingRefreshLayout refresh;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        refresh = findView(R.id.refresh);

        // Pull-up paging is off, so the onLoadMore handler below is kept only to complete the
        // listener.
        refresh.setEnableLoadmore(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                refresh.finishLoadmore();
            }
        });

        // Passing true is how views handled in onClick are looked up in these fragments; here it
        // lets ai_go_page reach the ChatActivity case.
        findView(R.id.ai_go_page, true);
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.ai_go_page:
                startActivity(new Intent(getActivity(), ChatActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_03;
    }
}
