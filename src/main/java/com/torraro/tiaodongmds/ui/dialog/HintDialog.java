/*
 * A centred dialog, five sixths of the screen wide, with a button that calls the listener and then
 * closes, and a close icon that only closes. The window is sized in show() after super.show(), and
 * the content is inflated in onCreate, which Dialog runs on the first show.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

/**
 * 流量费不足提示: the button reports to the listener (the caller opens the recharge screen), the
 * close icon only closes.
 */
public class HintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;

    public HintDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs first, so the content exists before the window is resized; a
        // 1080-pixel-wide screen gives a 900-pixel-wide dialog.
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_hint, null);
        setContentView(view);

        view.findViewById(R.id.dialog_btn).setOnClickListener(this);
        view.findViewById(R.id.dialog_close_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id, and both handled views end in dismiss().
        switch (v.getId()) {
            case R.id.dialog_btn: //去充值
                if (listener != null) {
                    listener.onDialogClick("1", "true");
                }
                // Dismissal follows the listener call whether or not a listener was given.
                dismiss();
                break;
            case R.id.dialog_close_iv: //关闭
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        /**
         * Called only from the button, with state "1" and isConfirm "true".
         */
        void onDialogClick(String state, String isConfirm);
    }
}
