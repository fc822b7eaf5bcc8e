package com.torraro.tiaodongmds.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;

/**
 * One tab of a tab row: its name with a short bar under it that marks the selected tab. The
 * screens select a tab by setting the name colour and showing the bar, and clear the others.
 */
public class CustomSelectableView extends LinearLayout {

    private TextView mNameTv;
    private View mIndicator;

    public CustomSelectableView(Context context) {
        super(context);
        init(context);
    }

    public CustomSelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSelectableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The sizes below are in dp, converted by density: at density 3 the bar is 48 x 9 px with
        // 12 px above it.
        float density = getResources().getDisplayMetrics().density;

        mNameTv = new TextView(context);
        mNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mNameTv.setGravity(Gravity.CENTER);
        mNameTv.setSingleLine(true);
        addView(mNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mIndicator = new View(context);
        GradientDrawable bar = new GradientDrawable();
        // The bar's colour is fixed. Only the name's colour changes with selection.
        bar.setColor(ContextCompat.getColor(context, R.color.c_119CFF));
        bar.setCornerRadius(1.5f * density);
        mIndicator.setBackground(bar);
        LayoutParams barParams = new LayoutParams((int) (16 * density), (int) (3 * density));
        barParams.topMargin = (int) (4 * density);
        addView(mIndicator, barParams);
        // The bar keeps its space when hidden, so selecting a tab does not move its text.
        mIndicator.setVisibility(INVISIBLE);
    }

    public void setNameText(String text) {
        mNameTv.setText(text);
    }

    /**
     * Takes a colour resource id such as R.color.c_111827, not a colour value.
     */
    public void setNameTextColor(int colorRes) {
        // Passing a colour value instead of an id makes getColor throw
        // Resources.NotFoundException.
        mNameTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIndicatorVisibility(boolean visible) {
        // INVISIBLE and not GONE, for the reason given in init.
        mIndicator.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
