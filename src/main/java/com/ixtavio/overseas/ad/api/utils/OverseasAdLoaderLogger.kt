/*
 * Forwards debug, info, warning and error logging to AdLogUtils after passing the caller's tag
 * through getTag, so every ad-loader message carries one shared prefix; @JvmStatic lets Java
 * callers use these methods without going through INSTANCE.
 */
package com.ixtavio.overseas.ad.api.utils

import kotlin.jvm.JvmStatic

object OverseasAdLoaderLogger {

    @JvmStatic
    fun d(tag: String?, msg: String?) = AdLogUtils.d(getTag(tag), msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = AdLogUtils.e(getTag(tag), msg)

    @JvmStatic
    fun e(tag: String?, msg: String?, throwable: Throwable?) = AdLogUtils.e(getTag(tag), msg, throwable)

    @JvmStatic
    fun e(tag: String?, throwable: Throwable?) = AdLogUtils.e(getTag(tag), throwable)

    @JvmStatic
    fun i(tag: String?, msg: String?) = AdLogUtils.i(getTag(tag), msg)

    @JvmStatic
    fun w(tag: String?, msg: String?) = AdLogUtils.w(getTag(tag), msg)

    @JvmStatic
    fun w(tag: String?, msg: String?, e: Throwable?) = AdLogUtils.w(getTag(tag), msg, e)

    /**
     * A null tag is interpolated as the text null, so getTag(null) yields
     * OVERSEAS_AD:AD_LOADER:null.
     */
    private fun getTag(tag: String?) = "OVERSEAS_AD:AD_LOADER:$tag"

}
