/*
 * A centered dialog has one text field, which can be prefilled, and passes the field's text to a
 * listener on confirm if the text is non-empty. onCreate builds the layout and routes both buttons
 * through the shared onClick; show() then sizes the window. Confirming with an empty field shakes
 * the field and keeps the dialog open. Cancel closes the dialog without calling the listener.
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

public class CheckPwdDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView dialog_tv_title;
    private String id;
    private int kaiguan = 0;
    private ClearWriteEditText code_ct;
    private OnDialogClickListener listener;

    public CheckPwdDialog(Context context, OnDialogClickListener listener) {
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
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        // The width is five sixths of the screen and the height is fixed at 200 dp in pixels.
        lp.height = Utils.dpToPx(getContext(),200);
        lp.alpha = 8.0f;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_check_pwd, null);
        setContentView(view);
        code_ct = view.findViewById(R.id.code_ct);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);

        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    /**
     * code_ct is looked up in onCreate, so this must be called after the dialog has been shown
     * once.
     */
    public void setInitView(String  codeStr){
        code_ct.setText(codeStr);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_negative:
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                // Without a listener, the text is not checked and the dialog simply closes.
                if (listener != null) {
                    String codeStr=code_ct.getText().toString();
                    if (TextUtils.isEmpty(codeStr)){
                        code_ct.setShakeAnimation();
                        return;
                    }
                    listener.onDialogClick(true,codeStr);
                }
                dismiss();
                break;
        }
    }


    /**
     * In this class, isConfirm is always true and codeStr is never empty.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean isConfirm,String  codeStr);
    }
}
