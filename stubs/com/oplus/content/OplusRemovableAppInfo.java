// Stand-in for the OPlus OS's com.oplus.content.OplusRemovableAppInfo: one removable preinstalled
// app the ROM can restore (package, version, size).
package com.oplus.content;

public class OplusRemovableAppInfo {
    private final String packageName;
    private final String versionName;
    private final long versionCode;
    private final long fileSize;

    public OplusRemovableAppInfo(String packageName, String versionName, long versionCode, long fileSize) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.fileSize = fileSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String toString() {
        return "OplusRemovableAppInfo{" + packageName + ", " + versionName + "(" + versionCode + "), " + fileSize + "}";
    }
}
