/*
 * A full-screen page that AgentActivity opens after a successful Alipay payment. Its setup only
 * configures the refresh layout.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;

import com.torraro.tiaodongmds.databinding.ActivityAgentSginBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AgentSginActivity extends BaseActivity<ActivityAgentSginBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Refresh and load-more are disabled, and the listener only ends a refresh that starts;
        // this class fetches no data.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
    }
}
