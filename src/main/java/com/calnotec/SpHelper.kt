/*
 * Wraps a SharedPreferences with typed reads and synchronous writes that catch failures, log them,
 * and return the default value or false instead. The runtime type of the value picks the accessor.
 * When fallbackEnabled is set, clear can retry on preferences reopened by fileName.
 */
package com.calnotec

import android.content.Context
import android.content.SharedPreferences
import com.platform.usercenter.common.util.AcLogUtil

/**
 * A SharePreferences get/put operation helper
 */
class SpHelper(val sp: SharedPreferences, val fallbackEnabled: Boolean, val fileName: String) {

    operator fun <T> get(key: String, default: T): T {
        try {
            // The runtime type of the default chooses the getter, and a null default or an
            // unsupported type is returned as is. Example: get("k", 0) on a key stored as a String
            // makes getInt throw ClassCastException, which is caught, so the call returns 0.
            return when (default) {
                is String -> sp.getString(key, default)
                is Int -> sp.getInt(key, default)
                is Boolean -> sp.getBoolean(key, default)
                is Float -> sp.getFloat(key, default)
                is Long -> sp.getLong(key, default)
                else -> default
            } as T
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "get error: $e")
            return default
        }
    }

    fun put(key: String?, value: Any): Boolean {
        try {
            val editor = sp.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                else -> {
                    // Types other than the five supported ones are stored as their toString text,
                    // so reading them back needs a String default.
                    editor.putString(key, value.toString())
                }
            }
            // commit writes synchronously, and its result becomes the return value; an exception
            // makes the method return false.
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "put error: $e")
        }
        return false
    }

    fun remove(key: String?): Boolean {
        try {
            val editor = sp.edit()
            editor.remove(key)
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "remove error: $e")
        }
        return false
    }

    fun clear(context: Context): Boolean {
        try {
            val editor = sp.edit()
            editor.clear()
            return editor.commit()
        } catch (e: Throwable) {
            AcLogUtil.e("AcSpUtils", "clear error: $e")
            if (fallbackEnabled) {
                // Only clear has this fallback: after a failure it reopens fileName in private
                // mode and clears that instead.
                return context.getSharedPreferences(fileName, 0).edit().clear().commit()
            }
        }
        return false
    }
}
