/*
 * Collects three passwords in a centred dialog and checks them before reporting to the listener:
 * every field must be non-empty, and the two payment entries must be equal. Fields are checked top
 * to bottom and only the first failing one shakes, so the user is pointed to one problem at a
 * time. The listener gets the three strings and the dialog closes only when all checks pass;
 * cancel closes without calling it.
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
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

/**
 * 设置支付密码: asks for the login password and the payment password twice; the two payment
 * entries must match before the listener is called.
 */
public class ResetPayPwdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    /**
     * Looked up in onCreate, so these are null until the dialog has been shown once.
     */
    private ClearWriteEditText login_pwd_ct, secure_pwd_ct, once_more_ct;

    public ResetPayPwdDialog(Context context, OnDialogClickListener listener) {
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
        // Width is five sixths of the screen in integer pixels, so a 720-pixel screen gives 600.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_reset_pay_pwd, null);
        setContentView(view);

        login_pwd_ct = view.findViewById(R.id.login_pwd_ct);
        secure_pwd_ct = view.findViewById(R.id.secure_pwd_ct);
        once_more_ct = view.findViewById(R.id.once_more_ct);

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
                // Text is read as typed, without trimming, so a field holding only spaces counts
                // as filled.
                String login = login_pwd_ct.getText().toString();
                String secret = secure_pwd_ct.getText().toString();
                String confirmSecret = once_more_ct.getText().toString();
                // An empty field shakes and keeps the dialog open.
                if (TextUtils.isEmpty(login)) {
                    login_pwd_ct.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(secret)) {
                    secure_pwd_ct.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(confirmSecret)) {
                    once_more_ct.setShakeAnimation();
                    return;
                }
                // Compared only after the empty checks, so a mismatch means both entries had text;
                // 123456 against 123465 shakes the last field and shows the toast.
                if (!secret.equals(confirmSecret)) {
                    once_more_ct.setShakeAnimation();
                    ToastUtils.showToast("两次输入的支付密码不一致");
                    return;
                }
                if (listener != null) {
                    // confirmSecret equals secret at this point, so the listener receives the same
                    // value twice.
                    listener.onDialogClick(login, secret, confirmSecret);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick(String login, String secret, String confirmSecret);
    }
}
