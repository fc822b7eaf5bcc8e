package com.torraro.tiaodongmds.view.ref;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to uncover a menu (a delete button, say). A row is a
 * horizontal ViewGroup: its first child fills the row width and its last child is the menu, laid
 * out past the right edge. Sliding scrolls the row by at most the menu's width; on release it
 * snaps open or shut by speed or by how far it went. Only one row is open at a time; touching
 * elsewhere closes it, and so does closeMenu().
 */
public class SlideRecyclerView extends RecyclerView {

    private static final int SNAP_VELOCITY_DP = 600;

    private final int mTouchSlop;
    private final int mSnapVelocity;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    // Row under the current touch, and its menu width.
    private ViewGroup mFlingView;
    private int mMenuViewWidth;
    private boolean mIsSlide;
    private float mFirstX;
    private float mFirstY;
    private float mLastX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 600 dp per second in pixels: 1200 px/s at density 2.
        mSnapVelocity = (int) (SNAP_VELOCITY_DP * getResources().getDisplayMetrics().density);
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // Every intercepted event feeds the tracker, DOWN included, so the release velocity covers
        // the whole gesture.
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A running snap is finished first, so getScrollX below shows where the row ends
                // up.
                finishScroll();
                mFirstX = mLastX = x;
                mFirstY = y;
                View child = findChildViewUnder(x, y);
                // Only a row scrolled away from 0 counts as open.
                ViewGroup open = mFlingView != null && mFlingView.getScrollX() != 0 ? mFlingView : null;
                if (open != null) {
                    // A touch on the open row's menu goes to the menu; any other touch only
                    // closes the row.
                    if (child == open && isOnMenu(open, x, y)) {
                        return super.onInterceptTouchEvent(e);
                    }
                    // The gesture is taken from the rows. mFlingView stays set so computeScroll
                    // can animate this row shut.
                    closeMenu();
                    // No slide starts during this touch.
                    mMenuViewWidth = 0;
                    releaseVelocity();
                    return true;
                }
                // A row needs at least two children, content and menu, to slide.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mFlingView = (ViewGroup) child;
                    // The menu width comes from the last child. It is 0 before layout, and then no
                    // slide starts.
                    mMenuViewWidth = mFlingView.getChildAt(mFlingView.getChildCount() - 1).getWidth();
                } else {
                    mFlingView = null;
                    mMenuViewWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsSlide(x, y)) {
                    // Intercepting here sends CANCEL to the row's children, and later moves come
                    // to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Starts a slide once the finger has moved past the touch slop, more sideways than up or
     * down, on a row that has a menu.
     */
    private boolean startsSlide(float x, float y) {
        float dx = x - mFirstX;
        float dy = y - mFirstY;
        if (mFlingView != null && mMenuViewWidth > 0
                && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mIsSlide = true;
            // The row scrolls from this point on, so the distance travelled inside the slop does
            // not make it jump.
            mLastX = x;
        }
        return mIsSlide;
    }

    /**
     * True when (x, y) lies on the part of the row's menu that is showing.
     */
    private boolean isOnMenu(ViewGroup row, float x, float y) {
        Rect rect = new Rect();
        row.getHitRect(rect);
        // The showing part of the menu is the rightmost scrollX pixels of the row. Example: right
        // edge 1080 and scrollX 200 accept x >= 880.
        return rect.contains((int) x, (int) y) && x >= rect.right - row.getScrollX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When no row takes the touch, moves come here without passing onInterceptTouchEvent.
        if (!mIsSlide && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            obtainVelocity(e);
            if (startsSlide(e.getX(), e.getY())) {
                return true;
            }
        }
        if (mIsSlide && mFlingView != null) {
            obtainVelocity(e);
            float x = e.getX();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises scrollX and uncovers more menu; the result is
                    // kept between 0 and the menu width.
                    int scrollX = (int) (mFlingView.getScrollX() + (mLastX - x));
                    mFlingView.scrollTo(Math.max(0, Math.min(mMenuViewWidth, scrollX)), 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Per 1000 ms gives px/s, the unit of mSnapVelocity.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocityX = mVelocityTracker.getXVelocity();
                    int current = mFlingView.getScrollX();
                    boolean open;
                    // A fast fling decides before position: leftward (negative) opens, rightward
                    // shuts.
                    if (velocityX < -mSnapVelocity) {
                        open = true;
                    } else if (velocityX > mSnapVelocity) {
                        open = false;
                    } else {
                        // Example: a 200 px menu opens when scrolled at least 100 px.
                        open = current >= mMenuViewWidth / 2;
                    }
                    int target = open ? mMenuViewWidth : 0;
                    // Duration is the distance plus 100 ms: 150 px left to go takes 250 ms.
                    mScroller.startScroll(current, 0, target - current, 0, Math.abs(target - current) + 100);
                    invalidate();
                    // Each new slide has to pass the touch slop again.
                    mIsSlide = false;
                    releaseVelocity();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The snap always scrolls the row of the latest touch.
        if (mFlingView != null && mScroller.computeScrollOffset()) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Slides the open row shut; does nothing when no row is open.
     */
    public void closeMenu() {
        finishScroll();
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            int current = mFlingView.getScrollX();
            mScroller.startScroll(current, 0, -current, 0, 300);
            invalidate();
        }
    }

    /**
     * Ends a running slide at once, leaving the row where it was heading.
     */
    private void finishScroll() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            if (mFlingView != null) {
                // Jumps straight to the snap's end position.
                mFlingView.scrollTo(mScroller.getFinalX(), 0);
            }
        }
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            // Null so the next gesture obtains a fresh tracker.
            mVelocityTracker = null;
        }
    }
}
