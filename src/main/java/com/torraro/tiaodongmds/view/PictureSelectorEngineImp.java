/*
 * PictureSelector asks this factory for its engines, and only the image loader gets a real value.
 * That loader is the nested GlideImageEngine, which checks the context before every request. It
 * then builds a Glide request sized for the use: full images unbounded or capped at the picker's
 * limits, and thumbnails decoded small and cropped. The nested engine keeps no state, so each
 * instance returned behaves the same.
 */
package com.torraro.tiaodongmds.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Engines PictureSelector falls back to when its own configuration was lost (for example after
 * the process was recreated). Images load through Glide; every other part keeps the library's
 * default (null).
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        // A fresh instance is made on each call. This is harmless because the engine holds no
        // fields.
        return new GlideImageEngine();
    }

    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // The screens read results in onActivityResult, not through a callback.
        return null;
    }

    /**
     * Loads the picker's images with Glide; grid cells and album covers are centre-cropped
     * thumbnails.
     */
    private static class GlideImageEngine implements ImageEngine {

        /**
         * Glide refuses a finishing or destroyed activity.
         */
        private static boolean canLoad(Context context) {
            // An activity can be used only while it is neither finishing nor destroyed. Glide.with
            // would throw for a destroyed one, and a late callback may still arrive after the
            // screen closes.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            // Any other context, such as the application, needs only to be non-null.
            return context != null;
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!canLoad(context)) {
                return;
            }
            // The override caps the decoded size at the picker's limits, so large photos are not
            // decoded at full resolution.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) {
                return;
            }
            // asBitmap decodes a single still image, so an animated cover shows one frame. The 180
            // × 180 decode is cropped to fill the cover view.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) {
                return;
            }
            // Grid cells decode at 200 × 200 and crop to fill the square, which keeps memory low
            // while the grid scrolls.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming are skipped for a dead activity, because Glide.with would fail
            // there.
            if (canLoad(context)) {
                Glide.with(context).pauseRequests();
            }
        }

        @Override
        public void resumeRequests(Context context) {
            if (canLoad(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }
}
