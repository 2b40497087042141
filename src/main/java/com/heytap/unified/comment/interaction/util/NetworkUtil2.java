/*
 * Returns true only when the context is non-null and DarkModeChecker.check accepts it.
 */
package com.heytap.unified.comment.interaction.util;

import android.content.Context;

import darkmode.DarkModeChecker;

public class NetworkUtil2 {
    
    public static boolean isNetworkAvailable(Context context) {
        return context != null && DarkModeChecker.check(context);
    }
}
