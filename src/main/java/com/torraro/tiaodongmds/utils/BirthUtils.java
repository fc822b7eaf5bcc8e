package com.torraro.tiaodongmds.utils;

/**
 * Star sign from a birthday written "yyyy-MM-dd".
 */
public class BirthUtils {
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    // The day of each month on which the next sign starts, January first.
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Returns "" when the text is not a date.
     */
    public static String getConstellation(String birthday) {
        if (birthday == null) {
            return "";
        }
        String[] parts = birthday.trim().split("[-/ ]");
        if (parts.length < 3) {
            return "";
        }
        try {
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            if (month < 1 || month > 12) {
                return "";
            }
            return day < START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
