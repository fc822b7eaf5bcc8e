/*
 * Stores and reads values in one private preferences file named by SP_NAME, fetched again from the
 * application object on each call. Objects and lists pass through Gson as JSON strings, while
 * strings, booleans and ints are stored natively. When a key is absent, the getters return null,
 * an empty string or the caller's default. cleanSharedPreference works on the files directly
 * rather than through an editor, and getMobileCode builds on saveString to keep one generated
 * identifier.
 */
package com.torraro.tiaodongmds.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torraro.tiaodongmds.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class SharedPreferenceUtil {
    public static final String SP_NAME = "enters_name";

    public static final String INIT_APPLICATION = "INIT_APPLICATION";
    public static final String ENTERS_AUTH = "ENTERS_AUTH";

    public static SharedPreferences getSP() {
        return MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void cleanSharedPreference(Context context) {
        // Builds the app's preferences directory from the package name, and every file in it is
        // deleted, not only the SP_NAME file.
        String path = "/data/data/" + context.getPackageName() + "/shared_prefs";
        File file = new File(path);
        deleteFilesByDirectory(file);
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // Each entry is deleted in turn, and the boolean result of each delete call is not
            // checked.
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    public static void saveObject(String key, Object o) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A null object removes the key, so a later getObject or getList for that key returns
        // null.
        if (o == null) {
            sp.edit().remove(key).apply();
        } else {
            String data = GsonUtil.getInstance().getGson().toJson(o);
            // apply writes asynchronously, unlike the commit used by the primitive setters below.
            sp.edit().putString(key, data).apply();
        }
    }

    public static <T> T getObject(String key, Class<T> type) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String data = sp.getString(key, null);
            if (data == null) {
                return null;
        }
        return GsonUtil.getInstance().getGson().fromJson(data, type);
    }

    public static <T> ArrayList<T> getList(String key, Class<T> tClass) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String data = sp.getString(key, null);
        if (data == null) {
            return null;
        }
        // Parsing is delegated to GsonUtil's fromJsonList, given the element class.
        return GsonUtil.getInstance().fromJsonList(data, tClass);
    }



    public static final void saveString(String key, String value) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread and returns whether it succeeded, and
        // that result is discarded here.
        sp.edit().putString(key, value).commit();
    }

    public static final String getString(String key) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null, so callers cannot tell an absent
        // value from a stored empty one.
        if (sp.contains(key)) {
            return sp.getString(key, "");
        } else {
            return "";
        }
    }

    public static final void saveBoolean(String key, boolean value) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    public static final Boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (sp.contains(key)) {
            return sp.getBoolean(key, defValue);
        } else {
            return defValue;
        }
    }

    public static final void saveInt(String key, int value) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static final int getInt(String key, int defValue) {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (sp.contains(key)) {
            return sp.getInt(key, defValue);
        } else {
            return defValue;
        }
    }

    public static final String KEY_MobileCode = "MobileCode";

    public static final String getMobileCode() {
        SharedPreferences sp = MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A fresh 32-character UUID without hyphens is built as the default on every call, but it
        // is saved only when the key is absent, so later calls return the stored value.
        String mobileCode = sp.getString(KEY_MobileCode, UUID.randomUUID().toString().replace("-", ""));
        if (!sp.contains(KEY_MobileCode)) {
            saveString(KEY_MobileCode, mobileCode);
        }
        return mobileCode;
    }
}
