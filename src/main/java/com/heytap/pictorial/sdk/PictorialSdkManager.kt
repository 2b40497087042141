package com.heytap.pictorial.sdk

import android.util.Log

object PictorialSdkManager {

    /**
     * 获取日志配置信息。
     *
     * @return 日志配置信息，此处始终为 null。
     */
    fun getConfig(): LoggerConfig? = null

    /**
     * 获取日志记录器函数。
     *
     * 该函数类型为 (String, String) -> Unit，返回默认日志实现。
     *
     * @return 日志记录器函数。
     */
    fun getLogger(): (String, String) -> Unit = ::defaultLogger

    /**
     * 默认的日志记录实现。
     *
     * 根据应用的包名决定日志输出方式。
     *
     * @param tag 日志标签，用于分类日志。
     * @param msg 日志内容。
     */
    private fun defaultLogger(tag: String, msg: String) {
        // 宿主包名，此处未设置
        val hostPackageName: String? = null
        // 判断是否为特定应用包名，选择性地使用反射方式记录日志
        if (hostPackageName == "com.heytap.pictorial" || hostPackageName == "com.coloros.pictorial") {
            LogReflector.logReflectively(tag, msg)
        } else {
            // 否则使用默认的 Android 日志输出
            Log.i(tag, msg)
        }
    }
}
