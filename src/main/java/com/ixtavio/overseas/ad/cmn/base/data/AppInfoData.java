/*
 * Holds the host app's package name, version code and version name in a mutable bean; setters
 * store values unchecked, and toString renders all three for logs.
 */
package com.ixtavio.overseas.ad.cmn.base.data;

/** The host app's package name and version, as the ad SDK reports them. */
public class AppInfoData {
    private String packageName;
    private int versionCode;
    private String versionName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes even when null, giving packageName='null'; a
        // versionCode that was never set prints 0.
        return "AppInfoData{packageName='" + packageName + "', versionCode=" + versionCode
                + ", versionName='" + versionName + "'}";
    }
}
