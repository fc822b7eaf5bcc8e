package com.torraro.tiaodongmds.utils;

import android.text.TextUtils;

/**
 * Text shown for a bound withdrawal account.
 */
public class AppUtils {

    /**
     * Hides the middle of an account number: "13812345678" becomes "138****5678".
     */
    public static String formatString(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (account.length() > 7) {
            return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
        }
        if (account.length() > 2) {
            return account.charAt(0) + "****" + account.charAt(account.length() - 1);
        }
        return account;
    }
}
