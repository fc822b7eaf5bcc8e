/*
 * Verifies a phone number by SMS code and stores the login token that results. On start it reads
 * the number and login type from the intent, shows a masked number, focuses the code field and
 * requests a code at once. A successful send starts a 60-second countdown that blocks resending
 * through isSend. A six-character code, whether completed in the field or submitted by button, is
 * posted with the number, plus WeChat profile fields from Constant when the type is "wx". A reply
 * with code 200 and a non-empty app_token saves the token and opens MainActivity; other replies
 * show a toast.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityLoginSmscodeBinding;
import com.torraro.tiaodongmds.entity.AuthVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.StringUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tuo.customview.VerificationCodeView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginSmsCodeActivity extends BaseActivity<ActivityLoginSmscodeBinding, BaseActivityViewModel> {
    private String phone = "";
    private String type = "";
    /**
     * Starts true so the first tap may send; onTick sets it false and onFinish sets it back to
     * true.
     */
    private boolean isSend = true;

    /**
     * Counts 60 000 ms with a tick every 1 000 ms; it only touches viewBinding once started, after
     * the views exist.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates first, so 59 990 ms left shows 59 s.
            int l = Math.round((millisUntilFinished / 1000));
            isSend = false;
            viewBinding.sendReport.setText("重新获取(" + l + "s)");
            viewBinding.sendReport.setTextColor(ContextCompat.getColor(LoginSmsCodeActivity.this, R.color.c_9CA3AF));
        }

        @Override
        public void onFinish() {
            isSend = true;
            viewBinding.sendReport.setText("重新发送验证码");
            viewBinding.sendReport.setTextColor(ContextCompat.getColor(LoginSmsCodeActivity.this, R.color.c_109BFF));
        }
    };


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        // Keys match what LoginBindActivity puts; type may be null, which the TextUtils.isEmpty
        // check below handles.
        phone = getIntent().getStringExtra("STRING_EXTRA");
        type = getIntent().getStringExtra("type_intent");
        Log.e("diandian", "phone = " + phone);
        Log.e("diandian", "phone2 = " + StringUtil.maskPhoneNumber(phone));

        viewBinding.userPhoneText.setText(StringUtil.maskPhoneNumber(phone));

        viewBinding.verificationCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                Log.e("diandian", "inputComplete() 位数：" + viewBinding.verificationCode.getInputContent().length());
                // Login is sent only when exactly six characters are present.
                if (viewBinding.verificationCode.getInputContent().length() == 6) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("code", viewBinding.verificationCode.getInputContent());

                    // Only type "wx" adds unionid, head_img and nick_name, read from static values
                    // in Constant; any other or empty type sends just mobile and code.
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("wx")) {
                            params.put("unionid", Constant.wxUnionId);
                            params.put("head_img", Constant.UserIcon);
                            params.put("nick_name", Constant.UserName);
                        }
                    }

                    loginSmss(params);
                }
            }

            @Override
            public void deleteContent() {
                Log.e("diandian", "deleteContent()");
            }
        });

        viewBinding.inputPhoneCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same params as the completion listener; shorter input does nothing.
                if (viewBinding.verificationCode.getInputContent().length() == 6) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("mobile", phone);
                    params.put("code", viewBinding.verificationCode.getInputContent());

                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("wx")) {
                            params.put("unionid", Constant.wxUnionId);
                            params.put("head_img", Constant.UserIcon);
                            params.put("nick_name", Constant.UserName);
                        }
                    }
                    loginSmss(params);
                }
            }
        });

        viewBinding.sendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSend is false while the countdown runs, so taps during those 60 s are ignored.
                if (isSend) {
                    sendEmailsCodes(phone);
                }
            }
        });

        showSoftKeyboard(viewBinding.verificationCode.getEditText());
        // Requests the first code without checking isSend; the countdown starts only when the
        // server answers 200.
        sendEmailsCodes(phone);
    }

    /**
     * 显示并获取焦点
     */
    private void showSoftKeyboard(EditText pwEdit) {
        pwEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(pwEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 开始验证码倒计时
     */
    public void startCodeCountDown() {
        // Cancelling before starting restarts from 60 s if a countdown is already running.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * 停止验证码倒计时
     */
    public void stopCodeCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks from updating views after the activity is destroyed.
        stopCodeCountDown();
    }


    /**
     * 获取验证码
     */
    public void sendEmailsCodes(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        try {
            // Adds the entries returned by ToolUtil.createLinkString to the same map; if it
            // throws, the request still goes out with mobile only.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);

        Call<BaseHeader> call = NetworkRequest.getInstance().sendEmailsCode(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // Non-200 codes show the server message; the failure callback is empty, so a
                // network error leaves no countdown and sending stays allowed.
                if (response.body() == null) return;

                BaseHeader baseHeader = response.body();
                if (baseHeader == null) return;
                if (baseHeader.code == 200) {
                    startCodeCountDown();
                    return;
                }
                ToastUtils.showToast(baseHeader.message);
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginSmss(HashMap<String, Object> params) {
        try {
            // Same extension as in sendEmailsCodes; the caller's map is changed in place.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);

        Call<BaseObjectType<AuthVo>> call = NetworkRequest.getInstance().loginSms(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<AuthVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<AuthVo>> call, Response<BaseObjectType<AuthVo>> response) {
                if (response.body() == null) return;

                BaseObjectType<AuthVo> baseHeader = response.body();
                if (baseHeader == null) return;
                // Only code 200 goes on to token handling; any other code shows the server
                // message.
                if (baseHeader.code == 200) {
                    setTokenInfo(baseHeader.getObject());
                    return;
                }
                ToastUtils.showToast(baseHeader.message);
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<AuthVo>> call, Throwable t) {

            }
        });
    }

    private void setTokenInfo(AuthVo authVo){
        // A 200 reply with no object or an empty token still ends here as a failure toast instead
        // of navigating.
        if (authVo != null && !TextUtils.isEmpty(authVo.app_token)){
            Constant.saveAuthToken(authVo.app_token);

            startActivity(new Intent(this, MainActivity.class));
            // Finishing keeps back from MainActivity from returning to code entry.
            finish();
        } else {
            ToastUtils.showToast("登录失败");
        }
    }
}
