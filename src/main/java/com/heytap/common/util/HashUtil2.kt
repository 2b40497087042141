package com.heytap.common.util

import android.content.Context

/** The network SDK's small key-value store: each store name is a private preferences file. */
object HashUtil2 {

    @JvmStatic
    fun getString(context: Context, name: String, key: String, defValue: String?): String? =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue)

    @JvmStatic
    fun putString(context: Context, name: String, key: String, value: String?) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /** Removes one key; without a key, the key named like the store. */
    @JvmStatic
    @JvmOverloads
    fun remove(context: Context, name: String, key: String = name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    @JvmStatic
    fun clear(context: Context, name: String) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
