/*
 * Displays a centered confirm/cancel dialog from the dialog_user_check layout, and the caller can
 * replace its message text. onCreate looks up the message view and routes both buttons to onClick.
 * setContextStr writes into that view, so it can only be used once onCreate has run, that is,
 * after show(). The positive button reports true to the listener and then dismisses. The negative
 * button only dismisses.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

/**
 *二次确认dialog
 */
public class UserCheckDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    private int kaiguan = 0;
    private String id;
    private  TextView context_tv;

    public UserCheckDialog(Context context, OnDialogClickListener listener) {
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
        // A 1080 px screen gives (1080 * 5) / 6 = 900 px wide, and the height is a fixed 200 dp.
        lp.width = Utils.getScreenWidth(context) * 5/6;
        lp.height = Utils.dpToPx(getContext(), 200);
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_user_check, null);
        setContentView(view);
        // Kept in a field so setContextStr can reach it later. It stays null until the first
        // show() runs onCreate.
        context_tv = view.findViewById(R.id.context_tv);

        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }
    public void setContextStr(String text){
        // Requires a prior show(), because context_tv is only assigned in onCreate. onCreate runs
        // once per instance, so text set here stays on later shows of the same dialog.
        context_tv.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                if (listener != null) {
                    // The listener runs before dismiss(), while the dialog is still visible.
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
        }

    }

    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm);
    }
}
