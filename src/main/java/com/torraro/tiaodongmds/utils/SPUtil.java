package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the language choice from SharedPreferenceUtil's file. It goes through the given context
 * because it is also read in attachBaseContext, before MyApplication.getApplication() is set.
 */
public class SPUtil {
    static final String SELECT_LANGUAGE = "select_language";
    static final String SYSTEM_LANGUAGE = "system_language";

    private final SharedPreferences sp;

    private SPUtil(Context context) {
        // Same file name as SharedPreferenceUtil, so a language saved there is read here.
        sp = context.getSharedPreferences(SharedPreferenceUtil.SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        // A new instance on each call, so every read goes through the context passed in, including
        // the one given to attachBaseContext.
        return new SPUtil(context);
    }

    /**
     * 0 English, 1 Chinese, 2 Japanese (see LanguageActivity). Chinese until a choice is saved,
     * as MyApplication saves 1 on every start.
     */
    public int getSelectLanguage() {
        return sp.getInt(SELECT_LANGUAGE, 1);
    }
}
