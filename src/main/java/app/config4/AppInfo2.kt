/*
 * Declares queries for app id, brand, a package name, and debug and region flags.
 */
package app.config4

interface AppInfo2 {
    fun getAppId(): String
    fun getBrand(): String
    fun getSpeechassistPackage(): String
    fun isDebug(): Boolean
    fun isHeyTap(): Boolean
    fun isOverSea(): Boolean
}
