/*
 * Serves named MMKV stores, opened in multi-process mode, in place of SharedPreferences, picking
 * typed reads and writes from the runtime type of the value or default. update copies a fixed list
 * of SharedPreferences files into MMKV stores of the same names on a background coroutine. It
 * records each finished name in CommonMMKV and in importStatus, which isImported reads before
 * falling back to CommonMMKV. Every accessor reopens the store through MMKVHelper by name and does
 * nothing, or returns a default, when that yields null.
 */
package com.heytap.pictorial.common

import android.content.Context

import com.heytap.pictorial.application.BaseApplication
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object AcrossSpMMKVProxy {
    private val TAG = "AcrossSpMMKVProxy"

    /**
     * Only these names are imported by update; isImported returns false for any other name.
     */
    private val acrossSpNames = mutableListOf(
        "LocalRecords",
        "key_child_mode_dates",
        "AdShow",
        "AdListShow",
        "pref_video_starting",
        "world_readable_preferences",
        "verify_id_note",
        "verify_id_date",
        "common_data",
        "pref_video_play_config",
        "sau_show_switch",
        "magzine_config"
    )


    /**
     * Caches import state per store name, so isImported can skip CommonMMKV once a name is known
     * to be done.
     */
    private val importStatus = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun clearSp(name: String) {
        MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)?.clearAll()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getAll(name: String, type: Class<*>): Map<String, Any?>? {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)
        val keys = mmkv?.allKeys()
        val data = mutableMapOf<String, Any?>()
        // Matched against String and the primitive classes, so a boxed class such as
        // java.lang.Integer yields an empty map. A store that cannot be opened also yields an
        // empty map, not null.
        if (type == String::class.java) {
            keys?.forEach { key ->
                data[key] = mmkv?.getString(key, null)
            }
        } else if (type == Int::class.javaPrimitiveType) {
            keys?.forEach { key ->
                data[key] = mmkv?.getInt(key, 0)
            }
        } else if (type == Boolean::class.javaPrimitiveType) {
            keys?.forEach { key ->
                data[key] = mmkv?.getBoolean(key, false)
            }
        } else if (type == Float::class.javaPrimitiveType) {
            keys?.forEach { key ->
                data[key] = mmkv?.getFloat(key, 0f)
            }
        } else if (type == Long::class.javaPrimitiveType) {
            keys?.forEach { key ->
                data[key] = mmkv?.getLong(key, 0L)
            }
        }
        return data
    }

    /**
     * Whether the given across-process sp is listed and already imported into MMKV.
     */
    @JvmStatic
    fun isImported(spName: String): Boolean {
        return if (acrossSpNames.contains(spName)) {
            // Only a cached true is trusted. An absent or false entry asks CommonMMKV again and
            // stores the answer, so a name imported after an earlier false check is seen on the
            // next call.
            importStatus[spName] ?.takeIf {
                it
            }?: run {
                val result = CommonMMKV.isSpMigratedToMmkv(spName)
                importStatus[spName] = result
                result
            }
        } else false
    }

    @JvmStatic
    fun contains(name: String, key: String): Boolean {
        // When the store cannot be opened this answers true.
        return MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)
            ?.containsKey(key) ?: true
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(name: String, key: String, defValue: T?): T? {
        val map = MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)
        if (map == null) {
            PictorialLog.logInfo(TAG, "[read] name: $name, mmkv is null")
            return defValue
        }
        // A missing key returns defValue untouched, so the typed getters below only see existing
        // keys.
        if (!map.containsKey(key)) {
            return defValue
        }
        // The runtime type of defValue picks the getter; a default of 0, for example, reads with
        // getInt. Other types read a string with defValue's text as default. Because the cast to T
        // is unchecked, a mismatch shows up only where the caller uses the result.
        return when (defValue) {
            is String -> map.getString(key, defValue)
            is Int -> map.getInt(key, defValue)
            is Boolean -> map.getBoolean(key, defValue)
            is Float -> map.getFloat(key, defValue)
            is Long -> map.getLong(key, defValue)
            is ByteArray -> map.getBytes(key, defValue)
            is Set<*> -> map.getStringSet(key,defValue as Set<String>?)
            else -> map.getString(key, defValue.toString())
        } as T
    }

    @JvmStatic
    fun remove(name: String, key: String) {
        MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)?.remove(key)
    }

    @JvmStatic
    fun put(name: String, key: String, value: Any?): Boolean {
        val editor = MMKVHelper.mmkvWithIdAndMode(name, MMKV.MULTI_PROCESS_MODE)
        editor?.let {
            if (value != null) {
                // A value of a type not listed here is stored as its toString text.
                when (value) {
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Long -> editor.putLong(key, value)
                    is ByteArray -> editor.putBytes(key, value)
                    is Set<*> -> editor.putStringSet(key, value as Set<String>?)
                    else -> editor.putString(key, value.toString())
                }?.apply {
                    return true
                }
            }
            // Reached for a null value, or if the typed setter returned null; the key is then
            // written as a null string.
            editor.putString(key, null)
            return true
        }
        return false
    }

    /**
     * Runs on a fresh IO coroutine each call and returns at once; importStatus is written from
     * that thread through a concurrent map.
     */
    fun update() {
        CoroutineScope(Dispatchers.IO).launch {
            val startTime = System.currentTimeMillis()
            val commonMMKV = CommonMMKV
            acrossSpNames.forEach { spName ->
                if (!commonMMKV.isSpMigratedToMmkv(spName)) {
                    runCatching {
                        val spTime = System.currentTimeMillis()
                        val mmkv = MMKVHelper.mmkvWithIdAndMode(spName, MMKV.MULTI_PROCESS_MODE)
                        // If the store cannot be opened nothing is marked, so the next update
                        // tries the name again.
                        if (mmkv != null) {
                            mmkv.importFromSharedPreferences(BaseApplication.getInstance()
                                .getSharedPreferences(spName, Context.MODE_PRIVATE))
                            commonMMKV.setSpMigratedToMmkv(spName)
                            importStatus[spName] = true
                            PictorialLog.logInfo(
                                TAG,
                                "[update] import from $spName, time: ${System.currentTimeMillis() - spTime}"
                            )
                        }
                    }.onFailure {
                        // A failure in one name clears the general import flag, and the loop goes
                        // on with the remaining names.
                        CommonMMKV.setHasImportDataFromSp(false)
                        PictorialLog.logVerbose(TAG, "[update] $spName error: ${it.message}")
                    }
                } else {
                    importStatus[spName] = true
                }
            }
            PictorialLog.logInfo(
                TAG,
                "[update] finish import across sp, time: " +
                        "${System.currentTimeMillis() - startTime}"
            )
        }
    }
}
