package com.nearme.utils;

import java.util.Calendar;

public class DateUtils {
    public static boolean isNotToday(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }

    /** A time from an earlier day (or never set) has expired. */
    public static boolean isExpired(long time) {
        return time <= 0 || isNotToday(time);
    }
}
