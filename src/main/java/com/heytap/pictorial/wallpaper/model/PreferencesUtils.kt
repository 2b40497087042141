/*
 * Reads SharedPreferences values with the getter chosen by the default's runtime type, blocking
 * the caller for at most 300 ms. On a timeout or any other exception it logs and returns the
 * supplied default, and it logs every result.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

object PreferencesUtils {

    @JvmStatic
    fun getStringPreference(preferencesName: String, key: String, defaultValue: String?): String? {
        return get(preferencesName, key, defaultValue)
    }

    /**
     * An Int default calls getInt, a Set default with isSet reads a string set, and a null default
     * without isSet reads a string with a null default. The result is cast to T without a check.
     */
    fun <T> get(preferencesName: String, key: String, element: T, isSet: Boolean = false): T {
        var result = element
        try {
            // runBlocking holds the calling thread until the read finishes or withTimeout throws,
            // and the catch below handles that throw.
            runBlocking {
                // Reading is limited to 300 ms, otherwise the default is returned
                withTimeout(300L) {
                    getSharedPreferences2(preferencesName)?.apply {
                        result = when {
                            element is Int -> getInt(key, element)
                            element is Float -> getFloat(key, element)
                            element is Boolean -> getBoolean(key, element)
                            element is Long -> getLong(key, element)
                            // Reached only when isSet is true and the default is null or a Set.
                            isSet && (element == null || element is Set<*>) -> getStringSet(key, element as? Set<String>)
                            else -> getString(key, element?.toString())
                        } as T
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logError("PreferencesUtils", "get failed: $preferencesName: [$key, $element], ${e.message}")
            // Restores the default in case result was assigned before the failure.
            result = element
        }
        PictorialLog.logDebug("PreferencesUtils", "get: $preferencesName: [$key, $result, $element]")
        return result
    }

    /**
     * Opens the named preferences file in private mode through the application instance.
     */
    private fun getSharedPreferences2(preferencesName: String): SharedPreferences? {
        return BaseApplication.getInstance().getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

}
