/*
 * Lets the user bind a referrer's invite code, either typed or read from a QR code. Commit shakes
 * the input when it is empty; otherwise it shows a confirmation dialog, whose callback sends the
 * code through bindInviteCodes. A 200 reply shows a success toast and closes the screen, and any
 * other code shows the server's message. The scan button opens the HMS ScanKit QR scanner with
 * request code 0x2002 once camera permission is granted, and onActivityResult puts the scanned
 * code into the input field without submitting it, so the user still has to press commit.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateUserBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyInvateUserActivity extends BaseActivity<ActivityMyInvateUserBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode(){
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState){
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        // Refresh is disabled just above, so this listener only closes an indicator that never
        // opens during normal use.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });


        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() { //提交绑定邀请码
            @Override
            public void onClick(View v) {
                // Text with only spaces is not empty to TextUtils.isEmpty, so it goes on to the
                // dialog and the server.
                String inputStr = viewBinding.inputInvateText.getText().toString();
                if(TextUtils.isEmpty(inputStr)){
                    viewBinding.inputInvateText.setShakeAnimation();
                }else {
                    // inputStr is captured when commit is tapped, so edits made while the dialog
                    // is open are not sent.
                    UserCheckDialog editNameDialog = new UserCheckDialog(MyInvateUserActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isConfirm) {
                            bindInviteCodes(inputStr);
                        }
                    });
                    editNameDialog.show();
                    editNameDialog.setContextStr("绑定后不可修改，请再次确认！");
                }
            }
        });


        viewBinding.scanInvateIv.setOnClickListener(new View.OnClickListener() { //扫码
            @Override
            public void onClick(View v) {
                setOnClickScanUtil();
            }
        });

    }



    /**
     * The request body holds invite_code plus whatever entries ToolUtil.createLinkString adds; if
     * that call throws, only invite_code is sent.
     */
    public void bindInviteCodes(String inputStr) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("invite_code",inputStr);
        try {
            hashMap.putAll(ToolUtil.createLinkString(this,hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().bindInviteCode(requestBody).enqueue(
                new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        // A null body or a failed call ends here silently, so the screen stays
                        // open with the input unchanged.
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader body = response.body();
                        if (body != null) {
                            if(body.code == 200){
                                ToastUtils.showToast("绑定成功，奖励已发放！");
                                // Closing right after success prevents a second submission of the
                                // same code from this screen.
                                finish();
                            }else{
                                ToastUtils.showToast(body.message);
                            }

                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }


    /**
     * Both branches start the scan with 0x2002, the only request code onActivityResult handles, so
     * these values must change together. The options restrict the scanner to QR codes.
     */
    public void setOnClickScanUtil() {
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            ScanUtil.startScan(MyInvateUserActivity.this, 0x2002,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
        } else {
            UserCheckPeriss2Dialog dialogPerm  = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isConfirm) {
                    if (isConfirm) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(MyInvateUserActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")//读取设备上已有的相册
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant returns without starting the scanner and
                                        // without any message.
                                        if (!all) {
                                            return;
                                        }
                                        ScanUtil.startScan(MyInvateUserActivity.this, 0x2002,
                                                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }

                }
            });
            dialogPerm.show();

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no Intent, ends here and leaves the input as it
        // was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (0x2002 == requestCode) {
            // The result is read as the HmsScan parcel stored under the SCAN_RESULT extra; a
            // missing or empty value leaves the field unchanged.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                if (!TextUtils.isEmpty(hmsScan.originalValue)) {
                    String inputStr = hmsScan.originalValue;
                    int codeIndex = inputStr.indexOf("code=");
                    // a scanned value without "code=" is taken as the invite code itself
                    if (codeIndex >= 0) {
                        // Adding 5 skips the length of "code=". Example: a scanned value
                        // "x?code=AB12" gives index 2, and the substring from 7 is "AB12";
                        // everything to the end of the string is kept.
                        inputStr = inputStr.substring(codeIndex+5,inputStr.length());
                    }
                    viewBinding.inputInvateText.setText(inputStr);
                }
            }
        }
    }

}
