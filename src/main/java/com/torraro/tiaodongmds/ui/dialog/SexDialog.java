/*
 * Shows a centered dialog built from the dialog_sex layout and reports the chosen option to the
 * caller as the integer 1 or 2. The constructor stores the context and listener. onCreate inflates
 * the layout and wires the cancel icon and the two option rows. show() resizes the window after
 * the base class has displayed it. Each option and the cancel icon dismiss the dialog, and a null
 * listener only skips the callback.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;

/**
 *性别提示
 */
public class SexDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    private OnDialogClickListener listener;
    private ClearWriteEditText pwd_ct,num_ct,uuid_ct;


    /**
     * The MyDialog style is applied through the base constructor. A null listener is accepted and
     * means no choice is reported.
     */
    public SexDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        // super.show() runs first because it also runs onCreate on the first display, so the
        // layout is in place before the window attributes are changed.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Java evaluates this left to right as (width * 5) / 6 in integer math, so a 1080 px
        // screen gives 5400 and then 900 px. Grouping 5/6 first would give 0.
        lp.width = Utils.getScreenWidth(context)  * 5/6;
        // The height is a fixed 220 dp converted to pixels and does not follow the screen size.
        lp.height = Utils.dpToPx(getContext(), 220);
        lp.alpha = 8.0f;
        // Clearing the decor padding lets the content fill exactly the width and height set below.
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_sex, null);
        setContentView(view);

        View cancel_iv = view.findViewById(R.id.cancel_iv);
        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon never reaches the listener, so the caller gets no value
                // at all.
                dismiss();
            }
        });
        View sex_ll1 = view.findViewById(R.id.sex_ll1);
        sex_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is reported before dismiss(), so the listener runs while the dialog
                // is still showing.
                if (listener != null) {
                    listener.onDialogClick( 1);
                }
                dismiss();
            }
        });
        View sex_ll2 = view.findViewById(R.id.sex_ll2);
        sex_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDialogClick( 2);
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

    /**
     * Receives 1 or 2 depending on which of the two rows was tapped.
     */
    public interface OnDialogClickListener {
        void onDialogClick(int sex);
    }
}
