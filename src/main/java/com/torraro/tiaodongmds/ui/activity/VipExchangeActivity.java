/*
 * Lets the user redeem a membership code: the entered code is confirmed in a UserCheckDialog and
 * then sent to the server by exchangeVipCodes. A successful reply closes the screen; any other
 * code shows the server's message.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityVipExchangeBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class VipExchangeActivity extends BaseActivity<ActivityVipExchangeBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Refresh and load-more are both disabled; the listener just ends any refresh that starts.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        // An empty code shakes the field and returns before any dialog is shown.
        viewBinding.inputInvateCommit.setOnClickListener(v -> {
            final String key = viewBinding.inputInvateText.getText().toString();
            if (TextUtils.isEmpty(key)) {
                viewBinding.inputInvateText.setShakeAnimation();
                return;
            }
            UserCheckDialog dialog = new UserCheckDialog(VipExchangeActivity.this, new UserCheckDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    exchangeVipCodes(key);
                }
            });
            dialog.show();
            dialog.setContextStr("确定是否兑换？");
        });

    }


    /**
     * Sends code_sn plus the entries ToolUtil.createLinkString builds from it; if that throws, the
     * trace is printed and only code_sn is sent. Code 200 shows 兑换成功 and finishes the activity;
     * another code shows body.message; a null body or network failure is ignored.
     */
    public void exchangeVipCodes(String codeSn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code_sn", codeSn);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .exchangeVipCode(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader body = response.body();
                        if (body != null) {
                            if (body.code == 200) {
                                ToastUtils.showToast("兑换成功");
                                finish();
                            } else {
                                ToastUtils.showToast(body.message);
                            }

                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
