/*
 * Shows a centered yes/no dialog from dialog_user_periss_check2 and reports the answer both ways.
 * onCreate wires the two buttons to onClick, which passes false for the negative button and true
 * for the positive one, then dismisses. show() resizes the window after the base show, to five
 * sixths of the screen width and 220 dp high. Unlike UserCheckPerissDialog, it leaves the
 * outside-touch setting as the style defines it.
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
 *二次确认
 */
public class UserCheckPeriss2Dialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;

    public UserCheckPeriss2Dialog(Context context, OnDialogClickListener listener) {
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
        // A 1080 px screen gives (1080 * 5) / 6 = 900 px wide.
        lp.width = Utils.getScreenWidth(context) * 5/6;
        lp.height = Utils.dpToPx(getContext(), 220);
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_user_periss_check2, null);
        setContentView(view);

        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                // With a null listener both buttons still close the dialog, and the answer is
                // simply lost.
                if (listener != null) {
                    listener.onDialogClick(false);
                }
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                if (listener != null) {
                    // The listener is called before dismiss(), so it runs while the dialog is
                    // still attached.
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
        }

    }

    /**
     * confirm is false for the negative button and true for the positive one.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm);
    }
}
