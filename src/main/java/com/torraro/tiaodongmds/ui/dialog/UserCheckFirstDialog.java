/*
 * Asks the user to accept or refuse terms in a tall centered dialog from dialog_user_first_check,
 * and lets them open two agreement pages before deciding. onCreate sends four clickable views to
 * onClick. The two buttons report false or true to the listener and dismiss. The two link views
 * start WebViewUiActivity with a page address and a title in the extras, and leave the dialog
 * open. show() also turns off closing by touches outside the dialog.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.ui.activity.WebViewUiActivity;
import com.torraro.tiaodongmds.utils.Utils;

/**
 *二次确认
 */
public class UserCheckFirstDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;

    public UserCheckFirstDialog(Context context, OnDialogClickListener listener) {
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
        lp.width = Utils.getScreenWidth(context) * 5/6;
        // The height is a fixed 540 dp, and only the width follows the screen, for example 900 px
        // on a 1080 px screen.
        lp.height = Utils.dpToPx(getContext(), 540);
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
        // Applied on every show(). It covers only outside touches; a back press can still cancel
        // the dialog, and that path does not call the listener.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_user_first_check, null);
        setContentView(view);

        view.findViewById(R.id.user_xy).setOnClickListener(this);
        view.findViewById(R.id.ys_xy).setOnClickListener(this);

        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                if (listener != null) {
                    // Refusal is reported as false, so the caller can tell a decline apart from
                    // the dialog simply closing.
                    listener.onDialogClick(false);
                }
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                if (listener != null) {
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
            case R.id.user_xy:
                // The page address goes into STRING_EXTRA and the page title into type_intent. The
                // dialog is not dismissed, so it is still there when the user comes back from the
                // page.
                Intent intent = new Intent(context, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=1");
                intent.putExtra("type_intent", "用户协议");
                context.startActivity(intent);
                break;
            case R.id.ys_xy:
                // Same launch as the user agreement link, with a different page address and title.
                Intent privacyIntent = new Intent(context, WebViewUiActivity.class);
                privacyIntent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=2");
                privacyIntent.putExtra("type_intent", "隐私协议");
                context.startActivity(privacyIntent);
                break;
        }

    }

    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm);
    }
}
