/*
 * Builds request metadata and signatures for network calls, plus small lookups for the language,
 * app version, device identifier and file descriptors. The language helpers map the stored
 * selection index from SPUtil to codes; createLinkString adds common fields to the caller's
 * parameter map, joins them in a timestamp-dependent key order and hashes the result into a sign
 * value, returning only the common fields and sign. fileMap separately describes an upload file by
 * extension, size and MD5.
 */
package com.torraro.tiaodongmds.utils.sginutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.SPUtil;
import com.torraro.tiaodongmds.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolUtil {
    /**
     * 获取本地语言
     */
    public static String getLanguageLocal( Context mContext) {
        int position = SPUtil.getInstance(mContext).getSelectLanguage();
        String la = "en";
        switch (position) {
            case 0:
                la = "en";
                break;
            case 1:
                la = "zh";
                break;
            case 2:
                la = "ja";
                break;
        }
        return la;
    }
    /**
     * Maps the stored index to a numeric code: 0 and 2 both give 2, 1 gives 0, and any other index
     * also falls back to 2.
     */
    public static int getLanguage(Context mContext) {
        int position = SPUtil.getInstance(mContext).getSelectLanguage();
        switch (position) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 2;
        }
        return 2;
    }
    /**
     * Same index-to-code mapping as getLanguageLocal; unknown indexes keep the "en" default.
     */
    public static String getLanguageTransLate(Context mContext) {
        int position = SPUtil.getInstance(mContext).getSelectLanguage();
        String la = "en";
        switch (position) {
            case 0:
                la = "en";
                break;
            case 1:
                la = "zh";
                break;
            case 2:
                la = "ja";
                break;
        }
        return la;
    }

    //获取手机软件版本
    public static String getVersionName(Context mContext) throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        //getPackageName()是当前应用的包名，0为flags
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packInfo.versionName;
    }

    //uuid 获取唯一标识
    public static String getUuid(Context mContext) {
        // ANDROID_ID comes from the system settings provider, so the value does not depend on any
        // state kept by this app.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //生成签名
    public static HashMap createLinkString(Context mContext, Map<String, Object> params) throws Exception {
        //添加app_token
        if (!TextUtils.isEmpty(Constant.getAuthToken())) {
            // This put and the ones below write into the caller's map, so the caller sees the
            // added keys after the call returns.
            params.put("app_token", Constant.getAuthToken());
        }
        //存放数据的最终结果
        HashMap<String, Object> resultMap = new HashMap<>();
        //时间戳
        String timestamp = String.format("%010d", System.currentTimeMillis() / 1000L);
        long longtime = Long.parseLong(timestamp);
        String version = ToolUtil.getVersionName(mContext);
        Log.e("TAG", "version = " + version);
        String uuid = ToolUtil.getUuid(mContext);
        params.put("timestamp", timestamp);
        params.put("uuid", uuid);
        params.put("client", "android");
        params.put("version", version);
        // The language field is fixed to "zh_cn" here and does not come from the stored language
        // selection.
        params.put("language", "zh_cn");
        List<String> keys = new ArrayList<>(params.keySet());
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(keys);
        if (longtime % 2 == 0) {
            //时间戳为偶数时将集合逆序排序
            Collections.reverse(keys);
        }
        String str = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i).toString();
            Object object = params.get(key);
            String value = object != null ? object.toString() : "";
            // Null or empty values and any "sign" key are left out of the signed string.
            if (value != null && !value.equals("") && !key.equalsIgnoreCase("sign")) {
                // Only the last index skips the '&', so a skipped final key leaves a trailing '&'.
                // For example, keys a=1, b=2, sign give "a=1&b=2&", which the check below trims to
                // "a=1&b=2".
                if (i == keys.size() - 1) {//拼接时不包括最后一个&字符
                    str += key + "=" + value;
                } else {
                    str += key + "=" + value + "&";
                }
            }
        }
        String last = "";
        if (str.endsWith("&")) {//如果&在字符串末尾,就把最后一个字符去除掉
            last = str.substring(0, str.lastIndexOf("&"));
        } else {
            last = str;
        }
        resultMap.put("timestamp", timestamp);
        resultMap.put("version", version);
        resultMap.put("language", "zh_cn");
        resultMap.put("uuid", uuid);
        resultMap.put("client", "android");
        // The salt is appended after the joined pairs before MD5.md5Decode32 is called.
        resultMap.put("sign", MD5.md5Decode32(last + "&salt=YOUR_SIGN_SALT"));
        return resultMap;
    }

    /**
     * 文件处理
     */
    public static HashMap<String, Object> fileMap(File file) {
        String md5 = Utils.file2MD5(file);
        // With no '.', lastIndexOf returns -1, so the whole file name becomes the extension.
        String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        long size = Utils.getFileSize(file);
        // A zero size is reported as 1.
        size = size == 0 ? 1 : size;
        HashMap<String, Object> map = new HashMap<>();
        map.put("ext", ext);
        map.put("size", size);
        // An empty MD5 is replaced by the current milliseconds followed by "123".
        map.put("fmd5", TextUtils.isEmpty(md5) ? (System.currentTimeMillis() + "123") : md5);
        return map;
    }
}
