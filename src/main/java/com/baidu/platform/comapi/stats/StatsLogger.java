/*
 * Forwards business JSON strings to the shared LogStatistics instance, attaching a process-wide
 * extras JSON object when it holds entries. getInstance lazily creates both the singleton and
 * extras, and each hand-off through sendLog resets extras to a new empty object.
 */
package com.baidu.platform.comapi.stats;

import com.baidu.platform.comapi.logstatistics.LogStatistics;

import org.json.JSONObject;

public class StatsLogger {

    public static StatsLogger instance = null;
    private static JSONObject extras = null;
    private LogStatistics logStatistics = null;

    public static StatsLogger getInstance() {
        if (null == instance) {
            instance = new StatsLogger();
        }
        if (null == extras) {
            extras = new JSONObject();
        }
        return instance;
    }

    /**
     * 重置扩展字段，供下次使用
     */
    private void resetExtras () {
        extras = null;
        extras = new JSONObject();
    }

    /**
     * @param bizDataJsonStr 业务数据json格式字符串
     * @return 本次操作是否成功
     */
    public synchronized boolean sendLog(String bizDataJsonStr) {

        // Looked up lazily on the first send; if it stays null, sendLog returns false and extras
        // are left untouched.
        if (null == logStatistics) {
            logStatistics = LogStatistics.getInstance();
        }

        boolean result = false;
        if (null != logStatistics) {
            // Empty extras are passed as null rather than as "{}".
            if (null != extras && extras.length() > 0) {
                result = logStatistics.a(1100, 1, bizDataJsonStr, extras.toString());
            } else {
                result = logStatistics.a(1100, 1, bizDataJsonStr, null);
            }

            // 复位扩展字段
            resetExtras();
        }

        return result;
    }

}
