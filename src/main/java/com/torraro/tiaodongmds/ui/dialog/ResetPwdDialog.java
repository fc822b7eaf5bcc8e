/*
 * Asks for the current and the new login password in a centred dialog and passes both to the
 * listener once both are filled. An empty field shakes and the dialog stays open; cancel closes it
 * without calling the listener. Unlike ResetPayPwdDialog, the new password is entered once and not
 * compared with anything.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

/**
 * 修改登录密码: asks for the current password and the new one and hands both to the listener.
 */
public class ResetPwdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    /**
     * Bound in onCreate from dialog_reset_pwd; onClick reads them, which can only happen after the
     * dialog has been shown.
     */
    private ClearWriteEditText old_pwd_ct, new_pwd_ct;

    public ResetPwdDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Five sixths of the screen width in integer maths: a 1080-pixel screen gives 900, and a
        // 1081-pixel one still gives 900.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_reset_pwd, null);
        setContentView(view);

        old_pwd_ct = view.findViewById(R.id.old_pwd_ct);
        new_pwd_ct = view.findViewById(R.id.new_pwd_ct);

        view.findViewById(R.id.cancel_iv).setOnClickListener(this);
        view.findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_iv: //取消
                dismiss();
                break;
            case R.id.confirm_tv: //确定
                String oldPwd = old_pwd_ct.getText().toString();
                String newPwd = new_pwd_ct.getText().toString();
                // An empty field shakes and keeps the dialog open.
                if (TextUtils.isEmpty(oldPwd)) {
                    old_pwd_ct.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    new_pwd_ct.setShakeAnimation();
                    return;
                }
                if (listener != null) {
                    listener.onDialogClick(oldPwd, newPwd);
                }
                // Dismissal follows the listener call whether or not a listener was given.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        /**
         * password is the current login password, confirmPassword the new one.
         */
        void onDialogClick(String password, String confirmPassword);
    }
}
