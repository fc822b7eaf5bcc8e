// Stand-in for TwinklingRefreshLayout (not served by any registry): wraps one content child, pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pulling only moves the first child with a damped translation, and no header or footer view is
 * ever shown. On release the content springs back before the listener is called, where the library
 * keeps its header open while refreshing. The AttributeSet is ignored, so the library's XML
 * attributes set nothing here.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    // Drag distance (dp, after damping) that triggers refresh / load-more on release
    private static final int THRESHOLD_DP = 60;
    private static final float DAMPING = 0.5f;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private final float threshold;
    private float downY;
    private float downX;
    private boolean dragging;
    // +1 pulling down, -1 pulling up
    private int dragDir;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Starts a refresh and tells the listener, unless disabled or already busy. */
    public void startRefresh() {
        if (!enableRefresh || refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Starts loading more and tells the listener, unless disabled or already busy. */
    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        resetContent();
    }

    public void finishLoadmore() {
        loadingMore = false;
        resetContent();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    // True when the view or any visible descendant can still scroll that way (dir < 0: up, dir > 0: down)
    private static boolean canScroll(View view, int dir) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(dir)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), dir)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && enableRefresh && !canScroll(content(), -1)) {
                        startDrag(1, ev.getY());
                    } else if (dy < 0 && enableLoadmore && !canScroll(content(), 1)) {
                        startDrag(-1, ev.getY());
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag(int dir, float y) {
        dragging = true;
        dragDir = dir;
        downY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh && !canScroll(content(), -1)) {
                        startDrag(1, ev.getY());
                    } else if (dy < -touchSlop && enableLoadmore && !canScroll(content(), 1)) {
                        startDrag(-1, ev.getY());
                    }
                }
                if (dragging && content() != null) {
                    float offset = (ev.getY() - downY) * DAMPING;
                    // Keep the offset on the side the drag started on
                    offset = dragDir > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    content().setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float offset = (ev.getY() - downY) * DAMPING;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    dragging = false;
                    resetContent();
                    if (released && dragDir > 0 && offset >= threshold) {
                        startRefresh();
                    } else if (released && dragDir < 0 && -offset >= threshold) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void resetContent() {
        View child = content();
        if (child != null && child.getTranslationY() != 0) {
            child.animate().translationY(0).setDuration(200).start();
        }
    }
}
