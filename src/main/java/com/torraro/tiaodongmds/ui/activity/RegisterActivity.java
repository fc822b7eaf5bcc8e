/*
 * Creates an account from an email-style account name, an emailed code and a password. The
 * send-code button asks the server to email a code and, only after a 200 reply, starts a 60-second
 * countdown. The countdown relabels the button and blocks resending through isSend until it ends.
 * Submit checks that the three fields are filled and posts them, with the password hashed, to the
 * register endpoint.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityCreateAccountBinding;
import com.torraro.tiaodongmds.entity.AuthVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.activity.model.RegisterViewModel;
import com.torraro.tiaodongmds.utils.StringUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.MD5;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity<ActivityCreateAccountBinding, RegisterViewModel> implements View.OnClickListener {

    /**
     * True when a new code may be requested; onTick clears it and onFinish sets it again.
     */
    private boolean isSend = true;
    /**
     * Runs 60 s with a tick each second, driving the send-code button's label, background and text
     * colour.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long m) {
            // m / 1000 is long division, so the seconds are truncated before rounding; for
            // example, 59400 ms shows 59s.
            int t = Math.round(m / 1000);
            // Set on every tick, so clicks on the send button are blocked for as long as the
            // countdown runs.
            isSend = false;

            viewBinding.forgetPwd.setText(getResources().getString(R.string.enter_font_str135)+"(" + t + "s)");
            viewBinding.forgetPwd.setBackgroundResource(R.drawable.mate_u_bg17);
            viewBinding.forgetPwd.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.c_222222));
        }

        @Override
        public void onFinish() {
            // Restores the idle label, background and white text, and allows another send.
            isSend = true;
            viewBinding.forgetPwd.setText(getResources().getString(R.string.enter_font_str026));
            viewBinding.forgetPwd.setBackgroundResource(R.drawable.album_bg01_1);
            viewBinding.forgetPwd.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));


        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.commitTv.setOnClickListener(this);
        viewBinding.forgetPwd.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.commit_tv:
                // Fields are checked in the order account, code, password; the first empty one
                // shakes and stops the submit.
                String account = viewBinding.cetLogin.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    viewBinding.cetLogin.setShakeAnimation();
                    return;
                }
                String code = viewBinding.emailCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    viewBinding.emailCode.setShakeAnimation();
                    return;
                }
                String pwd = viewBinding.pwd1.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    viewBinding.pwd1.setShakeAnimation();
                    return;
                }
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("account", account);
                postMap.put("email_code",code);
                // Only the output of MD5.toMD564Upper is put in the map, so the typed password is
                // not sent as entered.
                postMap.put("password", MD5.toMD564Upper(pwd));
                register注册账号(postMap);
                break;

            case R.id.forget_pwd:
                // Taps during the countdown fall through to the break and do nothing.
                if (isSend) {

                    String e = viewBinding.cetLogin.getText().toString();
                    if (TextUtils.isEmpty(e)) {
                        viewBinding.cetLogin.setShakeAnimation();
                        return;
                    }else if (!StringUtil.isValidEmail(e)) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str138));
                        viewBinding.cetLogin.setShakeAnimation();
                        return;
                    }
                    sendEmailsCode(e);
                }
                break;
        }
    }


    /**
     * Posts the address under the emails key to a separately addressed service. The countdown
     * starts only on code 200, so a failed or rejected send leaves the button usable.
     */
    public void sendEmailsCode(String e) {

        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("emails", e);
        RequestBody body = RetrofitUtil.createJsonRequest(postMap);
        NetworkRequest.getInstance(this,"https://api.sample-host.example/:8900/").sendEmailsCode(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this,"jian") {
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
     * Posts the account, code and hashed password to the register endpoint on its own service
     * address; an empty body returns without action.
     */
    public void register注册账号(HashMap<String, Object> postMap) {
        RequestBody body = RetrofitUtil.createJsonRequest(postMap);
        NetworkRequest.getInstance(this,"https://api.sample-host.example/:8910/").register注册账号(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<AuthVo>>(this,"jian") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<AuthVo>> call, Response<BaseObjectType<AuthVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<AuthVo>  baseObjectType = response.body();
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<AuthVo>> call, Throwable t) {
                    }
                });
    }
    /**
     * Cancelling first makes a repeat call restart the count from 60 s.
     */
    public void startCodeCountDown() {
        countDownTimer.cancel();
        countDownTimer.start();
    }
    /**
     * 停止计时器
     */
    public void stopCodeCountDown() {
        // Called from onDestroy, so pending ticks no longer update the views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCodeCountDown();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
