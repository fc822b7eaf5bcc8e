// Stand-in for the Alipay identity-verification SDK (not served by any registry): keeps the setup and privacy-consent state.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public final class MPVerifyService {

    private static Context appContext;
    private static boolean privacyAgreed;

    private MPVerifyService() {
    }

    public static void setup(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
        privacyAgreed = true;
    }
}
