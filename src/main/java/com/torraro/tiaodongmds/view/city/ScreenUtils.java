package com.torraro.tiaodongmds.view.city;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics for the city picker views, taken once from the application at start.
 */
public class ScreenUtils {
    private static DisplayMetrics displayMetrics;

    /**
     * Until this runs the stored metrics are null.
     */
    public static void init(Context context) {
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}
