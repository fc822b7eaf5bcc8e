/*
 * Shows a centered dialog with a title and a single text field, and hands the typed text to an
 * OnDialogClickListener when the user confirms. onCreate inflates the layout and looks up the
 * title and the field, show() then sizes the window, and onClick routes the confirm and title-row
 * taps. setInitView and setInitViewWhite write into the views found in onCreate, so they must be
 * called after the dialog has been created, which the first show() triggers.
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

public class InputTextDialog extends Dialog implements View.OnClickListener {

    private int kaiguan = 0;

    private Context context;
    private View view;
    private String id;
    private OnDialogClickListener listener;

    private ClearWriteEditText code_ct;
    private TextView dialog_tv_title;

    public InputTextDialog(Context context,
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
        // Multiplication comes before division, so integer rounding happens only once: a 1080 px
        // wide screen gives 1080 * 5 / 6 = 900 px.
        attr.width = Utils.getScreenWidth(context) * 5 / 6;
        // Fixed height of 290 dp, converted to pixels for the current screen density.
        attr.height = Utils.dpToPx(getContext(), 290);
        attr.alpha = 8.0f;
        window.getDecorView().setPadding(0,0,0,0);
        // The attributes object is changed in place, but the window only picks up the new gravity
        // and size once it is set back here.
        window.setAttributes(attr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_input_text, null);
        setContentView(view);

        code_ct = view.findViewById(R.id.code_ct);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);

        // The title row acts as the cancel control and only dismisses; the confirm button below is
        // the only path that reports text.
        view.findViewById(R.id.dialog_tv_title_rl).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
    }


    /**
     * An empty or null title leaves the layout's own title text in place, while content always
     * replaces the field's text.
     */
    public void setInitView(String title,String content) {
        if (!TextUtils.isEmpty(title)) {
            dialog_tv_title.setText(title);
        }
        code_ct.setText(content);
    }

    /**
     * Unlike setInitView, the title is always overwritten and the content becomes the field's
     * hint, not its text.
     */
    public void setInitViewWhite(String title,String content ) {
        dialog_tv_title.setText(title);
        code_ct.setHint(content);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_positive: //确定
                if (listener != null) {
                    String content = code_ct.getText().toString();
                    // Blank input keeps the dialog open and shakes the field; confirm with no
                    // listener set just closes it.
                    if(!TextUtils.isEmpty(content)){
                        listener.onDialogClick(true,content);
                        dismiss();
                    }else{
                        code_ct.setShakeAnimation();
                    }
                } else {
                    dismiss();
                }
                break;
            case R.id.dialog_tv_title_rl: //取消
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick(boolean confirm,String content);
    }

}
