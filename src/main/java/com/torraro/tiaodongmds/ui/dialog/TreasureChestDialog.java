/*
 * Presents a centered confirm/cancel dialog from the dialog_treasure_chest layout and tells the
 * caller only about confirmation. onCreate routes both buttons to this class's onClick, which
 * tells them apart by view id. Both buttons dismiss the dialog, and only the positive one calls
 * the listener, always with true. show() sizes the window after the base class has displayed it:
 * three fifths of the screen width and a fixed 240 dp high.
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
public class TreasureChestDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    private int kaiguan = 0;
    private String id;

    public TreasureChestDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    public void setContextStr(String text){
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // In integer math a 1080 px wide screen gives 1080 * 3 = 3240, and 3240 / 5 = 648 px.
        lp.width = Utils.getScreenWidth(context) * 3/5;
        lp.height = Utils.dpToPx(getContext(), 240);
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_treasure_chest, null);
        setContentView(view);


        // Both buttons share this dialog's onClick instead of each having its own anonymous
        // listener.
        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_negative:
                // Cancelling never calls the listener, so callers never receive false from this
                // dialog.
                dismiss();
                break;
            case R.id.dialog_btn_positive:
                if (listener != null) {
                    // Only the listener reports the result, and it runs before the dialog is
                    // dismissed.
                    listener.onDialogClick(true);
                }
                dismiss();
                break;
        }

    }

    /**
     * In this class confirm is only ever passed as true.
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm);
    }
}
