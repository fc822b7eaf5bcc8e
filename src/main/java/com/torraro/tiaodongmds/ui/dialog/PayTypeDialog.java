/*
 * Shows a centered dialog with two payment buttons and reports which one was tapped. show() sizes
 * the window to five sixths of the screen width and 230 dp high, onCreate wires both buttons to
 * onClick, and onClick sends a fixed code to the listener, then dismisses.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

public class PayTypeDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private View view;
    private OnDialogClickListener listener;

    public PayTypeDialog(Activity context,
                         OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        // For a 720 px wide screen, 720 * 5 / 6 = 600 px; multiplying first keeps integer rounding
        // to a single step.
        attr.width = Utils.getScreenWidth(context) * 5 / 6;
        attr.height = Utils.dpToPx(getContext(), 230);
        attr.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        // The window only picks up the changed gravity and size once the attributes are set back.
        window.setAttributes(attr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_pay_type, null);
        setContentView(view);

        view.findViewById(R.id.alipay_type).setOnClickListener(this);
        view.findViewById(R.id.wxpay_type).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_type: //支付宝支付
                // Code 1 belongs to alipay_type; the dialog closes even without a listener.
                if (listener != null) {
                    listener.onDialogClick(1);
                }
                dismiss();
                break;
            case R.id.wxpay_type: //微信支付
                // Code 2 belongs to wxpay_type.
                if (listener != null) {
                    listener.onDialogClick(2);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The type is 1 or 2, as sent by onClick above.
     */
    public interface OnDialogClickListener {
        void onDialogClick(int type);
    }

}
