// Stand-in for Luban 1.x (the served fork has another API): compresses images to JPEG on a background thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Luban {

    // Images are decoded at most this long on their longer side (halving steps)
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "luban");
            t.setDaemon(true);
            return t;
        }
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private final List<Object> inputs = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Paths (String), Files or Uris of the images. */
        public <T> Builder load(List<T> list) {
            inputs.addAll(list);
            return this;
        }

        /** Images up to this many KB are passed through unchanged. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each image in turn; reports onStart, then onSuccess or onError, per image. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<Object> todo = new ArrayList<>(inputs);
            final OnCompressListener l = listener;
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    for (final Object input : todo) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (l != null) {
                                    l.onStart();
                                }
                            }
                        });
                        try {
                            final File result = compress(input);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (l != null) {
                                        l.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final IOException | RuntimeException e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (l != null) {
                                        l.onError(e);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        private File compress(Object input) throws IOException {
            File file = null;
            Uri uri = null;
            if (input instanceof File) {
                file = (File) input;
            } else if (input instanceof String) {
                file = new File((String) input);
            } else if (input instanceof Uri) {
                uri = (Uri) input;
                if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                    file = new File(uri.getPath());
                }
            } else {
                throw new IllegalArgumentException("unsupported image source: " + input);
            }
            if (file != null) {
                if (!file.isFile()) {
                    throw new IOException("no such image: " + file);
                }
                if (file.length() <= ignoreKb * 1024L) {
                    return file;
                }
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(file, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while the longer side, halved once more, stays at 1280 or
            // above. A 4000-pixel side gives 2, since 4000 / 4 = 1000 is below 1280, so the image
            // is decoded at 2000. Luban 1.x instead picks the size from the image's aspect ratio
            // and side lengths, so its output sizes differ from this stub's.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(file, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + input);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can not create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // The bitmap is written as decoded, with no EXIF orientation applied. Luban 1.x
                // rotates a JPEG by its EXIF orientation before writing it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private InputStream open(File file, Uri uri) throws IOException {
            if (file != null) {
                return new FileInputStream(file);
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("can not open " + uri);
            }
            return in;
        }
    }
}
