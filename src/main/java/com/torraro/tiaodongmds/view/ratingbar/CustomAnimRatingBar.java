/*
 * Draws a row of star outlines with a partly clipped fill layer on top, and turns touches into
 * whole-star ratings. The constructor reads the XML attributes. onMeasure sets mStarSize and
 * mSpacing, which onDraw and onTouchEvent both read, so they are valid only after measuring. A
 * touch that changes the rating calls setRating and then popStar, whose animator writes mAnimScale
 * on each frame and redraws.
 */
package com.torraro.tiaodongmds.view.ratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torraro.tiaodongmds.R;

/**
 * A row of stars (5 unless android:numStars says otherwise) filled up to the rating, fractions
 * filled in part. Unless android:isIndicator="true", tapping or dragging sets the rating in whole
 * stars and the star reached pops up briefly. The star size follows an exact height (or width),
 * otherwise 16dp.
 */
public class CustomAnimRatingBar extends View {

    /**
     * Every star is first drawn in this color, and FILL_COLOR is then drawn over the rated part.
     */
    private static final int EMPTY_COLOR = Color.parseColor("#E5E7EB");
    private static final int FILL_COLOR = Color.parseColor("#FFB800");

    /**
     * One paint serves both layers; only its color changes between the two drawPath calls.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mNumStars = 5;
    private float mRating;
    private boolean mIndicator;
    private float mStarSize;
    private float mSpacing;
    /**
     * Index of the star being scaled; -1 scales none. It stays set after the animation, but by
     * then the scale is back to 1.
     */
    private int mAnimStar = -1;
    private float mAnimScale = 1f;
    private ValueAnimator mAnimator;

    public CustomAnimRatingBar(Context context) {
        this(context, null);
    }

    public CustomAnimRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAnimRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomAnimRatingBar, defStyleAttr, 0);
        // At least one star keeps the gap count (n - 1) non-negative and the divisor in onMeasure
        // positive.
        mNumStars = Math.max(1, a.getInt(R.styleable.CustomAnimRatingBar_android_numStars, 5));
        mRating = a.getFloat(R.styleable.CustomAnimRatingBar_android_rating, 0f);
        mIndicator = a.getBoolean(R.styleable.CustomAnimRatingBar_android_isIndicator, false);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 16 * density;
        mSpacing = 4 * density;
        // Clamped only after numStars is known, so rating 7 with 5 stars becomes 5.
        mRating = Math.max(0f, Math.min(mNumStars, mRating));
    }

    /**
     * Sets the rating, kept between 0 and the number of stars.
     */
    public void setRating(float rating) {
        // For example, -1 becomes 0, and 5.5 with 5 stars becomes 5; only a redraw follows, since
        // the measured size does not depend on the rating.
        mRating = Math.max(0f, Math.min(mNumStars, rating));
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        float density = getResources().getDisplayMetrics().density;
        float size = 16 * density;
        // An exact height wins over an exact width; the star size is that height minus the
        // vertical padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - vPad;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // Width holds the stars plus gaps a quarter of a star wide.
            size = (MeasureSpec.getSize(widthMeasureSpec) - hPad) / (mNumStars + (mNumStars - 1) * 0.25f);
        }
        // Padding larger than the exact size would make the size negative, so it is clamped to 0.
        mStarSize = Math.max(0f, size);
        mSpacing = mStarSize / 4f;
        // ceil keeps a fractional star from being cut off; resolveSize then lets an EXACTLY or
        // AT_MOST spec override or cap the result.
        int width = (int) Math.ceil(mStarSize * mNumStars + mSpacing * (mNumStars - 1)) + hPad;
        int height = (int) Math.ceil(mStarSize) + vPad;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildStarPath(mStarSize);
        // Centers the stars vertically when the view is taller than one star, as happens when the
        // width sets the size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < mNumStars; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpacing);
            // restoreToCount undoes this star's translate and scale, and any inner save, before
            // the next star is drawn.
            int save = canvas.save();
            canvas.translate(left, top);
            if (i == mAnimStar) {
                // Scales about the star's center, so the pop grows in place.
                canvas.scale(mAnimScale, mAnimScale, mStarSize / 2f, mStarSize / 2f);
            }
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStarPath, mPaint);
            // The part of this star covered by the rating: 1 for full, 0.5 for half and so on.
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.save();
                // Clipping to the left part of the square fills a partial star from its left edge.
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                mPaint.setColor(FILL_COLOR);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restore();
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * Five-pointed star inside a size x size square.
     */
    private void buildStarPath(float size) {
        mStarPath.reset();
        float cx = size / 2f;
        // The center is moved down by a twentieth of the size.
        float cy = size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        // Ten vertices 36 degrees apart, starting straight up: even k are outer points, odd k are
        // inner corners.
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Indicator or disabled bars fall through to plain View handling, so their rating cannot
        // change.
        if (mIndicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // While the finger is down or moving, the parent is asked not to intercept the
                // drag; UP lifts that request.
                getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                float x = event.getX() - getPaddingLeft();
                // The star under the finger and all before it are filled; left of the first star
                // still gives one star.
                int stars = (int) (x / (mStarSize + mSpacing)) + 1;
                // Example: with 40px stars and 10px gaps, x = 95 gives 95 / 50 = 1, so 2 stars,
                // and x = -60 gives -1 + 1 = 0, which clamps to 1.
                stars = Math.max(1, Math.min(mNumStars, stars));
                // Only a change pops a star, so dragging within one star does not restart the
                // animation on every move.
                if (mRating != stars) {
                    setRating(stars);
                    popStar(stars - 1);
                }
                // Consuming DOWN is what makes the later MOVE and UP events arrive here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Scales the given star up by a third and back.
     */
    private void popStar(int index) {
        if (mAnimator != null) {
            // Cancelling first keeps two animators from both writing mAnimScale when the popped
            // star changes.
            mAnimator.cancel();
        }
        mAnimStar = index;
        // The scale goes 1 to 1.3 and back over 250ms.
        mAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimScale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }
}
