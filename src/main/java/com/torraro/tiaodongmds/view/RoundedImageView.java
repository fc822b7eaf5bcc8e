/*
 * Clips everything the view draws to a shape held in mClipPath. The constructor reads the radius
 * and oval flag once. onSizeChanged rebuilds the path from them whenever the view's size changes,
 * and draw applies it around the normal drawing. Because the attributes are read only at
 * construction and the path is built only on a size change, nothing changes the shape after
 * layout.
 */
package com.torraro.tiaodongmds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torraro.tiaodongmds.R;

/**
 * ImageView that shows its image (and background) clipped to a rounded rectangle, or to an oval
 * with app:riv_oval="true". The radius comes from app:riv_corner_radius.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Empty until the first onSizeChanged, so the shape only exists once the view has a size.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private boolean mOval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 6dp turned into pixels; for example, at density 3 it is 18px.
        float defaultRadius = 6 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        mCornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, defaultRadius);
        mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without the reset, each resize would add a second shape on top of the old one.
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping in draw() covers the background as well as the image.
        int save = canvas.save();
        // The clip is set before super.draw so the background and the image are both cut to the
        // shape.
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        // Restoring to the saved count keeps the clip from reaching anything drawn after this
        // view.
        canvas.restoreToCount(save);
    }
}
