/*
 * Holds bitmaps under string keys in one byte-bounded LRU cache kept in the companion. Every
 * instance, including the lazily built INSTANCE, shares that same store. putBitmap adds entries,
 * getBitmap takes them out so each bitmap is handed over once, and clearCache drops everything.
 */
package com.heytap.pictorial.slidepicture.slide.preview

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2

class SlideBitmapCache {


    companion object {

        /**
         * This is a byte budget picked from the screen width and computed once, when lruCache is
         * built. For example, a width of 1080 gives 10 × 1024 × 1024 = 10,485,760 bytes, and 1440
         * gives 20 MiB.
         */
        private val maxSize by lazy {
            val width: Int = ScreenUtils.getScreenWidth(BaseApplication.getAppContext())
            if (width <= 720) {
                1024 * 1024 * 6
            } else if (width <= 1080) {
                1024 * 1024 * 10
            } else {
                1024 * 1024 * 20
            }
        }

        private val lruCache = object : LruCache<String, Bitmap>(maxSize) {
                override fun sizeOf(key: String, value: Bitmap): Int {
                    // Entries are weighed by their pixel bytes. A 1080×2400 ARGB_8888 bitmap is
                    // 10,368,000 bytes, so only one such bitmap fits the 1080-width budget.
                    return value.byteCount
                }

                override fun entryRemoved(
                    evicted: Boolean,
                    key: String,
                    oldValue: Bitmap,
                    newValue: Bitmap?
                ) {
                    super.entryRemoved(evicted, key, oldValue, newValue)
                    // LruCache calls this on removal and replacement as well as on eviction, so
                    // every getBitmap hit and every clearCache entry logs here too.
                    Logger2.i("SlideBitmapCache", "[entryRemoved] key: $key")
                }
            }

        private val flagCache = mutableMapOf<String, Boolean>()

        val INSTANCE by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            SlideBitmapCache()
        }
    }

    /**
     * 移除并返回缓存
     *
     */
    fun getBitmap(key: String): Bitmap? {
        return try {
            // remove, not get, so a second call with the same key returns null until the key is
            // put again.
            val result = lruCache.remove(key)
            Logger2.i("SlideBitmapCache", "[removeCache] result: $result")
            return result
        } catch (e: Exception) {
            Logger2.i("SlideBitmapCache", "[removeCache] error = ${e.message}")
            null
        }
    }


    /**
     * 放入缓存
     * @param key   缓存键
     * @param value bitmap
     */
    fun putBitmap(key: String, value: Bitmap) {
        // Putting an existing key replaces the old bitmap. Going over maxSize evicts the least
        // recently used entries first.
        lruCache.put(key, value)
    }

    fun clearCache() {
        try {
            // Each entry dropped here passes through entryRemoved with evicted set to true.
            lruCache.evictAll()
            flagCache.clear()
        } catch (e: Exception) {
            Logger2.i("SlideBitmapCache", "[clearCache] error = ${e.message}")
        }
    }

}
