// Stand-in for the Baidu map SDK (not served by any registry): a plain view that draws the markers and the
// user's position on a blank map, pans on drag and reports taps on markers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Draws only markers and the user's dot on a flat background, with no map tiles, roads or labels,
 * unlike the SDK's view, which renders the map itself.
 */
public class MapView extends FrameLayout {

    static final float MIN_ZOOM = 4;
    static final float MAX_ZOOM = 21;
    private static final double EQUATOR_METRES = 2 * Math.PI * 6378137;

    private final BaiduMap map;
    private final Surface surface;
    private final TextView scaleView;
    private final LinearLayout zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        // Children in the real map's order: map surface, logo, scale, zoom buttons
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Map");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        scaleView = new TextView(context);
        scaleView.setTextColor(Color.DKGRAY);
        addView(scaleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", 1));
        zoomControls.addView(zoomButton(context, "-", -1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        updateScale();
    }

    private TextView zoomButton(Context context, String label, final int step) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MapStatus now = map.getMapStatus();
                map.beginChange(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                map.moveTo(new MapStatusUpdate(null, now.zoom + step).applyTo(now));
                map.endChange();
            }
        });
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
        surface.invalidate();
    }

    /**
     * Empty here, while the SDK's view pauses its map rendering in this call.
     */
    public void onPause() {
    }

    /**
     * Only calls map.clear(), whereas the SDK's view also frees its map rendering resources here.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The map counts as loaded once it has been laid out
        post(new Runnable() {
            @Override
            public void run() {
                map.onLoaded();
            }
        });
    }

    void redraw() {
        updateScale();
        surface.invalidate();
    }

    private void updateScale() {
        MapStatus status = map.getMapStatus();
        double metresPerPixel = Math.cos(Math.toRadians(status.target.latitude)) * EQUATOR_METRES
                / worldSize(status.zoom);
        scaleView.setText(Math.round(metresPerPixel * 100) + " m / 100 px");
    }

    // Mercator as Baidu scales it: one pixel is one metre (at the equator) at zoom 18
    private static double worldSize(float zoom) {
        return EQUATOR_METRES * Math.pow(2, zoom - 18);
    }

    private static double worldX(double lng, double world) {
        return (lng + 180) / 360 * world;
    }

    private static double worldY(double lat, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    /** Screen position of a point for the current status. */
    private float[] toScreen(double lat, double lng) {
        MapStatus status = map.getMapStatus();
        double world = worldSize(status.zoom);
        float x = (float) (worldX(lng, world) - worldX(status.target.longitude, world)) + surface.getWidth() / 2f;
        float y = (float) (worldY(lat, world) - worldY(status.target.latitude, world)) + surface.getHeight() / 2f;
        return new float[]{x, y};
    }

    /** The centre after dragging the map by (dx, dy) pixels. */
    private LatLng panned(MapStatus from, float dx, float dy) {
        double world = worldSize(from.zoom);
        double x = worldX(from.target.longitude, world) - dx;
        double y = worldY(from.target.latitude, world) - dy;
        double lng = x / world * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, lng);
    }

    /** Draws the map content and handles drags and taps. */
    private class Surface extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private final float dotRadius;
        private float downX;
        private float downY;
        private MapStatus dragStart;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            dotRadius = 8 * context.getResources().getDisplayMetrics().density;
            setBackgroundColor(0xFFF2EFE9);
        }

        /** Where a marker's icon is drawn: centred above its point. */
        private RectF iconBounds(Marker marker) {
            float[] p = toScreen(marker.getPosition().latitude, marker.getPosition().longitude);
            Bitmap bitmap = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            float w = bitmap != null ? bitmap.getWidth() : dotRadius * 2;
            float h = bitmap != null ? bitmap.getHeight() : dotRadius * 2;
            return new RectF(p[0] - w / 2, p[1] - h, p[0] + w / 2, p[1]);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Marker marker : map.markers()) {
                RectF bounds = iconBounds(marker);
                Bitmap bitmap = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), dotRadius, paint);
                }
            }
            // The position is a fixed blue dot with no accuracy circle, direction arrow or custom
            // icon, whereas the SDK's location layer can draw all three.
            MyLocationData location = map.shownLocation();
            if (location != null) {
                float[] p = toScreen(location.latitude, location.longitude);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p[0], p[1], dotRadius * 1.3f, paint);
                paint.setColor(0xFF2D7DF6);
                canvas.drawCircle(p[0], p[1], dotRadius, paint);
            }
        }

        /**
         * Only one pointer is tracked, so a second finger neither pinch-zooms nor rotates the map
         * as it would in the SDK's view, and the zoom buttons are the only way to zoom.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        dragStart = map.getMapStatus();
                        map.beginChange(BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    }
                    if (dragging) {
                        map.moveTo(new MapStatus(panned(dragStart, dx, dy), dragStart.zoom));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        dragging = false;
                        map.endChange();
                    } else {
                        tap(event.getX(), event.getY());
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        map.endChange();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        private void tap(float x, float y) {
            List<Marker> markers = map.markers();
            // Topmost (last drawn) marker first
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (iconBounds(markers.get(i)).contains(x, y)) {
                    map.clickMarker(markers.get(i));
                    return;
                }
            }
            MyLocationData location = map.shownLocation();
            if (location != null) {
                float[] p = toScreen(location.latitude, location.longitude);
                if (Math.hypot(x - p[0], y - p[1]) <= dotRadius * 2) {
                    map.clickMyLocation();
                }
            }
        }
    }
}
