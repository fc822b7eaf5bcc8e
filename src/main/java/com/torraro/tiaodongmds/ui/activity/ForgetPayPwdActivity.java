/*
 * Resets the pay secret after an email code check, using the same send-code and countdown flow as
 * the login password screen. The account field is always locked, and its text is what the code
 * button posts. A 200 reply starts a 60-second timer that closes the isSend gate and shows the
 * remaining seconds in one colour, then reopens the gate with another colour. Commit needs a code
 * and two equal passwords. It then sends the code and the first password run through MD5.toMD532
 * under the key secret, with no account. The timer is cancelled in onDestroy.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityForgetPayPwdBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.activity.model.RegisterViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.MD5;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPayPwdActivity extends BaseActivity<ActivityForgetPayPwdBinding, RegisterViewModel> implements View.OnClickListener {

    /**
     * True while no countdown runs. Ticks clear it and onFinish sets it again, so code taps during
     * the 60 seconds do nothing.
     */
    private boolean isSend = true;

    /**
     * A 60-second timer ticking each second, shared by every send on this screen and started only
     * by startCodeCountDown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Long division truncates, so 42,700 ms left is shown as 42.
            int leftTime = Math.round(millisUntilFinished / 1000);

            isSend = false;
            viewBinding.forgetPwd.setText(getResources().getString(R.string.enter_font_str135) + "(" + leftTime + "s)");
            // Only the text colour changes during the countdown. Unlike the login screen, no
            // background is swapped.
            viewBinding.forgetPwd.setTextColor(ContextCompat.getColor(ForgetPayPwdActivity.this, R.color.c_FF3939));
        }

        @Override
        public void onFinish() {
            isSend = true;
            viewBinding.forgetPwd.setText(getResources().getString(R.string.enter_font_str026));
            viewBinding.forgetPwd.setTextColor(ContextCompat.getColor(ForgetPayPwdActivity.this, R.color.c_04B27D));
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The field is locked unconditionally, so whatever text it already holds is the only value
        // the code button can send.
        viewBinding.cetLogin.setClearIconVisible(false);
        viewBinding.cetLogin.setEnabled(false);
        viewBinding.commitTv.setOnClickListener(this);
        viewBinding.forgetPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:

                // There is no account check here. Validation starts at the code, and the first
                // empty field shakes and stops the click.
                String email_code = viewBinding.emailCode.getText().toString();
                if (TextUtils.isEmpty(email_code)) {
                    viewBinding.emailCode.setShakeAnimation();
                    return;
                }

                String pwd1 = viewBinding.pwd1.getText().toString();
                if (TextUtils.isEmpty(pwd1)) {
                    viewBinding.pwd1.setShakeAnimation();
                    return;
                }

                String pwd2 = viewBinding.pwd2.getText().toString();
                if (TextUtils.isEmpty(pwd2)) {
                    viewBinding.pwd2.setShakeAnimation();
                    return;
                }

                // Both entries must match exactly. Otherwise a toast is shown, both fields shake,
                // and no request is made.
                if (!pwd2.equals(pwd1)) {
                    ToastUtils.showToast(getResources().getString(R.string.enter_font_str134));
                    viewBinding.pwd1.setShakeAnimation();
                    viewBinding.pwd2.setShakeAnimation();
                    return;
                }

                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("email_code", email_code);
                // The digest comes from MD5.toMD532, not the uppercase variant used for the login
                // password, and is sent under the key secret.
                paramsMap.put("secret", MD5.toMD532(pwd1));
                secret_安全密钥(paramsMap);
                break;
            case R.id.forget_pwd:
                // Ignored while the countdown runs. The locked field's text is posted under the
                // key emails.
                if (isSend) {
                    String emails = viewBinding.cetLogin.getText().toString();
                    sendEmailsCode(emails);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the address as JSON to the code service. Only a non-null body with code 200 starts the
     * countdown. Any other outcome leaves the gate open for another try.
     */
    public void sendEmailsCode(String emails) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("emails", emails);

        RequestBody requestBody = RetrofitUtil.createJsonRequest(paramsMap);
        NetworkRequest.getInstance(this, "https://api.service.example/:8900/").sendEmailsCode(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "jian") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader.code == 200) {
                    startCodeCountDown();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the code and secret map as JSON to the service on the second port; a null body returns
     * early.
     */
    public void secret_安全密钥(HashMap<String, Object> paramsMap) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(paramsMap);
        NetworkRequest.getInstance(this, "https://api.service.example/:8910/").secret_安全密钥(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "jian") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();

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

    /**
     * 开始倒计时
     */
    public void startCodeCountDown() {
        // Cancel before start so a repeated success restarts from 60 instead of stacking tick
        // schedules.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * 停止倒计时
     */
    public void stopCodeCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer with the screen so its callbacks no longer update the destroyed views.
        super.onDestroy();
        stopCodeCountDown();
    }
}
