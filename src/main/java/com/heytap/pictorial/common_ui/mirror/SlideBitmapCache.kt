/*
 * Holds a process-wide LRU of bitmaps and a map of SmallDataType records, both keyed by
 * UniqueImageKey. They live in the companion object, so every SlideBitmapCache instance shares
 * them. The bitmap budget depends on the screen's short side and is measured in bytes. Removals
 * and evictions are logged, and clearCache drops bitmaps and records together.
 */
package com.heytap.pictorial.common_ui.mirror

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueImageKey
import kotlin.LazyThreadSafetyMode

class SlideBitmapCache {
    companion object {
        private val flags = mutableMapOf<String, Boolean>()

        private val dataMap = mutableMapOf<UniqueImageKey, SmallDataType>()

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SlideBitmapCache() }

        fun getInstance(): SlideBitmapCache {
            return INSTANCE
        }

        // Cache budget scales with the screen's short side
        private val maxSize by lazy {
            val screenWidth = ScreenUtils.getScreenShortSide(BaseApplication.getInstance())
            when {
                screenWidth <= 720 -> {
                    6 * 1024 * 1024 // 6M
                }

                screenWidth <= 1080 -> {
                    10 * 1024 * 1024 // 10M
                }

                else -> {
                    20 * 1024 * 1024 // 20M
                }
            }
        }

        private val cache: LruCache<UniqueImageKey, Bitmap> =
            object : LruCache<UniqueImageKey, Bitmap>(maxSize) {
                // Charging byteCount ties eviction to memory use rather than to the number of
                // entries.
                override fun sizeOf(key: UniqueImageKey, value: Bitmap): Int {
                    return value.byteCount
                }

                override fun entryRemoved(
                    evicted: Boolean,
                    key: UniqueImageKey,
                    oldValue: Bitmap,
                    newValue: Bitmap?
                ) {
                    super.entryRemoved(evicted, key, oldValue, newValue)
                    PictorialLog.logInfo(
                        "SlideBitmapCache",
                        "[entryRemoved] key: $key"
                    )
                }
            }
    }

    fun clearCache() {
        try {
            cache.evictAll()
            flags.clear()
            dataMap.clear()
        } catch (e: Exception) {
            PictorialLog.logInfo(
                "SlideBitmapCache",
                "[clearCache] error = ${e.message}"
            )
        }
    }

    fun getData(key: UniqueImageKey): SmallDataType? {
        return dataMap[key]
    }

    fun putBitmap(key: UniqueImageKey, value: Bitmap) {
        cache.put(key, value)
    }

    fun putData(data: SmallDataType) {
        // The record's own imageKey is used as the map key, so a later record with the same key
        // replaces the earlier one.
        dataMap.put(data.imageKey, data)
    }

    fun removeBitmap(key: UniqueImageKey): Bitmap? = try {
        val result = cache.remove(key)
        // size() here is the total byteCount of the bitmaps still cached, not the number of
        // entries.
        PictorialLog.logInfo(
            "SlideBitmapCache",
            "[removeCache] result: $result,size=${cache.size()}"
        )
        result
    } catch (e: Exception) {
        PictorialLog.logInfo(
            "SlideBitmapCache",
            "[removeCache] error = ${e.message}"
        )
        null
    }
}
