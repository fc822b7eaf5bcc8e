/*
 * Lets a store request a new service fee with a note. The current fee is shown from the shared
 * Constant.storeStatisticsDataVo. The submit button checks that both fields are filled, and
 * applyFees then sends a signed request with the store id. A reply with code 200 shows the server
 * message and closes the screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityEditServiceFeeBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改服务费
 */
public class EditServiceFeeActivity extends BaseActivity<ActivityEditServiceFeeBinding, BaseActivityViewModel> {
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Pull to refresh and load more both end at once; nothing on this screen is reloaded.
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

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fee is sent as the text typed; only emptiness is checked here, so
                // non-numeric text reaches the server.
                String fee = viewBinding.newServiceFeeCt.getText().toString();

                if (TextUtils.isEmpty(fee)) {
                    viewBinding.newServiceFeeCt.setShakeAnimation();
                    ToastUtils.showToast("申请服务费不能为空");
                    return;
                }

                String desc = viewBinding.serviceDescTv.getText().toString();

                // The note is checked only after the fee, so an empty fee is reported first.
                if (TextUtils.isEmpty(desc)) {
                    viewBinding.serviceDescTv.setShakeAnimation();
                    ToastUtils.showToast("备注不能为空");
                    return;
                }

                applyFees(fee, desc);
            }
        });

        // The old fee shows only when statistics are already loaded; the same null check makes
        // applyFees send nothing.
        if (Constant.storeStatisticsDataVo != null) {
            viewBinding.oldServiceFeeTv.setText("¥" + Constant.storeStatisticsDataVo.service_fee);
        }
    }

    /**
     * Reads store_id from Constant.storeStatisticsDataVo, and does nothing when it is null, like
     * initViews.
     */
    public void applyFees(String fee, String desc) {
        if (Constant.storeStatisticsDataVo == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap();

        // Values from the form go in first, so the map returned by ToolUtil.createLinkString is
        // built from them and merged into the same params.
        params.put("store_id", Constant.storeStatisticsDataVo.store_id);
        params.put("fee", fee);
        params.put("from_note", desc);

        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().applyFee(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }

                BaseHeader mResponse = response.body();

                if (mResponse != null) {
                    // On success the server message is shown and the screen closes; on any other
                    // code only the message is shown and the form stays open.
                    if (mResponse.code == 200) {
                        ToastUtils.showToast(mResponse.message);
                        finish();
                    } else {
                        ToastUtils.showToast(mResponse.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }

        });
    }
}
