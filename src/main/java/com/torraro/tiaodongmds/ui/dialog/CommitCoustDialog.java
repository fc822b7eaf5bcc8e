/*
 * A centered confirm/cancel dialog shows a title and a message, reports the user's choice to a
 * listener as a boolean, and then closes. Its height wraps the content, and only the width is
 * fixed. Both buttons call the listener: cancel passes false and confirm passes true.
 * setShowContext fills the texts once the views exist.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

public class CommitCoustDialog extends Dialog {
    private Context context;
    private View view;
    private TextView commit_title_tv,commit_context_tv,common_cancel_tv, common_confirm_tv;
    private OnSelectCommitListener listener;

    public CommitCoustDialog(Context context, OnSelectCommitListener loginListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = loginListener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();


        window.setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics d = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(d);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // WRAP_CONTENT lets the title and message decide the height, so longer text makes the
        // dialog taller.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080 px wide screen gives a dialog 900 px wide.
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        window.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_context, null);
        setContentView(view);
        commit_title_tv = view.findViewById(R.id.commit_title_tv);
        commit_context_tv = view.findViewById(R.id.commit_context_tv);
        common_cancel_tv = view.findViewById(R.id.common_cancel_tv);
        common_confirm_tv = view.findViewById(R.id.common_confirm_tv);
        common_cancel_tv.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                if (listener != null) {
                    listener.onSelectCommit(false);
                }
                dismiss();
            }
        }));

        common_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelectCommit(true);
                }
                dismiss();
            }
        });
    }

    /**
     * Does nothing until onCreate has found the views, because commit_title_tv is null before
     * then. An empty or null title also skips the message, so both texts change together or not at
     * all.
     */
    public void setShowContext(String title, String context){
        if (!TextUtils.isEmpty(title)&&commit_title_tv!=null){
            commit_title_tv.setText(title);
            commit_context_tv.setText(context);
        }
    }


    /**
     * isconfirm is true from the confirm button and false from the cancel button.
     */
    public interface OnSelectCommitListener {
        void onSelectCommit(boolean isconfirm);
    }
}
