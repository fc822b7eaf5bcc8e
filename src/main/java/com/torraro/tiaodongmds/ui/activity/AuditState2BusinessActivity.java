/*
 * Shows its layout full screen and turns pull-to-refresh off on the refresh view; it reads no
 * intent data and makes no requests.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;

import com.torraro.tiaodongmds.databinding.ActivityAuditState2BusinessBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;

public class AuditState2BusinessActivity extends BaseActivity<ActivityAuditState2BusinessBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Refresh is turned off because no handler here would reload anything.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);
    }
}
