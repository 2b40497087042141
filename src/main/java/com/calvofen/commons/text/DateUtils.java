/*
 * Formats dates with the pattern from the system DATE_FORMAT setting. The pattern is read on first
 * use and kept in sDateFormat. When the setting is empty or is not a valid pattern, it falls back
 * to yyyy-MM-dd.
 */
package com.calvofen.commons.text;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @hide
 */
public class DateUtils {

    public static final String DATE_FORMAT_STR = "yyyy-MM-dd";
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT_STR);
    private static SimpleDateFormat sDateFormat;
    public static final String TAG = "DateUtils";

    public static String formatDate(Context context, long date) {
        Date d = new Date(date);
        // This call only fills the sDateFormat cache. Its result is discarded and the date is
        // formatted again on the next line.
        formatDate(context, d);
        return sDateFormat.format(d);
    }

    public static String formatDate(Context context, Date date) {
        // Once cached, the pattern is kept for the life of the process, so later changes to the
        // system setting are not seen.
        if(sDateFormat == null) {
            String pattern = Settings.System.getString(
                    context.getContentResolver(), Settings.System.DATE_FORMAT);
            if (!TextUtils.isEmpty(pattern)) {
                try {
                    // SimpleDateFormat throws IllegalArgumentException for a malformed pattern.
                    // That leaves sDateFormat null, so the default below is used.
                    sDateFormat = new SimpleDateFormat(pattern);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "", e);
                }
            }

            if(sDateFormat == null) {
                sDateFormat = DATE_FORMAT;
            }
        }
        return sDateFormat.format(date);
    }
}
