/*
 * Collects a phone number and agreement consent, then passes the number and the login type
 * received in the intent on to LoginSmsCodeActivity and closes itself. Consent is held in
 * isReadAgreement, which the checkbox row toggles and the consent dialog sets. Both the commit
 * button and the text watcher read it before moving on, and without consent they show the dialog
 * instead. The WeChat and Alipay rows only show a toast, and the two agreement links open
 * WebViewUiActivity with a page address and a title.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityLoginBindBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoginBindActivity extends BaseActivity<ActivityLoginBindBinding, BaseActivityViewModel> {

    /**
     * Login type read from "STRING_EXTRA" and forwarded unchanged as "type_intent"; it is null
     * when the extra is absent.
     */
    private String type = "";
    /**
     * Starts false, so the first commit or 11-character entry shows the consent dialog unless the
     * checkbox row was tapped first.
     */
    private boolean isReadAgreement = false;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        type = getIntent().getStringExtra("STRING_EXTRA");
        // Both pull gestures are off; the listener only ends a refresh at once if one is ever
        // triggered.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        viewBinding.wechatLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("火速开发中！");
            }
        });

        viewBinding.alipayLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("火速开发中！");
            }
        });

        viewBinding.inputPhoneCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is checked before the number, so without consent even a valid number
                // only brings up the dialog.
                if (isReadAgreement) {
                    String phones = viewBinding.inputPhoneText.getText().toString();
                    // Only the length is checked here: a 10-character entry shakes the field and
                    // stays, while 11 or more characters proceed.
                    if (TextUtils.isEmpty(phones) || phones.length() < 11) {
                        viewBinding.inputPhoneText.setShakeAnimation();
                        return;
                    }
                    startActivity(new Intent(LoginBindActivity.this, LoginSmsCodeActivity.class)
                            .putExtra("STRING_EXTRA", phones)
                            .putExtra("type_intent", type)
                    );
                    // Finishing removes this screen from the back stack, so going back from the
                    // code screen does not return here.
                    finish();
                } else {
                    UserCheckDialog dialog = new UserCheckDialog(LoginBindActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean confirmed) {
                            // The callback marks consent and shows the checked icon whatever
                            // confirmed holds; the user must commit again to move on.
                            isReadAgreement = true;
                            viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                        }
                    });
                    dialog.show();
                    dialog.setContextStr("隐私协议");
                }
            }
        });

        viewBinding.inputPhoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so any edit that leaves exactly 11 characters navigates
                // without pressing commit, using the same consent branch as the button.
                if (s.length() == 11) {
                    if (isReadAgreement) {
                        startActivity(new Intent(LoginBindActivity.this, LoginSmsCodeActivity.class)
                                .putExtra("STRING_EXTRA", s.toString())
                                .putExtra("type_intent", type)
                        );
                        finish();
                    } else {
                        UserCheckDialog dialog = new UserCheckDialog(LoginBindActivity.this, new UserCheckDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(boolean confirmed) {
                                isReadAgreement = true;
                                viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                            }
                        });
                        dialog.show();
                        dialog.setContextStr("隐私协议");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Swaps consent and its icon each tap; this row is the only place consent is cleared back
        // to false.
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadAgreement) {
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                } else {
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });

        viewBinding.readAgreementLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the privacy agreement page (protocol id 2) in WebViewUiActivity, with its
                // title passed as type_intent.
                Intent intent = new Intent(LoginBindActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=2");
                intent.putExtra("type_intent", "隐私协议");
                startActivity(intent);
            }
        });
        viewBinding.readAgreementLine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the privacy link, but for protocol id 1 with the user agreement title.
                Intent intent = new Intent(LoginBindActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=1");
                intent.putExtra("type_intent", "用户协议");
                startActivity(intent);
            }
        });


    }
}
