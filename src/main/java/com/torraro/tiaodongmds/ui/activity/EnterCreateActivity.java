/*
 * Creates a new space and then opens it. A rotating background animation starts, a uuid is read
 * from the "STRING_EXTRA" intent extra, and the description field drives a character counter
 * against 200. Three tab labels switch between the description, rule and prompt panels, and the
 * submit button is restyled as the space-name field changes. Submitting sends the uuid, name and
 * description to the create request. A code-200 result passes the returned EnterVo and the same
 * name to setContextCheck, which sends the set-nickname request for the new space. On its success
 * SpaceActivity opens with the created object and this screen finishes.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityEnterCreateBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EnterCreateActivity extends BaseActivity<ActivityEnterCreateBinding, BaseActivityViewModel> {

    /**
     * Starts as "", but getStringExtra returns null when the extra is absent, and that null is
     * then sent as uuid_space.
     */
    private String uuid = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Started before the listeners are wired, so the background animates as soon as the view
        // is set up.
        startBgAnimation();
        uuid = getIntent().getStringExtra("STRING_EXTRA");
        viewBinding.applyContextMs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count uses trimmed text, so "  ab  " shows "2/200" and text made only of
                // spaces shows "0/200". This listener only displays the count and does not limit
                // input.
                String str = viewBinding.applyContextMs.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    viewBinding.tvNums.setText("0/200");
                } else {
                    // Concatenation already yields a String, so valueOf returns it unchanged, for
                    // example "12/200".
                    viewBinding.tvNums.setText(String.valueOf(str.length() + "/200"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.spaceNameCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same styling rule as the commit screen: empty gives the grey background and grey
                // text, and non-empty gives the other background and white text. The click handler
                // still checks the text itself.
                if (s.length() == 0) {
                    viewBinding.enterCommitTv.setBackgroundResource(R.drawable.mate_u_bg36);
                    viewBinding.enterCommitTv.setTextColor(getResources().getColor(R.color.c_A5A3A3));
                } else {
                    viewBinding.enterCommitTv.setBackgroundResource(R.drawable.mate_u_bg37);
                    viewBinding.enterCommitTv.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // The three tab handlers set the same six properties: the tapped label gets bg38 and its
        // panel is shown, while the other two get bg39 and their panels are hidden. A new tab
        // means updating all three handlers.
        viewBinding.descTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.descTv.setBackgroundResource(R.drawable.mate_u_bg38);
                viewBinding.ruleTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.promptTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.spaceDescLl.setVisibility(View.VISIBLE);
                viewBinding.ruleSc.setVisibility(View.GONE);
                viewBinding.promptSc.setVisibility(View.GONE);
            }
        });
        viewBinding.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.descTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.ruleTv.setBackgroundResource(R.drawable.mate_u_bg38);
                viewBinding.promptTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.spaceDescLl.setVisibility(View.GONE);
                viewBinding.ruleSc.setVisibility(View.VISIBLE);
                viewBinding.promptSc.setVisibility(View.GONE);
            }
        });
        viewBinding.promptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.descTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.ruleTv.setBackgroundResource(R.drawable.mate_u_bg39);
                viewBinding.promptTv.setBackgroundResource(R.drawable.mate_u_bg38);
                viewBinding.spaceDescLl.setVisibility(View.GONE);
                viewBinding.ruleSc.setVisibility(View.GONE);
                viewBinding.promptSc.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.enterCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read untrimmed, so a name of only spaces passes the check below. The same string
                // is later reused as the creator's nickname.
                String name = viewBinding.spaceNameCt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    viewBinding.spaceNameCt.setShakeAnimation();
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid_space", uuid);
                params.put("name", name);
                // The description is sent untrimmed and may be empty, since no check guards it.
                params.put("description", viewBinding.applyContextMs.getText().toString());
                // The name is passed separately so the response callback can reuse it without
                // reading the field again.
                create_创建空间(params, name);
            }
        });
    }

    /**
     * description：设置背景旋转动画
     */
    private void startBgAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.home_rotate_anim);
        viewBinding.ivLoginBg.startAnimation(animation);
    }

    /**
     * description：创建空间
     */
    public void create_创建空间(HashMap<String, Object> params, String name) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        // The created space goes on to setting the creator's name in it (the space name).
        Call<BaseObjectType<EnterVo>> callback = NetworkRequest.getInstance(this, "https://api.app.example/:8920/").create_创建空间(requestBody);
        callback.enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                // A null body, which Retrofit gives for unsuccessful HTTP responses, ends the flow
                // with no message.
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<EnterVo> result = response.body();
                // On success the created space from getObject() and the submitted name move on to
                // the nickname step. Any other code toasts the server message and stays on this
                // screen.
                if (result.code == 200) {
                    setContextCheck(result.getObject(), name);
                } else {
                    ToastUtils.showToast(result.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {
            }
        });
    }

    /**
     * description：设置所在空间昵称
     */
    private void setContextCheck(EnterVo object, String userName) {
        // The chain stops silently when the object is null or its id is empty, so the user gets no
        // message and no navigation. The check uses id, while the request below uses uuid.
        if (object == null || TextUtils.isEmpty(object.id)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Uses the uuid of the newly created space, not the uuid that came from the intent.
        params.put("uuid_space", object.uuid);
        params.put("name", userName);
        // The created object is passed along so the success callback can hand it to SpaceActivity.
        userInfo_设置所在空间昵称(params, object);
    }

    /**
     * 初始化键盘监听，调整布局跟随键盘上下移动
     */
    private void initKeyboardListener() {

        // Same keyboard handling as the commit screen: a layout listener pads the content view's
        // bottom once the hidden part of the screen exceeds a quarter of the screen height.
        View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = getGlobalLayoutListener(decorView, contentView);

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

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

                // Example: screen 1600px and visible frame 1000px give 600. That is more than 400,
                // so the padding becomes 600. A frame of 1500px gives 100, so non-zero padding is
                // cleared.
                if (keyboardHeight > 0) {
                    // 高度差超过屏幕高度四分之一时，认为键盘弹出
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        //设置内容视图的底部内边距,以调整布局跟随键盘上移
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        //如果当前有内边距，则移除底部内边距
                        if (contentView.getPaddingBottom() != 0) {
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

    /**
     * description：设置所在空间昵称
     */
    public void userInfo_设置所在空间昵称(HashMap<String, Object> params, EnterVo object) {
        // Once the name is set, the new space opens.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        // Runs only after a successful create, with params built by setContextCheck from the
        // created space.
        Call<BaseHeader> callback = NetworkRequest.getInstance(this, "https://api.app.example/:8920/").userInfo_设置所在空间昵称(requestBody);
        callback.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // A null body ends the flow without any message.
                if (response.body() == null) {
                    return;
                }
                BaseHeader result = response.body();
                if (result.code == 200) {
                    // On success the created space opens and finish() takes this screen off the
                    // back stack. Any other code shows the server message and leaves the space
                    // already created.
                    Intent intent = new Intent(EnterCreateActivity.this, SpaceActivity.class);
                    intent.putExtra("object_intent", object);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(result.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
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
