/*
 * Stateless static helpers, each called on its own with no order between calls. Most turn a
 * failure into a neutral result instead of throwing: "" for an unreadable file digest, 0 for a
 * missing file or unreadable video length, and null for a missing thumbnail or unencodable QR
 * text. User messages go through ToastUtils, so they reach the main thread from any caller.
 * translate_翻译 is the only network call here; it is asynchronous, and it returns before the answer
 * arrives.
 */
package com.torraro.tiaodongmds.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Small helpers shared by the screens: sizes, clipboard, files, video, QR codes, map apps.
 */
public class Utils {

    /**
     * The context argument plays no part; the value comes from PixelUtils.dp2px.
     */
    public static int dpToPx(Context context, int dp) {
        return PixelUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return PixelUtils.getScreenWidth();
    }

    /**
     * The toast is posted by ToastUtils, so this can run off the main thread and the message still
     * shows.
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("复制成功");
    }

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Counts of 10000 and more are shown in 万 with one decimal: "12345" gives "1.2万".
     */
    public static String formatBigNum(String num) {
        // Empty or null input counts as zero rather than an error.
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(num.trim());
            // Anything under 10000 is returned as the trimmed input, with its original digits
            // kept, and this includes negative numbers.
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return num.trim();
            }
            // RoundingMode.DOWN truncates instead of rounding: "19999" gives 1.9999, which becomes
            // 1.9 and then "1.9万", not "2.0万".
            BigDecimal wan = value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
            // stripTrailingZeros turns 1.0 into 1, so "10000" gives "1万". toPlainString then keeps
            // 100000 as "10" instead of the "1E+1" that the stripped value would otherwise print.
            return wan.stripTrailingZeros().toPlainString() + "万";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Lower-case hex MD5 of the file's bytes, or "" when it cannot be read.
     */
    public static String file2MD5(File file) {
        // A missing file throws FileNotFoundException, an IOException, so it also ends in "". The
        // try-with-resources closes the stream on every path.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // The file is digested in 8 KB chunks, so large files are never held in memory whole.
            // Only the bytes actually read are passed in each time.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff gives 0–255, so every byte becomes exactly two digits; for
                // example, -1 prints as "ff" and 10 as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * Length of a local video in whole seconds, 0 when it cannot be read.
     */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is in milliseconds, and the integer division truncates: 2999 ms gives
            // 2. A non-numeric value throws NumberFormatException, which the RuntimeException
            // catch turns into 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // The finally releases the retriever on every path, including the early returns and
            // the caught exceptions.
            release(retriever);
        }
    }

    /**
     * First frame of a local video, null when it cannot be read.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            // release() can itself throw, and it is declared with a checked IOException on newer
            // platforms. Swallowing that here keeps a failed release inside finally from replacing
            // the value already being returned.
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws the view, as laid out on screen, into a bitmap on a white ground (for sharing or saving).
     */
    public static Bitmap getShareScreenBitmap(Context context, View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out yet reports 0 × 0. It is then measured with no limits,
        // which gives its natural size, and laid out at the origin so that draw has bounds to use.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        // Bitmap.createBitmap throws on a zero dimension, so each side is at least 1 pixel even
        // for an empty view.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes in before the view draws, so the view's transparent areas come out
        // white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A square QR code of size pixels in the given colours, with the logo (if any) drawn in the
     * middle at a fifth of the size. Returns null when the text cannot be encoded.
     */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // High correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // With a margin of 0 the modules fill the whole requested size, leaving no blank border.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // The pixels are stored row by row, so (x, y) sits at y * size + x. That matches
                // the stride of size passed to setPixels.
                pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // For size 500, the logo is 100 pixels and left is 200, so it covers 200–300 on both
            // axes. A null source rect scales the whole logo into that square.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    public static boolean isGDMapInstalled(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isQQMapInstalled(Context context) {
        return isInstalled(context, "com.tencent.map");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the "not installed" answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends the text to the translate service in the language chosen in the app and shows the
     * answer in a dialog.
     */
    public static void translate_翻译(final Activity activity, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The text goes in a JSON body, together with the language value ToolUtil derives from the
        // activity.
        params.put("language", ToolUtil.getLanguageTransLate(activity));
        NetworkRequest.getInstance(activity, "https://api.example/:8930/").translate_翻译(RetrofitUtil.createJsonRequest(params))
                .enqueue(new ProgressRequestCallback<BaseObjectType<String>>(activity, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<String>> call, Response<BaseObjectType<String>> response) {
                        BaseObjectType<String> body = response.body();
                        // A response without a body ends silently, with neither a dialog nor a
                        // toast.
                        if (body == null) {
                            return;
                        }
                        if (body.code != null && body.code == 200) {
                            // The check keeps the dialog from being shown on an activity that is
                            // finishing while the request was in flight.
                            if (!activity.isFinishing()) {
                                new AlertDialog.Builder(activity)
                                        .setMessage(body.getObject())
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                            }
                        } else {
                            // On any code other than 200, the server's message is shown. If that
                            // message is empty, ToastUtils shows nothing.
                            ToastUtils.showToast(body.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<String>> call, Throwable t) {
                        // Any transport failure shows this fixed message, whatever the cause.
                        ToastUtils.showToast("翻译失败");
                    }
                });
    }
}
