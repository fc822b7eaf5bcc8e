/*
 * Shows the about screen: the pull-to-refresh container is locked in both directions, and the
 * version label is filled from the installed app version, falling back to 1.0.0 when no version is
 * found.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityAboutBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both load-more and refresh are disabled, so the layout acts as a static scroll
        // container; the listener below only ends a refresh if one ever starts.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        // Starts empty so that a lookup that throws leaves it empty, and the else branch then
        // shows v1.0.0; a version name of "2.3.1" instead gives "版本：v2.3.1".
        String versionName ="";
        try {
            versionName = ToolUtil.getVersionName(mContext);
        }catch (Exception e){}

        if (!TextUtils.isEmpty(versionName)){
            viewBinding.versionTv.setText("版本："+"v"+versionName);
        }else{
            viewBinding.versionTv.setText("版本："+"v"+"1.0.0");
        }


        viewBinding.wechatNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
