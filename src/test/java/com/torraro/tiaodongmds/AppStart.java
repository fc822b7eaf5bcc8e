/*
 * Builds SplashActivity through Robolectric and lets settle() wait for the backend replies. It
 * then paints the window into a bitmap, overlays the latest showing dialog on a dimmed background,
 * writes a PNG and prints the collected texts.
 */
package com.torraro.tiaodongmds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torraro.tiaodongmds.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: the backend stand-in on this machine, then
 * SplashActivity (MyApplication comes from the manifest), laid out at 720x1280. Saves the screen
 * to target/app-start.png and prints its texts.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends StandInTest {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // At xhdpi (density 2), the configured 360x640dp screen is 720x1280px.
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        draw(activity.getWindow().getDecorView(), canvas, 720, 1280);
        StringBuilder texts = new StringBuilder(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Half-transparent black dims the screen behind the dialog.
            canvas.drawColor(0x80000000);
            View d = dialog.getWindow().getDecorView();
            // AT_MOST lets the dialog take its own size up to 600x1200; the next lines center it
            // on the bitmap.
            d.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            canvas.save();
            canvas.translate((720 - d.getMeasuredWidth()) / 2f, (1280 - d.getMeasuredHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
            texts.append(texts(d));
        }
        // The build.dir property can redirect the output; target is the default.
        File out = new File(System.getProperty("build.dir", "target"), "app-start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
        System.out.println("Texts on the screen:\n" + texts);
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        // Measure and layout must run before draw so every view has a size; EXACTLY makes the
        // decor fill the whole bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
