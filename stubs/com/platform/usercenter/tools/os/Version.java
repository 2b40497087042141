// Stand-in for the account SDK's com.platform.usercenter.tools.os.Version (not served): checks of the running Android release.
package com.platform.usercenter.tools.os;

import android.os.Build;

public final class Version {
    private Version() {
    }

    public static boolean hasR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
