/*
 * Full-screen waiting page whose only setup turns off pull-to-refresh on its refresh layout; it
 * loads no data and registers no listeners.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;

import com.torraro.tiaodongmds.databinding.ActivityServiceWaitBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;

public class ServiceWaitActivity extends BaseActivity<ActivityServiceWaitBinding, BaseActivityViewModel> {



    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
