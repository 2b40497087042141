/*
 * Logging facade that forwards each call to AdSdkInitializer and turns a null tag, message or
 * format into an empty string first. The tag-and-throwable overloads pass an empty message.
 * delayAsyncLog runs caller-built log work on BackgroundExecutor, and only while logging is open.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.overseas.base.utils.AdSdkInitializer
import executor.BackgroundExecutor

object AdLogUtils {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.debug(newTag, newMsg)
    }

    @JvmStatic
    fun d(tag: String?, format: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        val newFormat = format.orEmpty()
        AdSdkInitializer.debug(newTag, newFormat, throwable)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.error(newTag, newMsg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.error(newTag, newMsg, throwable)
    }

    @JvmStatic
    fun e(tag: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        AdSdkInitializer.error(newTag, "", throwable)
    }

    @JvmStatic
    fun enableDebug() {
        // Switches on debug output in the shared logger, which isAdLogOpen and delayAsyncLog then
        // read.
        AdSdkInitializer.logger.enableDebug()
    }

    @JvmStatic
    fun isAdLogOpen(): Boolean {
        return AdSdkInitializer.logger.isLogOpen()
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.warn(newTag, newMsg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.warn(newTag, newMsg, throwable)
    }

    @JvmStatic
    fun w(tag: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        AdSdkInitializer.warn(newTag, "", throwable)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        val newTag = tag.orEmpty()
        val newMsg = msg.orEmpty()
        AdSdkInitializer.info(newTag, newMsg)
    }

    fun i(tag: String?, format: String?, throwable: Throwable?) {
        val newTag = tag.orEmpty()
        val newFormat = format.orEmpty()
        AdSdkInitializer.info(newTag, newFormat, throwable)
    }

    /**
     * When logging is closed, the runnable is never run, so any work inside it is skipped
     * entirely. An Exception thrown inside it is logged under the tag "delayAsyncLog" instead of
     * escaping the background thread.
     */
    @JvmStatic
    fun delayAsyncLog(runnable: Runnable?) {
        if (isAdLogOpen()) {
            if (runnable != null) {
                BackgroundExecutor.execute {
                    try {
                        runnable.run()
                    } catch (ex: Exception) {
                        e("delayAsyncLog", ex)
                    }
                }
            }
        }
    }

    /**
     * Unlike the Runnable overload, a null function still schedules a background task, which then
     * does nothing.
     */
    @JvmStatic
    fun delayAsyncLog(function: (() -> Unit)?) {
        if (isAdLogOpen()) {
            BackgroundExecutor.execute {
                try {
                    function?.invoke()
                } catch (ex: Exception) {
                    e("delayAsyncLog", ex)
                }
            }
        }
    }
}
