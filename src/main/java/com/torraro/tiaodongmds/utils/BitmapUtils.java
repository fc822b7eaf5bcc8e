package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Bitmaps from the app's resources, e.g. the logo put in the middle of a QR code, and picked photos
 * decoded for a thumbnail.
 */
public class BitmapUtils {

    public static Bitmap getBitmapByres(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Decodes the file sampled down by powers of two to about the view's width (the screen width
     * while the view is not laid out), so a large camera photo does not fill the memory. Null if
     * the file can't be decoded.
     */
    public static Bitmap decodeSampledFile(String path, View view) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        int reqW = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        while (opts.outWidth / (opts.inSampleSize * 2) >= reqW && opts.outHeight / (opts.inSampleSize * 2) >= reqW) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }
}
