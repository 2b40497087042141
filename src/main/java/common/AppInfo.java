package common;

import android.content.Context;

import netcommon.NetworkEnv;
import netsettings.NetworkSettings;

/** The app as the network engine names it in its requests: context, package, version and app id. */
public final class AppInfo {
    private AppInfo() {
    }

    public static Context getContext() {
        return NetworkEnv.getContext();
    }

    public static String getPkgName() {
        return NetworkEnv.getProduct();
    }

    public static String getAppVersion() {
        String version = NetworkSettings.getAppVersion();
        return version != null ? version : NetworkEnv.getVersion();
    }

    public static String getAppId() {
        String id = NetworkSettings.getAppId();
        return id != null ? id : "";
    }
}
