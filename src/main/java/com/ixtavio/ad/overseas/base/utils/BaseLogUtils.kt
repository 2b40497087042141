/*
 * Forwards the report module's log calls to AdSdkInitializer: d and log go to debug, w and
 * logThrowable go to warn, and e goes to error.
 */
package com.ixtavio.ad.overseas.base.utils

/** The report module's log, written through the SDK's log sink AdSdkInitializer. */
object BaseLogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) = AdSdkInitializer.debug(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = AdSdkInitializer.debug(tag, msg)

    /**
     * Without JvmOverloads, Java callers see only the three-argument form and must pass the
     * throwable, even when it is null.
     */
    @JvmStatic
    fun w(tag: String, msg: String, throwable: Throwable? = null) = AdSdkInitializer.warn(tag, msg, throwable)

    @JvmStatic
    fun logThrowable(tag: String, msg: String, throwable: Throwable?) = AdSdkInitializer.warn(tag, msg, throwable)

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable? = null) = AdSdkInitializer.error(tag, msg, throwable)
}
