/*
 * Carries the APK's total size in bytes into a network reminder.
 */
package app.remind

data class UnifiedNetworkRemindParam(
    val apkTotalBytes: Long
)
