package platform

import android.os.Build

/** The device facts an upgrade check sends along: model, brand, Android release and API level. */
object PlatformInfo {
    @JvmStatic
    fun getExtraInfo(): Map<String, String> = mapOf(
        "model" to (Build.MODEL ?: ""),
        "brand" to (Build.BRAND ?: ""),
        "androidVersion" to (Build.VERSION.RELEASE ?: ""),
        "sdkInt" to Build.VERSION.SDK_INT.toString()
    )
}
