// Stand-in for the account SDK's visit-trace package helper (com.platform.usercenter.tech_support.visit.util,
// not served): which package opened an activity.
package com.platform.usercenter.tech_support.visit.util;

import android.app.Activity;
import android.net.Uri;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;

public final class UcVisitPkgUtil {
    private UcVisitPkgUtil() {
    }

    /** The calling package, else the referrer's host, else the default package. */
    public static String getRefererCompat(Activity activity) {
        String pkg = activity.getCallingPackage();
        if (pkg == null) {
            Uri referrer = activity.getReferrer();
            pkg = referrer == null ? null : referrer.getHost();
        }
        return pkg == null || pkg.isEmpty() ? UcVisitConstant.getPkgDefault() : pkg;
    }
}
