/*
 * Shows a verification-failure message taken from the STRING_EXTRA extra and offers two buttons.
 * Cancel only closes the screen. Commit calls setOnClickScanUtil on the main screen chosen by
 * type_intent, then closes.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torraro.tiaodongmds.databinding.ActivityVerifyOrderFailBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;

public class VerifyOrderFailActivity extends BaseActivity<ActivityVerifyOrderFailBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A missing type_intent reads as 0, which selects MainActivity; any other value selects
        // BusinessMainActivity.
        int type = getIntent().getIntExtra("type_intent", 0);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.failMsgTv.setText(getIntent().getStringExtra("STRING_EXTRA"));

        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches go through the chosen class's static mainActivity field, so that
                // field must hold an instance when the button is tapped.
                if(type == 0){
                    MainActivity.mainActivity.setOnClickScanUtil();
                    finish();
                }else{
                    BusinessMainActivity.mainActivity.setOnClickScanUtil();
                    finish();
                }

            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

}
