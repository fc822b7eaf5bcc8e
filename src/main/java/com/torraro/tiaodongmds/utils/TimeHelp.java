package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between the server's timestamps and the dates shown or typed in the app.
 */
public class TimeHelp {

    /**
     * Seconds since 1970 to "yyyy-MM-dd HH:mm". Text that is not a number comes back as it is.
     */
    public static String convertTimestamp(String seconds) {
        Long millis = toMillis(seconds);
        if (millis == null) {
            return seconds == null ? "" : seconds;
        }
        // A new formatter on each call, as SimpleDateFormat is not thread-safe. The device's
        // default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Seconds to the text the date and time pickers write, so convertToTimestampSeconds reads it
     * back.
     */
    public static String convertTimestampToDate(String seconds) {
        return convertTimestamp(seconds);
    }

    /**
     * The pickers' "y-M-d H:m" text to seconds since 1970; 0 when it cannot be read.
     */
    public static long convertToTimestampSeconds(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // Single-letter fields also accept two-digit values, so padded and unpadded picker
            // text both parse. Dividing by 1000 drops any leftover milliseconds.
            return new SimpleDateFormat("yyyy-M-d H:m", Locale.getDefault()).parse(date.trim()).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Creation time of a post or message: "刚刚", "N分钟前", "N小时前", then "MM-dd HH:mm" this year and
     * "yyyy-MM-dd HH:mm" before. Accepts seconds or milliseconds.
     */
    public static String format(Context context, String time) {
        Long millis = toMillis(time);
        if (millis == null) {
            return time == null ? "" : time;
        }
        // A negative diff (a time in the future, or a skewed clock) skips all three relative forms
        // and falls through to a dated form.
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            // Integer division rounds down: 119 seconds gives "1分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff >= 0 && diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Compared in the default time zone, so anything older than 24 hours from this year shows
        // without the year.
        String pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Numbers below 10^12 are taken as seconds.
     */
    private static Long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            long value = Long.parseLong(time.trim());
            // 1700000000 seconds becomes 1700000000000 ms. Values already at or above 10^12 are
            // kept as milliseconds.
            return value < 1000000000000L ? value * 1000 : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
