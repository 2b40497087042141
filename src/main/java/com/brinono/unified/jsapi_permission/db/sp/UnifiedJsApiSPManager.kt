package com.brinono.unified.jsapi_permission.db.sp

import android.content.Context
import android.content.SharedPreferences
import com.heytap.unified.jsapi_framework.core.DebugSettings

/**
 * Keeps the JS API permission platform's answers per host and the white list it sends, in the
 * bridge's own preferences file. Without a context (bridge not configured) nothing is kept and
 * reads answer empty.
 */
object UnifiedJsApiSPManager {
    private const val SP_NAME = "unified_jsapi_permission"
    private const val KEY_RESULT_PREFIX = "jsapi_result_"
    private const val KEY_WHITE_LIST = "jsapi_white_list"

    private fun sp(): SharedPreferences? =
        DebugSettings.getContext()?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveResult(host: String, result: String) {
        sp()?.edit()?.putString(KEY_RESULT_PREFIX + host, result)?.apply()
    }

    fun getResult(host: String): String? = sp()?.getString(KEY_RESULT_PREFIX + host, null)

    fun saveWhiteList(whiteList: String) {
        sp()?.edit()?.putString(KEY_WHITE_LIST, whiteList)?.apply()
    }

    fun getWhiteList(): String = sp()?.getString(KEY_WHITE_LIST, "") ?: ""
}
