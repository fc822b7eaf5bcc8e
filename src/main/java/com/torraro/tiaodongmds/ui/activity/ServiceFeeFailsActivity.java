package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityServiceFeeFailsBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;

/**
 * The merchant's service-fee renewal was refused (service_fee_state 2): shows the reviewer's note
 * from the last store statistics and lets the merchant submit the fee again.
 */
public class ServiceFeeFailsActivity extends BaseActivity<ActivityServiceFeeFailsBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);

        // BusinessFragment04 opens this screen only after the statistics arrived, so the note is
        // there; without them the note stays blank.
        if (Constant.storeStatisticsDataVo != null) {
            viewBinding.taskDescCt.setText(Constant.storeStatisticsDataVo.service_fee_note);
        }

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ServiceFeeFailsActivity.this, EditServiceFeeActivity.class));
                finish();
            }
        });
        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
