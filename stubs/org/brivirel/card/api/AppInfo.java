// Stand-in for the quick-app card SDK's AppInfo (org.brivirel.card.api): what the card platform knows
// of an installed light app.
package org.brivirel.card.api;

public class AppInfo {
    private final String packageName;
    private final String name;
    private final int versionCode;
    private final String versionName;
    private final int minPlatformVersion;

    public AppInfo(String packageName, String name, int versionCode, String versionName, int minPlatformVersion) {
        this.packageName = packageName;
        this.name = name;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minPlatformVersion = minPlatformVersion;
    }

    public String getPackage() { return packageName; }

    public String getName() { return name; }

    public int getVersionCode() { return versionCode; }

    public String getVersionName() { return versionName; }

    public int getMinPlatformVersion() { return minPlatformVersion; }
}
