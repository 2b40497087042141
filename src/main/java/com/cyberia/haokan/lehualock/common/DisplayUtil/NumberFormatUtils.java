package com.cyberia.haokan.lehualock.common.DisplayUtil;

import android.content.Context;

/**
 * Counts in short form (e.g. "1.2 万" or "12.3 thousand" above 9999), as the app formats them.
 */
public class NumberFormatUtils {

    public static String formatNumber(Context context, long count) {
        return com.heytap.pictorial.common_ui.utils.NumberFormatUtils.INSTANCE.formatCount(context, count);
    }

    public static String format(Context context, long count) {
        return formatNumber(context, count);
    }
}
