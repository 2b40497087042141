/*
 * Declares the logging sink used by the bridge, with info, debug and error levels that each take a
 * tag, format and arguments.
 */
package com.heytap.unified.jsapi_framework.core

interface ApiLog {
    /**
     * 打印信息
     */
    fun info(tag: String?, format: String?, vararg args: Any?)

    /**
     * 打印调试
     */
    fun debug(tag: String?, format: String?, vararg args: Any?)

    /**
     * 打印错误
     */
    fun error(tag: String?, format: String?, vararg args: Any?)



}
