package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * Loads a picture (URL, file path or resource id) into an ImageView through Glide.
 */
public class GlideUtils {

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView, Transformation<Bitmap> transformation) {
        Glide.with(context).load(model).transform(transformation).into(imageView);
    }
}
