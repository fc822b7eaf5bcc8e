package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the dialer with a number filled in; the user places the call, so no permission is needed.
 */
public class PhoneUtil {

    public static void dialPhoneNumber(Context context, String phone) {
        // A null or empty number opens nothing, and the caller gets no sign of it.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
