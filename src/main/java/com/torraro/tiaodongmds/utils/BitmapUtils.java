package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmaps from the app's resources, e.g. the logo put in the middle of a QR code.
 */
public class BitmapUtils {

    public static Bitmap getBitmapByres(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
