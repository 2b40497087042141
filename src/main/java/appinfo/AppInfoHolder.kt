/*
 * Wraps a replaceable, possibly null AppInfo so its fields can be read without null checks;
 * toString prints the values of all five getters, one per line.
 */
package appinfo

import org.brivirel.card.api.AppInfo

class AppInfoHolder(
    /**
     * Get app info
     */
    var appInfo: AppInfo?
) {

    /**
     * Each getter falls back to -1 for numbers or an empty string for text whenever the chain
     * yields null, for example while appInfo is null.
     */
    fun getMinPlatformVersion(): Int {
        return appInfo?.minPlatformVersion ?: -1
    }

    fun getAppName(): String {
        return appInfo?.name ?: ""
    }

    fun getPackageName(): String {
        return appInfo?.`package` ?: ""
    }

    fun getVersionCode(): Int {
        return appInfo?.versionCode ?: -1
    }

    fun getVersionName(): String {
        return appInfo?.versionName ?: ""
    }

    override fun toString(): String {
        return ("[minPlatformVersion: " + getMinPlatformVersion() +
                ",\npackage: " + getPackageName() +
                ",\nname: " + getAppName() +
                ",\nversionCode: " + getVersionCode() +
                ",\nversionName: " + getVersionName() + "\n]")
    }
}
