/*
 * First login step, where the user enters a phone number. Both ways forward require the agreement
 * toggle to be ticked: the commit button and the text watcher that fires at exactly 11 characters.
 * Each opens LoginSmsCodeActivity with the number under "STRING_EXTRA" and then finishes this
 * activity. The WeChat and Alipay rows only show a toast. The two agreement links open
 * WebViewUiActivity with a fixed page address and a title.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityLoginBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseActivityViewModel> {

    /**
     * Starts unticked, is flipped only by readAgreementLl, and gates both paths to the SMS code
     * screen.
     */
    private boolean isReadAgreement = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The refresh layout is disabled, and any refresh is finished immediately.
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
            public void onClick(View view) {
                // Shows only a toast; no login flow starts from this row.
                ToastUtils.showToast("火速开发中！");
            }
        });
        viewBinding.alipayLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("火速开发中！");
            }
        });
        viewBinding.inputPhoneCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReadAgreement) {
                    String phoneNumber = viewBinding.inputPhoneText.getText().toString();
                    // Only a minimum length is enforced here: empty input or fewer than 11
                    // characters shakes the field, and 11 or more proceeds.
                    if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
                        viewBinding.inputPhoneText.setShakeAnimation();
                    } else {
                        // The number travels as "STRING_EXTRA"; finishing removes this screen from
                        // the back stack.
                        startActivity(new Intent(LoginActivity.this, LoginSmsCodeActivity.class).putExtra("STRING_EXTRA", phoneNumber));
                        finish();
                    }
                } else {
                    ToastUtils.showToast("请阅读《用户协议》和《隐私协议》");
                }

            }
        });


        viewBinding.inputPhoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires each time the length becomes exactly 11, so typing an eleventh digit
                // navigates at once when the box is ticked. When it is not ticked, a toast appears
                // instead, on every edit that leaves 11 characters.
                if (charSequence.length() == 11) {
                    if (isReadAgreement) {
                        startActivity(new Intent(LoginActivity.this, LoginSmsCodeActivity.class).putExtra("STRING_EXTRA", charSequence.toString()));
                        finish();
                    } else {
                        ToastUtils.showToast("请阅读《用户协议》和《隐私协议》");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon: ddtd_gxicon when ticked,
                // ddtd_wgxicon when not.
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
                // Opens the privacy agreement page (protocol id 2) with a title passed as
                // "type_intent"; this activity stays underneath.
                Intent intent = new Intent(LoginActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.shop.example/index.php?control=article&action=protocol&id=2");
                intent.putExtra("type_intent", "隐私协议");
                startActivity(intent);
            }
        });
        viewBinding.readAgreementLine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user agreement page (protocol id 1) in the same way.
                Intent intent = new Intent(LoginActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.shop.example/index.php?control=article&action=protocol&id=1");
                intent.putExtra("type_intent", "用户协议");
                startActivity(intent);
            }
        });


    }

    /**
     * Full-screen mode for the login screen.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
