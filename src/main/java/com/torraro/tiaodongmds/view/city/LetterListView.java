/*
 * Draws 26 letters in equal cells down the padded height, with the letter size clamped to the
 * cell. Touch events turn the finger's y into a letter index. mChoose and mTouching are shared
 * state between touch and drawing. Each touch event updates them and calls invalidate, and onDraw
 * reads them to highlight the chosen letter and draw the backdrop.
 */
package com.torraro.tiaodongmds.view.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z index bar beside the city list: the letters share the height evenly; while a
 * finger is on the bar it gets a grey backdrop and the letter under the finger is highlighted.
 */
public class LetterListView extends View {

    /**
     * The letter count, 26, sets both the cell height in onDraw and the index range in
     * onTouchEvent.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted; touch sets it to 0–25 and lifting the finger sets it back
     * to -1.
     */
    private int mChoose = -1;
    private boolean mTouching;

    public LetterListView(Context context) {
        super(context);
        init();
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar is 24dp wide rather than as wide as its parent allows.
        int width = (int) (24 * getResources().getDisplayMetrics().density) + getPaddingLeft() + getPaddingRight();
        // The height is whatever the parent's spec gives, falling back to the suggested minimum
        // height.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTouching) {
            canvas.drawColor(Color.parseColor("#20000000"));
        }
        // Cells are measured inside the padding, so the top and bottom padding stay empty.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 520px padded height gives 20px per letter.
        float cell = height / (float) LETTERS.length;
        float density = getResources().getDisplayMetrics().density;
        // Text fills most of a cell but stays between 8dp and 14dp.
        mPaint.setTextSize(Math.max(8 * density, Math.min(cell * 0.8f, 14 * density)));
        // This is the horizontal centre of the padded area; the paint's centre alignment puts each
        // letter's middle here.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            mPaint.setColor(chosen ? Color.parseColor("#119CFF") : Color.parseColor("#6B7280"));
            mPaint.setFakeBoldText(chosen);
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            // Moving the baseline down by half of (ascent + descent) centres each glyph vertically
            // in its cell, since ascent is negative.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, with a 520px height, no padding and y = 130: 130/520 × 26 = 6.5, which
        // truncates to 6, the letter G. A view with no height gives -1.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // The clamp keeps a finger dragged above or below the bar on A or Z, and turns -1 into 0.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mTouching = true;
                mChoose = index;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mChoose = -1;
                break;
        }
        // Redraws on every event, including ones not handled above, so the highlight follows the
        // finger.
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving MOVE and UP after DOWN.
        return true;
    }
}
