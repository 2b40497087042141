/*
 * Reads Android system properties by calling the hidden SystemProperties.get(String, String)
 * through reflection on every call. Any Throwable along the way is swallowed, so callers always
 * get a String back.
 */
package com.oplus.pay.opensdk.statistic.helper

object AtlasFollowTracker {

    /**
     * 安全反射读取 SystemProperty
     */
    @JvmStatic
    fun getSystemProperty(key: String): String {
        return try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")

            val getMethod = systemPropertiesClass.getDeclaredMethod(
                "get",
                String::class.java,
                String::class.java
            )

            // The receiver is null because get is static. Passing "" as SystemProperties' own
            // fallback means an unset key and a failed lookup both return "".
            getMethod.invoke(
                null,
                key,
                ""
            ) as String

        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * 支持默认值
     */
    @JvmStatic
    fun getSystemPropertyOrDefault(
        key: String,
        defaultValue: String
    ): String {
        return try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")

            val getMethod = systemPropertiesClass.getDeclaredMethod(
                "get",
                String::class.java,
                String::class.java
            )

            getMethod.invoke(
                null,
                key,
                defaultValue
            ) as String

        } catch (e: Throwable) {
            // This is reached when the class or method can't be found or invoked, such as off
            // Android. The caller's default therefore covers this case as well as unset keys.
            defaultValue
        }
    }
}
