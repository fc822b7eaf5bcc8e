/*
 * Centred dialog that collects a uuid, a num and a password, refuses the current user's own mobile
 * value as the uuid, and passes all three to the listener before closing. The views and the inline
 * handlers for the close icon and the confirm text are set up in onCreate, which runs during the
 * first show(). With no listener, confirming closes the dialog without any checks.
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
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class GiveDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDialogClickListener listener;
    private View view;


    private ClearWriteEditText uuid_ct;
    private ClearWriteEditText num_ct;
    private ClearWriteEditText pwd_ct;

    public GiveDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Uses integer math, so 1080 * 5 / 6 gives 900 px wide. The height is fixed at 380 dp, the
        // tallest of these centred dialogs.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = Utils.dpToPx(getContext(), 380);
        lp.alpha = 8.0f; // 透明度
        window.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = View.inflate(context, R.layout.dialog_give, null);
        setContentView(view);

        uuid_ct = view.findViewById(R.id.uuid_ct);

        num_ct = view.findViewById(R.id.num_ct);
        pwd_ct = view.findViewById(R.id.pwd_ct);
        TextView textView = view.findViewById(R.id.coin_tv);
        // Shows the current user's mobile value. The same value is used below to reject a matching
        // uuid.
        textView.setText(Constant.userInfo.mobile + "");
        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    String uuid = uuid_ct.getText().toString();
                    String num = num_ct.getText().toString();
                    String pwd = pwd_ct.getText().toString();
                    // Checks stop at the first failure and leave the dialog open: an empty uuid,
                    // then a uuid exactly equal to the mobile value (with a toast), then an empty
                    // password, then an empty num. The password is checked before num even though
                    // num is read first.
                    if (TextUtils.isEmpty(uuid)) {
                        uuid_ct.setShakeAnimation();
                        return;
                    }
                    if (uuid.equals(Constant.userInfo.mobile)) {
                        uuid_ct.setShakeAnimation();
                        ToastUtils.showToast(context.getResources().getString(R.string.enter_font_str147));
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        pwd_ct.setShakeAnimation();
                        return;
                    }
                    if (TextUtils.isEmpty(num)) {
                        num_ct.setShakeAnimation();
                        return;
                    }

                    // All three values go to the listener untrimmed, in the order uuid, num,
                    // password. The dialog closes only after this call returns.
                    listener.onDialogClick(uuid, num, pwd);
                }
                dismiss();

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public interface OnDialogClickListener {
        public void onDialogClick(String name, String vaule, String pwd);


    }
}
