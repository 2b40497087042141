package com.ixtavio.ad.overseas.base.utils

/** The common module's log, written through the SDK's log sink AdSdkInitializer. */
object LogTool {
    @JvmStatic
    fun d(tag: String, msg: String) {
        AdSdkInitializer.debug(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String, throwable: Throwable? = null) {
        AdSdkInitializer.warn(tag, msg, throwable)
    }
}
