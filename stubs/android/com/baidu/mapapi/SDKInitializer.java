// Stand-in for the Baidu map SDK (not served by any registry): keeps the application context and settings.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context context;
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    /** The context given to initialize (null before it). */
    public static Context getContext() {
        return context;
    }
}
