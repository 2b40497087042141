package com.heytap.pictorial.sdk

import android.util.Log
import com.heytap.pictorial.common.PictorialLog
import java.lang.reflect.Method

/**
 * 使用反射调用日志输出方法。
 *
 * 这个对象提供了一个使用反射技术动态调用 `PictorialLog.i` 日志输出方法的功能。
 */
object LogReflector {

    // 缓存反射得到的日志方法，确保只在第一次使用时查找方法
    private var logMethod: Method? = null

    /**
     * 使用反射调用 `PictorialLog` 中的日志输出方法。
     *
     * 该方法通过反射动态调用 `PictorialLog.i` 方法来打印日志。
     *
     * @param tag 日志标签，用于分类和标识日志。
     * @param format 日志内容，格式化字符串。
     * @param obj 日志的额外参数，通常用于格式化输出。
     */
    @JvmStatic
    fun logReflectively(tag: String, format: String, vararg obj: Any) {
        // Any failure, such as a missing method or a failed invoke, is caught and only written to
        // Log.e.
        runCatching {
            // The method is looked up on the class of the PictorialLog object, with a vararg
            // signature of (String, String, Object[]).
            val clazz = PictorialLog.javaClass

            // 查找并缓存 `PictorialLog#i` 方法的反射对象
            if (logMethod == null) {
                logMethod = clazz.getDeclaredMethod(
                    "i",
                    String::class.java,
                    String::class.java,
                    Array<Any>::class.java
                )
                // The cache is not synchronized, so two threads can both do the lookup; either
                // result is the same Method.
                logMethod?.isAccessible = true
            }

            // 调用反射方法进行日志打印
            logMethod?.invoke(null, tag, format, obj)
        }.onFailure {
            // 记录反射调用失败的日志信息
            Log.e("LogSDK", "d method call failed=${it.message}")
        }
    }
}
