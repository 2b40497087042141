/*
 * Reads Android system properties by calling the hidden android.os.SystemProperties.get(String,
 * String) through reflection. Both functions look the method up again on every call and turn any
 * Throwable from the lookup, the invocation or the cast into a fallback value, so callers never
 * see an exception.
 */
package com.oplus.pay.opensdk.web.util

/**
 * @JvmStatic
 *
 * ### kotlin Object单例模式下使用@JvmStatic注解，转换成Java代码时就可以直接使用类名来调用
 * 当加了@JvmStatic注解后，会在java代码中加上static关键字；
 * 当没有加@JvmStatic注解时，java代码中无static关键字
 */
object SystemPropertyUtils {
    @JvmStatic
    fun getSystemProperty(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getDeclaredMethod(
                "get",
                String::class.java,
                String::class.java
            )
            // The receiver is null because SystemProperties.get is a static method.
            get.invoke(null, key, "") as String
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun getSystemPropertyWithDefault(key: String, defaultValue: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getDeclaredMethod(
                "get",
                String::class.java,
                String::class.java
            )
            get.invoke(null, key, defaultValue) as String
        } catch (e: Throwable) {
            // The caller's default is returned both when the property is unset and when reflection
            // fails, so the two cases look the same.
            defaultValue
        }
    }
}
