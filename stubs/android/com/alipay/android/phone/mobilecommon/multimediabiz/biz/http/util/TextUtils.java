// Stand-in for an Alipay-internal string helper (not served by any registry).
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util;

public final class TextUtils {

    private TextUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
