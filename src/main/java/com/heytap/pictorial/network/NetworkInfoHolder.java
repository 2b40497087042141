package com.heytap.pictorial.network;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the app tells the servers about itself: the part its web views add to the system
 * user agent, " <package>/<versionName>".
 */
public final class NetworkInfoHolder {

    private static final NetworkInfoHolder INSTANCE = new NetworkInfoHolder();

    private NetworkInfoHolder() {
    }

    public static NetworkInfoHolder getInstance() {
        return INSTANCE;
    }

    /** " <package>/<versionName>", or " <package>" when the version can't be read. */
    public String getUserAgentSuffix(Context context) {
        String packageName = context.getPackageName();
        try {
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return versionName != null ? " " + packageName + "/" + versionName : " " + packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return " " + packageName;
        }
    }
}
