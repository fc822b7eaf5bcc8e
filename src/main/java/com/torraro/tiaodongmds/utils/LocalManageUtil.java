package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the language choice and applies it to contexts. Index 0 English, 1 Chinese, 2 Japanese,
 * as in LanguageActivity and ToolUtil.
 */
public class LocalManageUtil {

    /**
     * Returns a context whose resources use the chosen language.
     */
    public static Context setLocal(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getSetLanguageLocale(context));
        return context.createConfigurationContext(config);
    }

    /**
     * Keeps the system's own language, read before the app's choice is applied.
     */
    public static void saveSystemCurrentLanguage(Context context) {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        getSP(context).edit().putString(SPUtil.SYSTEM_LANGUAGE, locale.toLanguageTag()).commit();
    }

    public static void saveSelectLanguage(Context context, int select) {
        getSP(context).edit().putInt(SPUtil.SELECT_LANGUAGE, select).commit();
        setApplicationLanguage(context);
    }

    /**
     * A system configuration change resets the application resources to the system language, so
     * the app's choice is put back.
     */
    public static void onConfigurationChanged(Context context) {
        saveSystemCurrentLanguage(context);
        setApplicationLanguage(context);
    }

    private static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(getSetLanguageLocale(context));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Locale getSetLanguageLocale(Context context) {
        switch (SPUtil.getInstance(context).getSelectLanguage()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.JAPANESE;
            default:
                return Locale.ENGLISH;
        }
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(SharedPreferenceUtil.SP_NAME, Context.MODE_PRIVATE);
    }
}
