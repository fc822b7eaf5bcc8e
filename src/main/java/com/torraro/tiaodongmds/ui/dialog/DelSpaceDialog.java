/*
 * A centered dialog shows a name and asks the user to type a name before confirming, then passes
 * the typed text to the listener. The close icon only dismisses the dialog. Confirm shakes the
 * input and stays open if the input is empty; otherwise it reports the text and closes. The shown
 * name comes from setSpaceName, and this class never compares the typed text to it.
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

public class DelSpaceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;

    private TextView space_name_tv;

    private OnDialogClickListener listener;
    private ClearWriteEditText space_name_ct;

    public DelSpaceDialog(Context context, OnDialogClickListener listener) {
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
        // The width is five sixths of the screen and the height is fixed at 272 dp in pixels.
        lp.height = Utils.dpToPx(getContext(), 272);
        lp.alpha = 8.0f;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_del_space, null);
        setContentView(view);

        space_name_tv = view.findViewById(R.id.space_name_tv);
        space_name_ct = view.findViewById(R.id.space_name_ct);
        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, confirm closes the dialog without checking the field.
                if (listener != null) {
                    String space_name = space_name_ct.getText().toString();
                    if (TextUtils.isEmpty(space_name)) {
                        space_name_ct.setShakeAnimation();
                        return;
                    }
                    // Only the typed text is passed, not the name shown in space_name_tv.
                    listener.onDialogClick(space_name);
                }
                dismiss();
            }
        });
    }

    /**
     * space_name_tv is looked up in onCreate, so this must be called after the dialog has been
     * shown.
     */
    public void setSpaceName(String space_name) {
        space_name_tv.setText(space_name);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * space_name is the text the user typed, and it is never empty.
     */
    public interface OnDialogClickListener {
        void onDialogClick(String space_name);
    }
}
