package com.torraro.tiaodongmds.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;

/**
 * EditText with a clear icon at its right end, shown while it has focus and holds text; tapping
 * the icon empties the field. setShakeAnimation() shakes it to point at a field left wrong.
 */
public class ClearWriteEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearWriteEditText(Context context) {
        super(context);
        init();
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right/end drawable from the layout is used as the icon, otherwise the default one.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.clear_write_edit_text_icon);
        }
        // The bounds are needed because setCompoundDrawables draws with the drawable's current
        // bounds. Their width is also the tap zone in onTouchEvent.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    /**
     * Shows or hides the clear icon; the left, top and bottom drawables stay.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The array order is left, top, right, bottom. Only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private void updateClearIcon() {
        // Called from the TextView constructor before init() has run.
        if (mClearDrawable == null) {
            return;
        }
        // The icon shows only while the field has focus and holds text. With it hidden, the tap
        // check in onTouchEvent does not run, so a tap never clears the field.
        setClearIconVisible(hasFocus() && getText() != null && getText().length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released on the icon (between the icon's left edge and the right padding) clears.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            int left = right - mClearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Returning true keeps this release from also reaching EditText's own touch
                // handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shakes the field sideways five times within half a second.
     */
    public void setShakeAnimation() {
        // Moves 10 px sideways. CycleInterpolator(5) makes five back-and-forth swings within the
        // 500 ms.
        Animation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(500);
        startAnimation(shake);
    }
}
