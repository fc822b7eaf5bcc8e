/*
 * A centered modal dialog asks for one line of text and hands it to the caller's listener when the
 * positive button is pressed. onCreate inflates the layout and routes both buttons to the shared
 * onClick; show() then resizes and recenters the window. The positive handler reads the input
 * field and, if the field is empty, shakes it and leaves the dialog open; otherwise it reports the
 * text and closes.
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
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class AddEmployeePhoneDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;

    private TextView dialog_tv_title;
    private String id;
    private int kaiguan = 0;
    private ClearWriteEditText code_ct;
    private OnDialogClickListener listener;

    public AddEmployeePhoneDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        // The window attributes are replaced after super.show(), so the window already exists and
        // onCreate has already run when they are set.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is five sixths of the screen width, done in integer math. For example, a 1080
        // px screen gives 1080 * 5 / 6 = 900 px. The height is fixed at 220 dp converted to
        // pixels.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = Utils.dpToPx(getContext(),220);
        lp.alpha = 8.0f;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_user_name, null);
        setContentView(view);
        code_ct = view.findViewById(R.id.code_ct);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);

        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_negative:
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                // With no listener set, the positive button closes the dialog without checking the
                // input.
                if (listener != null) {
                    String isValidateStr = code_ct.getText().toString();
                    // An empty field returns before dismiss(), so the dialog stays open for
                    // another try.
                    if (TextUtils.isEmpty(isValidateStr)){
                        code_ct.setShakeAnimation();
                        return;
                    }
                    listener.onDialogClick(true,isValidateStr);
                }
                dismiss();
                break;
        }
    }


    /**
     * The only call in this class passes isConfirm as true and isValidateStr as non-empty text.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean isConfirm,String isValidateStr);
    }
}
