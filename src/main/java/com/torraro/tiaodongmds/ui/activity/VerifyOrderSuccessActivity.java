/*
 * Success counterpart of the verification result screen, with no message text. Cancel closes it,
 * and commit calls setOnClickScanUtil on MainActivity or BusinessMainActivity, picked by
 * type_intent, before closing.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torraro.tiaodongmds.databinding.ActivityVerifyOrderSuccessBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;

public class VerifyOrderSuccessActivity extends BaseActivity<ActivityVerifyOrderSuccessBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Defaults to 0 when the extra is absent, which routes commit to MainActivity; any
        // non-zero value routes it to BusinessMainActivity.
        int type = getIntent().getIntExtra("type_intent", 0);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);

        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickScanUtil runs before finish, on the instance held in the chosen
                // class's static mainActivity field.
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
