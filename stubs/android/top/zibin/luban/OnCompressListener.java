// Stand-in for Luban 1.x's listener (the served fork has another listener): called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Before an image is compressed. */
    void onStart();

    /** With the compressed image (or the original when it was small enough). */
    void onSuccess(File file);

    void onError(Throwable e);
}
