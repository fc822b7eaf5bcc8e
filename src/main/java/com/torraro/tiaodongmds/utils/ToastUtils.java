package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.torraro.tiaodongmds.MyApplication;

/**
 * Short toasts with the application context, shown on the main thread from any thread.
 */
public class ToastUtils {
    private static Context appContext;
    /**
     * Bound to the main looper when the class loads, so posts from any thread show on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Keeps only the application context, so this static field never holds an activity.
        appContext = context.getApplicationContext();
    }

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // init runs only after the user has agreed at first start, so fall back to the app itself.
        final Context context = appContext != null ? appContext : MyApplication.getApplication();
        if (context == null) {
            return;
        }
        // Already on the main thread, so the toast is shown at once instead of being queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
