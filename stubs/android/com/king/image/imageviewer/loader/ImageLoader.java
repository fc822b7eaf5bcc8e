// Stand-in for ImageViewer's image loader (library not served by any registry).
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, Object data);
}
