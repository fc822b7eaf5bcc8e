// Stand-in for the Baidu map SDK's internal log upload (not served by any registry): there is no log server, nothing is sent.
package com.baidu.platform.comapi.logstatistics;

public class LogStatistics {

    private static final LogStatistics INSTANCE = new LogStatistics();

    public static LogStatistics getInstance() {
        return INSTANCE;
    }

    /** Sends one statistics record; the stand-in has nowhere to send it and reports failure. */
    public boolean a(int type, int level, String bizData, String extras) {
        return false;
    }
}
