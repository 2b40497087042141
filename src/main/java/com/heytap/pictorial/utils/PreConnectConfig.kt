package com.heytap.pictorial.utils

import android.content.Context
import com.nearme.common.util.AppUtil

/**
 * The detail pages' speed-ups as configured: preloading the offline zip, pre-connecting to the
 * page hosts, and the extra hosts to pre-connect to. Kept in the "pre_connect" preferences; off
 * and empty until a config writes them.
 */
object PreConnectConfig {

    private const val PREFS = "pre_connect"

    private fun prefs() = AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isPreloadZipEnabled(): Boolean = prefs().getBoolean("preload_zip", false)

    @JvmStatic
    fun isPreConnectEnabled(): Boolean = prefs().getBoolean("pre_connect", false)

    @JvmStatic
    fun getPreConnectUrls(): List<String> = prefs().getStringSet("pre_connect_urls", emptySet())?.toList() ?: emptyList()
}
