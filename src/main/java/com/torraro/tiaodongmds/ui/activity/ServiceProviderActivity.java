/*
 * Shows an invite-code screen with an agreement checkbox and a submit button, and can bind an
 * invite code on the server. The agreement flag starts out true and is flipped by the checkbox
 * row, with its icon swapped in the same step. Pressing submit while agreed only shows a toast.
 * When not agreed, it opens a UserCheckDialog whose callback sets the flag and the checked icon.
 * bindInviteCodes posts the code, shows the result and closes the screen on success.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderBinding;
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
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceProviderActivity extends BaseActivity<ActivityServiceProviderBinding, BaseActivityViewModel> {

    //是否同意协议
    private boolean isReadAgreement = true;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Refresh and load-more are both off, so the TwinklingRefreshLayout acts only as a scroll
        // container; the listener just ends any refresh that still starts, so no spinner stays up.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadAgreement){
                    ToastUtils.showToast("火速开发中");
                }else {
                    UserCheckDialog userCheckDialog = new UserCheckDialog(ServiceProviderActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isOk) {
                            isReadAgreement = true;
                            viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("阅读并同意用户协议和隐私协议");
                }
            }
        });
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag and the icon together so the two never disagree; tapping twice
                // returns both to where they began.
                if (isReadAgreement){
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                }else {
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });
    }

    /**
     * Sends the code as "invite_code" in a JSON body; the entries from ToolUtil.createLinkString
     * are merged into the same map first.
     */
    public void bindInviteCodes(String inviteCodes) {

        Map<String,Object> params = new HashMap<>();

        params.put("invite_code",inviteCodes);

        try {
            // Receives the map it is merged into, so it must run after every request field is put;
            // if it throws, the trace is printed and the request still goes out without those
            // entries.
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);

        NetworkRequest.getInstance().bindInviteCode(body).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // An empty body returns silently; code 200 shows a toast and finishes the
                // activity; any other code shows the server's message instead.
                if (response.body() == null){
                    return;
                }
                BaseHeader baseHeader =response.body();
                if (baseHeader != null){
                    if (baseHeader.code == 200){
                        ToastUtils.showToast("绑定成功，奖励已发放！");
                        finish();
                    }else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            // Left empty, so this method shows nothing when the request fails.
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Tells BaseActivity to lay this screen out in full-screen mode.
        return true;
    }


}
