// Stand-in for ImageViewer (not served by any registry): shows images full screen in a pager, a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images in a full-screen Dialog over the calling activity, while the library starts a
 * screen of its own. It always opens at the first image, and its plain ImageView pages have none
 * of the library's pinch zoom.
 */
public final class ImageViewer {

    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;

    private ImageViewer(List<?> images) {
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public static ImageViewer load(List<?> images) {
        return new ImageViewer(images);
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(final Activity activity) {
        if (images.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.loadImage(activity, imageView, images.get(position));
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
