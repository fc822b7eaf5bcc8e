package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torraro.tiaodongmds.R;

/**
 * Base of the bottom sheets: a DialogFragment whose window sits at the bottom of the screen and
 * spans its full width. Subclasses build their content in onCreateView.
 */
public class BaseBottomDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MyDialog theme with no title bar applies to every bottom sheet built on this class.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started, so its size is set here.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent background and zero decor padding let the content reach both screen edges.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to the attributes take effect only once they are set back on the window.
        window.setAttributes(lp);
    }
}
