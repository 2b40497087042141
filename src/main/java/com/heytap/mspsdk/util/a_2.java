package com.heytap.mspsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Package facts of the service-platform SDK's host (its shrunk name kept, as its callers use it).
 */
public final class a_2 {
    private a_2() {
    }

    /** This app's own PackageInfo, or null when the context is null or the lookup fails. */
    public static PackageInfo c(Context context) {
        if (context == null) return null;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
