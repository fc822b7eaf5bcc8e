/*
 * Shows the current user's real-name certification details and lets them remove it. The name and
 * number come from the shared Constant.userInfo when that is set. The commit button opens a dialog
 * whose callback calls delUserAuths, which posts to delUserAuth; a 200 reply shows the server
 * message and closes the screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAuthInfoBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AuthInfoActivity extends BaseActivity<ActivityAuthInfoBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);
        // When userInfo is null, both text views keep their layout defaults.
        if(Constant.userInfo != null){
            viewBinding.userNameTv.setText(Constant.userInfo.cert_name);
            viewBinding.cardNoTv.setText(Constant.userInfo.cert_no);
        }
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCheckDialog dialog = new UserCheckDialog(AuthInfoActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        delUserAuths();
                    }
                });
                dialog.show();
                dialog.setContextStr("确定要解除实名认证吗？\n解除后，官方活动福利无法参与了哦！");

            }
        });
    }


    /**
     * Removes the real-name certification. The body holds only what ToolUtil.createLinkString
     * returns for an empty map.
     */
    public void delUserAuths() {

        HashMap<String,Object> params = new HashMap<>();

        try {
            // If the merge throws, the error is printed and an empty body is sent.
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().delUserAuth(body).enqueue(new ProgressRequestCallback<BaseHeader>(this) {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    // Success shows the server message and closes the screen. Other codes show the
                    // message and keep the screen open.
                    if (baseHeader.code  == 200) {

                        ToastUtils.showToast(baseHeader.message);
                        finish();
                    }else{
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            // Transport failures are not handled here, so the screen stays as it was.
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

}
