/*
 * Converts between dp and physical pixels and reads screen and status bar sizes, using the
 * application object's display metrics except for the status bar, which uses the caller's context.
 */
package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.torraro.tiaodongmds.MyApplication;

public class PixelUtils {
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform dimension is absent, which leaves the height
        // at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) MyApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) MyApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dp2px(float dpValue) {
        final float scale = MyApplication.getApplication().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values to the nearest integer: 10dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        final float scale = MyApplication.getApplication().getResources()
                .getDisplayMetrics().density;
        // Uses the same rounding in reverse: 28px at density 2.75 is about 10.18, giving 10.
        return (int) (pxValue / scale + 0.5f);
    }
}
