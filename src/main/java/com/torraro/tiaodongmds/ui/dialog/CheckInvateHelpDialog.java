/*
 * A centered dialog shows caller-supplied styled text with a cancel and a confirm button, and
 * tells the listener only when confirm is pressed. Both buttons close the dialog. setContextStr
 * writes into a view that onCreate looks up, and onCreate runs on the first show. So the text has
 * to be set after show(), or context_tv is still null.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

public class CheckInvateHelpDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;

    private TextView context_tv;
    private String id;
    private int kaiguan = 0;
    private OnDialogClickListener listener;

    public CheckInvateHelpDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is four fifths of the screen. For example, 1080 px gives 1080 * 4 / 5 = 864
        // px. The height is fixed at 290 dp in pixels.
        lp.width = Utils.getScreenWidth(context) * 4 / 5;
        lp.height = Utils.dpToPx(getContext(), 290);
        lp.alpha = 8.0f;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_check_invate_help, null);
        setContentView(view);

        context_tv = view.findViewById(R.id.context_tv);
        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    /**
     * Taking a SpannableString keeps any styled spans in the text when it is set on the TextView.
     */
    public void setContextStr(SpannableString spinnableStr) {
        context_tv.setText(spinnableStr);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_negative:
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                // Cancel reports nothing; only confirm calls the listener, and always with true.
                if (listener != null) {
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
        }
    }


    /**
     * Every call made from this class passes confirmed as true.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirmed);
    }
}
