/*
 * Checks the current time against an expiry or a range given in seconds or milliseconds, and
 * parses timestamp strings through one shared, lazily created formatter.
 */
package com.heytap.pictorial.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtils {

    public static SimpleDateFormat dateFormat;

    public static SimpleDateFormat getDateFormat() {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINESE);
            }
        return dateFormat;
    }

    //判断当前时间是否过期
    public static boolean isTimeExpired(long time, boolean inSeconds) {
        // With inSeconds true, the current millis are divided by 1000, so time must then be in
        // seconds; for example 1700000000500 ms becomes 1700000000.
        int randio = inSeconds ? 1000 : 1;
        return System.currentTimeMillis() / randio > time;
    }

    //判断当前时间是否在设定的时间范围内
    public static boolean isTimeWithinRange(long startTime, long overTime, boolean inSeconds) {
        int randio = inSeconds ? 1000 : 1;
        long now = System.currentTimeMillis() / randio;
        // Both bounds are inclusive, and they use the same unit as chosen by inSeconds.
        return now >= startTime && now <= overTime;
    }

    /**
     * 字符串解析date
     */
    public static long parseDateToMillis(String strDate) {
        try {
            // Input must match the pattern yyyyMMdd_HHmmssSSS. Any parse failure, or null input,
            // returns 0 instead of throwing.
            return getDateFormat().parse(strDate).getTime();
        } catch (Throwable e) {
            return 0;
        }
    }
}
