/*
 * Reads and writes typed values in private SharedPreferences files chosen by name, opening the
 * file from the application instance on each call. writeValue picks the editor method from the
 * value's runtime type, and readValue picks the getter from the default's type, so a value reads
 * back only with a default of the type it was written as. Writes use apply, so they are visible in
 * memory at once and reach disk in the background. The fast-comment and H5-debug flags live in the
 * UI_LocalRecords file.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication

/**
 * Values kept in the app's named shared-preference files.
 */
object SpUtils {
    private const val UI_RECORDS = "UI_LocalRecords"
    private const val KEY_FAST_COMMENT_SHOW = "fast_comment_show"
    private const val KEY_H5_DEBUG = "h5_debug_flag"

    private fun prefs(name: String): SharedPreferences =
        BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun writeValue(name: String, key: String, value: Any?) {
        val editor = prefs(name).edit()
        when (value) {
            // Null removes the key. A Set is stored as the strings of its elements. Any other
            // type, e.g. a Double 1.5, is stored as its toString text, "1.5".
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.mapTo(HashSet()) { it.toString() })
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The value under key, of the type of defaultValue; defaultValue when it is missing or of
     * another type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readValue(name: String, key: String, defaultValue: T): T {
        val p = prefs(name)
        return try {
            // When the stored value has another type, the typed getters throw ClassCastException,
            // which the catch turns into defaultValue. For example, a key written as 5L and read
            // with default 0 gives 0. A default of any other type reads the raw entry from the
            // whole map.
            when (defaultValue) {
                is Boolean -> p.getBoolean(key, defaultValue) as T
                is Int -> p.getInt(key, defaultValue) as T
                is Long -> p.getLong(key, defaultValue) as T
                is Float -> p.getFloat(key, defaultValue) as T
                is String -> (p.getString(key, defaultValue) ?: defaultValue) as T
                is Set<*> -> (p.getStringSet(key, defaultValue as Set<String>) ?: defaultValue) as T
                else -> (p.all[key] as? T) ?: defaultValue
            }
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    @JvmStatic
    fun removeKey(name: String, key: String) {
        prefs(name).edit().remove(key).apply()
    }

    @JvmStatic
    fun clearPrefs(name: String) {
        // Clears every key in this one named file; other preference files are untouched.
        prefs(name).edit().clear().apply()
    }

    @JvmStatic
    fun setFastCommentShow() = writeValue(UI_RECORDS, KEY_FAST_COMMENT_SHOW, true)

    /**
     * Reads false until setFastCommentShow writes true; nothing in this object writes false back.
     */
    @JvmStatic
    fun isFastCommentShow(): Boolean = readValue(UI_RECORDS, KEY_FAST_COMMENT_SHOW, false)

    /**
     * No method in this object writes this flag, so it reads false until some other writer sets
     * it.
     */
    @JvmStatic
    fun isH5DebugFlag(): Boolean = readValue(UI_RECORDS, KEY_H5_DEBUG, false)
}
