/*
 * Centered confirmation dialog that shows styled text with cancel and confirm buttons. Android
 * runs onCreate on the first show(), and that is where the layout is inflated, so setContextStr
 * only works after show() has been called. show() then sizes the window. The confirm button
 * reports true to the listener before dismissing, while cancel only dismisses, so callers never
 * receive false from this dialog.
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

public class VipCheckDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private View view;
    private String id;
    private TextView context_tv;

    /**
     * Optional; with a null listener, confirm simply closes the dialog without any callback.
     */
    private OnDialogClickListener listener;
    private int kaiguan = 0;

    public VipCheckDialog(Context context, OnDialogClickListener listener) {
        // 指定Dialog样式
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 监听 按钮点击效果
     *
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirmed);
    }

    public void show() {
        super.show();

        // 设置Dialog的宽高
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The multiplication happens before the integer division, so a 1080 px wide screen gives
        // 1080*4/5 = 864 px.
        params.width = Utils.getScreenWidth(context) * 4/5;
        params.height = Utils.dpToPx(getContext(), 200);
        params.alpha = 8.0f;
        // Zero padding on the decor view lets the inflated layout fill exactly the width and
        // height set above.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate (context, R.layout.dialog_vip_check, null);
        setContentView (view);

        context_tv = view.findViewById (R.id.context_tv);

        // 取消
        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        // 确定
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }


    public void setContextStr(SpannableString contextStr){
        // Throws a NullPointerException if called before onCreate, because context_tv is only
        // assigned there.
        context_tv.setText(contextStr);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                if (listener != null) {
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
        }
    }

}
