package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torraro.tiaodongmds.databinding.ActivityStartBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;

/**
 * Sign-in chooser: WeChat, Alipay, SMS code or the SIM's number. Only the SMS code is served;
 * the others answer as LoginActivity does.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        View.OnClickListener notYet = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("火速开发中！");
            }
        };
        viewBinding.wechatLoginRl.setOnClickListener(notYet);
        viewBinding.alipayLoginRl.setOnClickListener(notYet);
        viewBinding.simPhoneTxview.setOnClickListener(notYet);
        viewBinding.smscodeLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
