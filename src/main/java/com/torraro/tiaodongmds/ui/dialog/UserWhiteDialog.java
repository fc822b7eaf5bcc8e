/*
 * Collects a code typed into a ClearWriteEditText in a centered dialog from dialog_user_white and
 * hands it to the listener. onCreate keeps the input and title views in fields and routes the
 * close icon and the confirm view to onClick. Confirm passes the text on and dismisses only when
 * the text is non-empty. An empty field triggers the input's shake animation and the dialog stays
 * open. The close icon dismisses without a callback.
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

/**
 *绑定用户dialog
 */
public class UserWhiteDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    private int kaiguan = 0;
    private String id;
    private TextView dialog_tv_title;
    private ClearWriteEditText code_ct;

    public UserWhiteDialog(Context context, OnDialogClickListener listener) {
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
        // The height is a fixed 290 dp, and the width is 900 px on a 1080 px screen.
        lp.height = Utils.dpToPx(getContext(), 290);
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_user_white, null);
        setContentView(view);

        // Stored in a field so onClick can read the typed text when confirm is tapped.
        code_ct = view.findViewById(R.id.code_ct);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);

        view.findViewById(R.id.cancel_iv).setOnClickListener(this);
        view.findViewById(R.id.confirm_tv).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;
            case R.id.confirm_tv:
                if (listener != null) {
                    // TextUtils.isEmpty rejects only a null or zero-length string, so a code made
                    // of spaces, such as " ", is passed on unchanged.
                    String inviteCode = code_ct.getText().toString();
                    if(!TextUtils.isEmpty(inviteCode)){
                        listener.onDialogClick(true,inviteCode);
                        dismiss();
                    }else {
                        // The dialog stays showing so the user can type a code and tap confirm
                        // again.
                        code_ct.setShakeAnimation();
                    }

                }else {
                    // Without a listener, confirm acts like close, and the typed text is dropped
                    // without being checked.
                    dismiss();
                }
                break;
        }

    }

    /**
     * When called, confirm is always true and inviteCode is never empty.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm,String inviteCode);
    }
}
