/*
 * Gathers stateless helpers for joining lists, checking numbers, phone numbers and emails, masking
 * identifiers, and formatting millisecond timestamps. The date helpers chain addDay into getTime
 * or getTime_2, which share two static formatters.
 */
package com.torraro.tiaodongmds.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * @return 将列表转成用逗号分割的字符串
     */

    public static String listToString(List<String> list) {
        // Each item is followed by a comma and the final comma is cut off, so [a, b] gives "a,b";
        // a null element is appended as the text null.
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (String item : list) {
                sb.append(item);
                sb.append(",");
            }
            String s = sb.toString();
            return s.substring(0, s.length() - 1);
        }
        return "";
    }
    /**
     * Accepts an optional minus sign, digits and an optional fractional part: "-3.5" matches,
     * while "+3", ".5" and "3." do not.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    public static boolean isNumeric2(String str) {
        if (str == null) {
            return false;
        }
        return NUMBER_PATTERN.matcher(str).matches();
    }

    /**
     * Keeps the first three and last four of the eleven digits, so 13812345678 becomes
     * 138****5678.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (!isValidPhoneNumber(phoneNumber)) {
            throw new IllegalArgumentException("Invalid phone number format.");
        }
        // 替换手机号中间四位为****
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    private static boolean isValidPhoneNumber(String phoneNumber) {
        // 简单的手机号格式验证
        return phoneNumber.matches("\\d{11}");
    }
    public static String maskString(String input) {
        if (input == null || input.length() < 11) {
            throw new IllegalArgumentException("Invalid input format.");
        }

        // 获取开头5位和末尾5位
        String firstPart = input.substring(0, 5);
        // Inputs shorter than 11 were rejected above, so the two 5-character ends never overlap.
        // Exactly five asterisks replace the middle whatever its length, so a 16-character input
        // yields 15 characters.
        String secondPart = input.substring(input.length() - 5);

        // 计算需要脱敏的字符串长度
        int maskLength = input.length() - firstPart.length() - secondPart.length();

        // 构建脱敏后的字符串
        StringBuilder maskedString = new StringBuilder();
        maskedString.append(firstPart);

        // 用固定5个*替换脱敏部分
        for (int i = 0; i < 5; i++) {
            maskedString.append("*");
        }

        // 添加第二部分
        maskedString.append(secondPart);

        return maskedString.toString();
    }
    /**
     * Formats only the time of day, in the device's default time zone.
     */
    public static String convertTimestampToTime(long timestamp) {
        // Create a Date object from the timestamp
        Date date = new Date(timestamp);

        // Create a SimpleDateFormat for the desired time format (without date)
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        // Format the date into a string representation of the time
        return sdf.format(date);
    }
    /**
     * Throws NullPointerException on null input.
     */
    public static String getLastSixCharacters(String input) {
        // Return the input as is if it has at most six characters
        if (input.length() <= 6) {
            return input;
        }

        // Get the last six characters
        return input.substring(input.length() - 6);
    }

    public static char findLastDigit(String input) {
        // Scans backwards, so "a1b2c" yields '2'.
        for (int i = input.length() - 1; i >= 0; i--) {
            char currentChar = input.charAt(i);
            if (Character.isDigit(currentChar)) {
                return currentChar;
            }
        }
        // Return a default character (null character '\0') if no digit is found
        return '\0';
    }

    public static boolean isEven(char digit) {
        // getNumericValue returns -1 for '\0' and -1 % 2 is -1, so that case gives false; letters
        // map to 10 and up, so 'a' counts as even.
        int intValue = Character.getNumericValue(digit);
        return intValue % 2 == 0;
    }
    public static String calculateTimeDifference(long timestamp) {
        long currentTimeStamp = System.currentTimeMillis() / 1000;

        Date date = new Date(timestamp);
        Date nowDate = new Date(currentTimeStamp);

        // The difference is divided by 3600; any value below 1, negatives included, keeps two
        // decimals (0.5 prints as ".50"), while larger values are rounded to a whole number.
        double hours = (date.getTime() - nowDate.getTime()) / 3600.0;
        DecimalFormat df;
        if (hours < 1) {
            df = new DecimalFormat("#.00");
            return df.format(hours);
        } else {
            return String.format("%.0f", hours);
        }
    }
    public static final SimpleDateFormat SHORTDATEFORMAT = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat SHORTDATEFORMAT2 = new SimpleDateFormat("yyyy-MM-dd");

    // 得到n天之后的日期
    public static Date addDay(Date date, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DATE, n);//增加n天
        return cd.getTime();
    }

    // 格式化时间
    public static String getTime(Date date) {
        // Produces eight digits, year then month then day, with no separators.
        return SHORTDATEFORMAT.format(date);
    }

    // 格式化时间
    public static String getTime_2(Date date) {
        return SHORTDATEFORMAT2.format(date);
    }

    //获取当天
    public static String getLastDate() {
        // An offset of 0 leaves the current moment unchanged before formatting.
        return getTime(addDay(new Date(), 0));
    }

    //获取前一天的时间
    public static String getLastDate2() {
        return getTime(addDay(new Date(), -1));
    }

    //获取当天
    public static String getLastDate_2() {
        return getTime_2(addDay(new Date(), 0));
    }

    //获取前一天的时间
    public static String getLastDate2_2() {
        return getTime_2(addDay(new Date(), -1));
    }

    /**
     * 毫秒时间戳转yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(String timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parses the decimal string as milliseconds, and a non-numeric string throws
        // NumberFormatException.
        Long lt = new Long(timestamp);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    // 验证邮箱
    public static boolean isValidEmail(String email) {
        // The domain part allows only lowercase letters, digits, underscore and hyphen, so an
        // uppercase domain does not match, and the final label needs at least two letters.
        String regExp = "^[\\w.-]+@([a-z0-9][a-z0-9_-]*?\\.)+[a-z]{2,}$";
        Pattern pattern = Pattern.compile(regExp);
        Matcher isMatch = pattern.matcher(email);
        return isMatch.matches();
    }
}
