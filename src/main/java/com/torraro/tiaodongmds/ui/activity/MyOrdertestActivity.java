/*
 * Sets the screen title from the "STRING_EXTRA" intent extra and otherwise shows the layout as it
 * is, with both pull gestures of its refresh layout turned off.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;

import com.torraro.tiaodongmds.databinding.ActivityMyTestBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyOrdertestActivity extends BaseActivity<ActivityMyTestBinding, BaseActivityViewModel> {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        // With both gestures disabled, these handlers run only if a gesture is enabled later. Each
        // one just ends its animation at once without loading anything.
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
        // A missing extra gives null, which is passed straight to setText.
        viewBinding.titleTv.setText(getIntent().getStringExtra("STRING_EXTRA"));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
