/*
 * Resolves colour resources into ARGB ints through getColor, which delegates to ContextCompat so
 * the lookup works across API levels with the given context.
 */
package com.torraro.tiaodongmds.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;

public class SkinColorUtil {
    /**
     * getDefaultDark and getDefaultWhite read color_black and color_white, which are separate
     * resources from dark and white below.
     */
    public static int getDefaultDark(Context context) {
        return getColor(context, R.color.color_black);
    }

    public static int getDefaultWhite(Context context) {
        return getColor(context, R.color.color_white);
    }

    public static int getDark(Context context) {
        return getColor(context, R.color.dark);
    }

    /**
     * Returns the same colour resource as getDark.
     */
    public static int getKlinDark(Context context) {
        return getColor(context, R.color.dark);
    }

    /**
     * The dark and white families each come in 10, 20, 50 and 80 variants, whose actual values
     * live in the colour resources.
     */
    public static int getDark10(Context context) {
        return getColor(context, R.color.dark10);
    }

    public static int getDark20(Context context) {
        return getColor(context, R.color.dark20);
    }

    public static int getDark50(Context context) {
        return getColor(context, R.color.dark50);
    }

    public static int getDark80(Context context) {
        return getColor(context, R.color.dark80);
    }

    public static int getWhite(Context context) {
        return getColor(context, R.color.white);
    }

    public static int getWhite10(Context context) {
        return getColor(context, R.color.white10);
    }

    public static int getWhite20(Context context) {
        return getColor(context, R.color.white20);
    }

    public static int getWhite50(Context context) {
        return getColor(context, R.color.white50);
    }

    public static int getWhite80(Context context) {
        return getColor(context, R.color.white80);
    }

    public static int getGrey(Context context) {
        return getColor(context, R.color.grey);
    }

    public static int getColor(Context context, int resourceId) {
        // Throws Resources.NotFoundException if resourceId does not name a colour resource.
        return ContextCompat.getColor(context, resourceId);
    }
}
