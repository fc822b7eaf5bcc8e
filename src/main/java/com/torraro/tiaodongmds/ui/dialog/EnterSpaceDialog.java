/*
 * Shows a centred password prompt that also displays the current user's mobile value and a text
 * set by the caller, and passes a non-empty password to the listener before closing. The views and
 * the inline handlers for the close icon and the confirm text are set up in onCreate, which runs
 * during the first show(). The background of the password row switches between two drawables as
 * the field goes empty or non-empty.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class EnterSpaceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDialogClickListener listener;
    private View view;


    private ClearWriteEditText pwd_ct;
    private TextView space_coin_tv;
    private LinearLayout pwd_ll;

    public EnterSpaceDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Uses integer math on five sixths of the screen width, so 1080 px gives 900 px. The
        // height is fixed at 275 dp.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = Utils.dpToPx(getContext(), 275);
        lp.alpha = 8.0f; // 透明度
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = View.inflate(context, R.layout.dialog_enter_space, null);
        setContentView(view);

        space_coin_tv = view.findViewById(R.id.space_coin_tv);
        pwd_ll = view.findViewById(R.id.pwd_ll);
        pwd_ct = view.findViewById(R.id.pwd_ct);
        TextView textView = view.findViewById(R.id.coin_tv);
        // Appending "" turns the mobile value into text for the TextView.
        textView.setText(Constant.userInfo.mobile + "");

        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener, the password is not checked and the dialog just closes.
                if (listener != null) {
                    String pwd = pwd_ct.getText().toString();
                    // An empty password shakes the field and returns early, so the dialog stays
                    // open. Otherwise the listener gets the untrimmed text, and the dialog closes
                    // below.
                    if (TextUtils.isEmpty(pwd)) {
                        pwd_ct.setShakeAnimation();
                        return;
                    } else {
                        listener.onDialogClick(pwd);
                    }

                }
                dismiss();

            }
        });

        pwd_ct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the whole field content, so the background follows
                // emptiness after every edit, including a full clear.
                if (s.length() == 0) {
                    pwd_ll.setBackgroundResource(R.drawable.mate_u_bg17);

                } else {
                    pwd_ll.setBackgroundResource(R.drawable.mate_u_bg18);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Before onCreate has run during show(), space_coin_tv is still null and this call does
     * nothing. Text set too early is lost, so call it after show().
     */
    public void setContextView(String string) {
        if (space_coin_tv != null) {
            space_coin_tv.setText(string);
        }

    }

    public interface OnDialogClickListener {
        public void onDialogClick(String opt);
    }
}
