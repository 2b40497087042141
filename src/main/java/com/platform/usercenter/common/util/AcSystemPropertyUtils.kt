package com.platform.usercenter.common.util

/**
 * Reads system properties for the account module; a property that can't be read gives the default.
 */
object AcSystemPropertyUtils {
    @JvmStatic
    fun get(key: String, def: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java, String::class.java).invoke(null, key, def) as String
        } catch (t: Throwable) {
            def
        }
    }
}
