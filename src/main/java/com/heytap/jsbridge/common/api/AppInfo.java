/*
 * Holds the host app's package name, version name, version code and label.
 * DefaultCommonApi.getAppInfo fills it and hands it to the page; the class itself has no logic.
 */
package com.heytap.jsbridge.common.api;

/**
 * The host app: package, version and name.
 */
public class AppInfo {

    private String packageName;
    private String versionName;
    /**
     * Long, so it can hold the long version code read from Android P on; older releases supply the
     * int field, widened.
     */
    private long versionCode;
    private String appName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
