/*
 * Wraps AdLogUtils at debug, error, info and warn levels, and every method puts a fixed SDK-init
 * prefix in front of the caller's tag. The message and throwable pass through unchanged, so all
 * initialization logs share one searchable tag family.
 */
package com.ixtavio.overseas.ad.api.utils

import kotlin.jvm.JvmStatic

object OvAdInitLogger {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        AdLogUtils.d(getTag(tag), msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        AdLogUtils.e(getTag(tag), msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        AdLogUtils.i(getTag(tag), msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        AdLogUtils.w(getTag(tag), msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?, e: Throwable?) {
        AdLogUtils.w(getTag(tag), msg, e)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, e: Throwable?) {
        AdLogUtils.e(getTag(tag), msg, e)
    }

    @JvmStatic
    fun e(tag: String?, e: Throwable?) {
        AdLogUtils.e(getTag(tag), e)
    }

    /**
     * A null tag is interpolated as the text null, e.g. getTag(null) yields
     * OVERSEAS_AD:SDK_INIT:null, and getTag("Mgr") yields OVERSEAS_AD:SDK_INIT:Mgr.
     */
    private fun getTag(tag: String?): String {
        return "OVERSEAS_AD:SDK_INIT:$tag"
    }
}
