/*
 * Shows the space passed in the intent under "object_intent" (name, description or a fallback
 * string, member count, entry fee) and takes the nickname the user will use inside it. The submit
 * button is restyled as the nickname field changes, and a tap with a non-empty name builds one
 * params map holding the space uuid and name. A positive fee shows EnterSpaceDialog, whose
 * callback sends the paid-entry request; otherwise the set-nickname request is sent directly. Both
 * responses go through toSpace, which on code 200 opens SpaceActivity with the same EnterVo and
 * finishes this screen, and otherwise toasts the server message.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityEnterCommitBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.EnterSpaceDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EnterCommitActivity extends BaseActivity<ActivityEnterCommitBinding, BaseActivityViewModel> {

    /**
     * Set once in initViews and read again on each submit tap and in toSpace, which forwards the
     * same object to SpaceActivity.
     */
    private EnterVo enterVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Uses the same extra key that toSpace later uses to hand the object on to SpaceActivity.
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");
        if (enterVo != null) {
            viewBinding.spaceNameTv.setText(enterVo.name);
            // Null or "" descriptions both fall back to the string resource, so the description
            // label never shows blank text.
            if (TextUtils.isEmpty(enterVo.description)) {
                viewBinding.spaceDescTv.setText(getResources().getString(R.string.enter_font_str133));
            } else {
                viewBinding.spaceDescTv.setText(enterVo.description);
            }
            viewBinding.spacePeopleNumTv.setText(enterVo.count);
            // Parsed only to decide visibility: "0" or "-1" hides the fee label, while "5.5" shows
            // it.
            double coin_enter = Double.parseDouble(enterVo.coin_enter);
            if (coin_enter > 0) {
                viewBinding.coinTv.setVisibility(View.VISIBLE);
                // The label shows the raw string from the server, not the parsed double, so "5.50"
                // stays "5.50".
                viewBinding.coinTv.setText(enterVo.coin_enter);
            } else {
                viewBinding.coinTv.setVisibility(View.GONE);
            }
        }

        viewBinding.userNameCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the look changes here: an empty field gives the grey background and grey
                // text, and any character gives the other background and white text. The button
                // stays clickable either way, so the click handler repeats the emptiness check.
                if (s.length() == 0) {
                    viewBinding.enterCommitLl2.setBackgroundResource(R.drawable.mate_u_bg36);
                    viewBinding.enterCommitTv2.setTextColor(getResources().getColor(R.color.c_A5A3A3));
                } else {
                    viewBinding.enterCommitLl2.setBackgroundResource(R.drawable.mate_u_bg37);
                    viewBinding.enterCommitTv2.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        viewBinding.enterCommitLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a name made only of spaces passes this check and is
                // sent.
                if (TextUtils.isEmpty(viewBinding.userNameCt.getText().toString())) {
                    viewBinding.userNameCt.setShakeAnimation();
                    return;
                }
                // This throws if enterVo is null or coin_enter is not numeric. A paid space asks
                // for the password first and charges the fee; a free one only takes the name.
                double coin_enter = Double.parseDouble(enterVo.coin_enter);
                // This one map is used by both branches and is captured by the dialog callback, so
                // it must be fully built before the dialog is created.
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid_space", enterVo.uuid);
                params.put("name", viewBinding.userNameCt.getText().toString());
                if (coin_enter > 0) {
                    // The request is sent only when the dialog calls back, so closing the dialog
                    // without confirming sends nothing.
                    EnterSpaceDialog dialog = new EnterSpaceDialog(EnterCommitActivity.this, pwd -> enterpay_付费进入空间(params));
                    dialog.show();
                    // The dialog receives the fee as the raw coin_enter string, after show() has
                    // been called.
                    dialog.setContextView(enterVo.coin_enter);
                } else {
                    userInfo_设置所在空间昵称(params);
                }
            }
        });
    }

    /**
     * description：设置所在空间昵称
     */
    public void userInfo_设置所在空间昵称(HashMap<String, Object> params) {
        // The map is serialised to a JSON body, and the call is enqueued so the result arrives
        // asynchronously in the callbacks below.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> callback = NetworkRequest.getInstance(this, "https://api.app.example/:8920/").userInfo_设置所在空间昵称(requestBody);
        callback.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // With Retrofit, an unsuccessful HTTP response has a null body, so that case
                // returns without any message.
                if (response.body() == null) {
                    return;
                }
                toSpace(response.body());
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
    }

    /**
     * description：付费进入空间
     */
    public void enterpay_付费进入空间(HashMap<String, Object> params) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> callback = NetworkRequest.getInstance(this, "https://api.app.example/:8920/").enterpay_付费进入空间(requestBody);
        callback.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                toSpace(response.body());
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
    }

    /**
     * Once in, the space opens in place of this screen.
     */
    private void toSpace(BaseHeader result) {
        // Only code 200 counts as success. finish() removes this screen, so going back from
        // SpaceActivity skips it. Any other code leaves the user here with the server message,
        // free to tap again.
        if (result.code == 200) {
            Intent intent = new Intent(this, SpaceActivity.class);
            intent.putExtra("object_intent", enterVo);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(result.message);
        }
    }

    /**
     * 初始化键盘监听，调整布局跟随键盘上下移动
     */
    private void initKeyboardListener() {

        // Registers a layout listener on the window's decor view that pads the content view by the
        // keyboard height. The listener runs on every global layout of the window.
        View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = getGlobalLayoutListener(decorView, contentView);

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Both views are captured, so the measurement comes from the decor view and the padding goes
     * on the content view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView,final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                //计算软键盘高度
                int keyboardHeight = screenHeight - r.height();

                // Example: screen 2000px and visible frame 1200px give 800. That is more than
                // 2000/4 = 500, so the bottom padding becomes 800. A frame of 1900px gives 100,
                // which is not more than 500, so any existing padding is removed.
                if (keyboardHeight > 0) {
                    // 高度差超过屏幕高度四分之一时，认为键盘弹出
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        //设置内容视图的底部内边距,以调整布局跟随键盘上移
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        //如果当前有内边距，则移除底部内边距
                        if (contentView.getPaddingBottom() != 0) {
                            // Padding is reset only when it is non-zero, so repeated layout passes
                            // with the keyboard hidden leave an unpadded view untouched.
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {//如果当前有内边距，则移除底部内边距
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Hooks read by BaseActivity that set how the window and status bar are drawn for this
        // screen.
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
