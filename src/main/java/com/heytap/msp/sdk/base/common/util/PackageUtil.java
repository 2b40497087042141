package com.heytap.msp.sdk.base.common.util;

import android.content.Context;

/**
 * Package facts of the host app.
 */
public class PackageUtil {
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
