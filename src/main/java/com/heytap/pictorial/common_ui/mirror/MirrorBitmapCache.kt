/*
 * Keeps one process-wide LRU of bitmaps keyed by string, plus a separate map from UniqueImageKey
 * to a path string. All state lives in the companion object, so every MirrorBitmapCache instance,
 * including the lazily built singleton, shares the same cache and maps. The bitmap budget is
 * chosen from the screen's short side, each removal or eviction is logged, and clearCache empties
 * everything together.
 */
package com.heytap.pictorial.common_ui.mirror

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueImageKey
import kotlin.LazyThreadSafetyMode

class MirrorBitmapCache {
    companion object {
        private val flags = mutableMapOf<String, Boolean>()

        private val paths = mutableMapOf<UniqueImageKey, String>()

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MirrorBitmapCache() }

        fun getInstance(): MirrorBitmapCache {
            return INSTANCE
        }

        /** The shared cache, as the slide preload tasks ask for it. */
        fun requireInstance(): MirrorBitmapCache = getInstance()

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

        /**
         * Each entry is charged its byteCount, so the budget is measured in bytes. A 1080x1920
         * ARGB_8888 bitmap costs 8,294,400 bytes, so putting a second one evicts the older bitmap.
         */
        private val cache: LruCache<String, Bitmap> =
            object : LruCache<String, Bitmap>(maxSize) {
                override fun sizeOf(key: String, value: Bitmap): Int {
                    return value.byteCount
                }

                // This runs for evictions, explicit removals and replaced puts alike, so the log
                // records every way an entry leaves.
                override fun entryRemoved(
                    evicted: Boolean,
                    key: String,
                    oldValue: Bitmap,
                    newValue: Bitmap?
                ) {
                    super.entryRemoved(evicted, key, oldValue, newValue)
                    PictorialLog.logInfo(
                        "MirrorBitmapCache",
                        "[entryRemoved] key: $key"
                    )
                }
            }
    }

    fun clearCache() {
        try {
            // Bitmaps are evicted first; if eviction throws, the two maps below keep their
            // contents.
            cache.evictAll()
            flags.clear()
            paths.clear()
        } catch (e: Exception) {
            PictorialLog.logInfo(
                "MirrorBitmapCache",
                "[clearCache] error = ${e.message}"
            )
        }
    }

    /**
     * A get counts as a use, so checking for a key also moves that entry to the most recently used
     * end.
     */
    fun hasBitmap(key: String) = cache[key] != null

    fun getPath(key: UniqueImageKey): String? {
        return paths[key]
    }

    fun putBitmap(key: String, value: Bitmap) {
        cache.put(key, value)
    }

    fun putPath(key: UniqueImageKey, path: String) {
        paths.put(key, path)
    }

    /**
     * Returns the removed bitmap, or null when the key was absent or the removal threw.
     */
    fun removeBitmap(key: String): Bitmap? = try {
        val result = cache.remove(key)
        PictorialLog.logInfo(
            "MirrorBitmapCache",
            "[removeCache] result: $result"
        )
        result
    } catch (e: Exception) {
        PictorialLog.logInfo(
            "MirrorBitmapCache",
            "[removeCache] error = ${e.message}"
        )
        null
    }
}
