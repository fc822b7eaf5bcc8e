package com.torraro.tiaodongmds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * LinearLayout that can take a child through addViewInLayout, e.g. the one empty-state view a
 * screen inflates once and puts back each time its list comes back empty.
 */
public class MyLLAddViewOnLayoutView extends LinearLayout {

    public MyLLAddViewOnLayoutView(Context context) {
        super(context);
    }

    public MyLLAddViewOnLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLLAddViewOnLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends the view at the end; a view inflated without a parent gets this layout's default
     * params. The view must not have a parent yet (removeAllViews() detaches it again).
     */
    public void mAddViewInlayout(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        // Index -1 appends at the end. addViewInLayout does not request a layout the way addView
        // does, so requestLayout and invalidate follow explicitly. A view that still has a parent
        // makes it throw IllegalStateException.
        addViewInLayout(view, -1, params);
        requestLayout();
        invalidate();
    }
}
