/*
 * Keeps one object of type T per calendar day, held in memory and stored in a key-value store as a
 * "yyyyMMdd=json" string under the class's simple name. Reading current loads today's stored
 * entry. If no entry matches or the day has changed, it starts a fresh instance instead. persist
 * writes the in-memory value back, so callers change the object returned by current and then call
 * persist.
 */
package com.heytap.pictorial.common_ui.utils

import com.google.gson.Gson
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Data cache helper for storing data objects associated with current date in local storage.
 * DO NOT use it for storing sensitive data !!!
 */
class DataCache<T : PictorialMarker> private constructor(private val type: Class<T>, private val cacheMode: Int) {

    /**
     * The store key is the type's simple name, so two cached types with the same simple name share
     * one entry.
     */
    private val cacheKey = type.simpleName
    /**
     * Day string (yyyyMMdd) that the in-memory value belongs to; it stays null until a value is
     * loaded or created.
     */
    private var cachedDate: String? = null

    private var cachedValue: T? = null

    private val mmkv: MMKV? by lazy {
        MMKVHelper.getMMKVWithId("data_cache_expired", 2)
    }

    /**
     * Locale.US keeps the day string in ASCII digits whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

    /**
     * Writes the value held in memory, tagged with cachedDate, so changes made to the object from
     * current reach storage only through this call.
     */
    fun persist() {
        val value = Gson().toJson(cachedValue)
        mmkv?.putString(cacheKey, "${cachedDate}=$value")
        PictorialLog.logInfo(
            "DataCache",
            "apply: $cacheKey $cachedDate=$value"
        )
    }

    fun refreshCurrent(): T? {
        // both modes currently key the cache by the same day string
        val now = when (cacheMode) {
            CACHE_RANDOMIZED -> dateFormat.format(Date())
            else -> dateFormat.format(Date())
        }
        // The first read in this instance loads from storage. cachedDate is set only on a hit, so
        // a miss falls into the reset below.
        if (cachedValue == null) {
            val retrieved = retrieve(now)
            if (null != retrieved) {
                cachedDate = now
            }
            cachedValue = retrieved
        }
        // For example, a value loaded one day and read again after midnight gives a now that
        // differs from cachedDate, so the stored entry is dropped and a new empty instance
        // replaces it.
        if (cachedValue == null || now != cachedDate) {
            PictorialLog.logInfo(
                "DataCache",
                "edit: newInstance=$type now=$now"
            )
            cachedDate = now
            mmkv?.remove(cacheKey)
            try {
                // Needs a no-argument constructor on T; a failure is only logged, and cachedValue
                // keeps whatever it held.
                cachedValue = type.newInstance()
            } catch (e: Throwable) {
                PictorialLog.logVerbose(
                    "DataCache",
                    "edit: failure=$e"
                )
            }
        }
        return cachedValue
    }

    /**
     * Every access goes through refreshCurrent, so reading this property can clear storage on a
     * day change.
     */
    val current: T? get() = refreshCurrent()

    private fun retrieve(date: String): T? {
        mmkv?.getString(cacheKey, null)?.let { cacheValue ->
            cacheValue.split('=').apply {
                // The entry must start with the requested day; an entry for an older day, or one
                // with no '=', yields null.
                if (size >= 2 && this[0] == date) {
                    try {
                        val data = this[1]
                        val result = Gson().fromJson(data, type)
                        PictorialLog.logDebug(
                            "DataCache",
                            "retrieve: $cacheKey $date=${this[1]}"
                        )
                        return result
                    } catch (e: Throwable) {
                        PictorialLog.logVerbose("DataCache", "retrieve: failure=$e")
                        return null
                    }
                }
            }
        }
        return null
    }

    companion object {
        /**
         * field is passed on as cacheMode; only CACHE_RANDOMIZED is named here.
         */
        fun <T : PictorialMarker> create(clazz: Class<T>, field: Int) =
            DataCache(clazz, field)

        private const val CACHE_RANDOMIZED = 1
    }
}
