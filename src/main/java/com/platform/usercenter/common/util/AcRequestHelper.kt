package com.platform.usercenter.common.util

import android.content.Context

/**
 * The account SDK's local request cache, under its shrunk member names: per kind ("AuthLocal") and app id,
 * an object kept as JSON in the app's private preferences. a(context, kind, appId, type) reads it (null when
 * none is kept), a(context, value, appId) keeps an auth response, a(context, kind, appId) drops it.
 */
object AcRequestHelper {
    private const val PREFS = "ac_request_local_cache"
    private const val AUTH_LOCAL = "AuthLocal"

    private fun key(kind: String, appId: String) = "$kind#$appId"

    @JvmStatic
    fun <T> a(context: Context, kind: String, appId: String, type: Class<T>): T? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key(kind, appId), null)
        return AcJsonUtils.stringToClass(json, type)
    }

    @JvmStatic
    fun a(context: Context, value: Any, appId: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(key(AUTH_LOCAL, appId), AcJsonUtils.toJson(value)).apply()
    }

    @JvmStatic
    fun a(context: Context, kind: String, appId: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key(kind, appId)).apply()
    }
}
