/*
 * Keeps mirror bitmaps in one LRU cache that lives in the companion, bounded by bitmap bytes.
 * Every instance, and the lazy INSTANCE, uses that same cache. getBitmap is a take operation that
 * removes what it returns, putBitmap stores, and clearCache empties the cache.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2

class MirrorBitmapCache {


    companion object {

        /**
         * The byte limit depends on screen width. A 720-wide screen gets 6,291,456 bytes, widths
         * up to 1080 get 10 MiB, and anything wider gets 20 MiB. It is fixed once, on first use of
         * the companion.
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
                    // Weighing by byteCount makes maxSize a byte limit. For example, two 720×1600
                    // ARGB_8888 bitmaps take 9,216,000 bytes, which exceeds the 6 MiB tier, so the
                    // older one is evicted.
                    return value.byteCount
                }

                override fun entryRemoved(
                    evicted: Boolean,
                    key: String,
                    oldValue: Bitmap,
                    newValue: Bitmap?
                ) {
                    super.entryRemoved(evicted, key, oldValue, newValue)
                    // Logs on every removal, not just evictions, because LruCache calls this for
                    // remove, replace and evictAll alike.
                    Logger2.i("MirrorBitmapCache", "[entryRemoved] key: $key")
                }
            }

        private val flagCache = mutableMapOf<String, Boolean>()

        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MirrorBitmapCache()
        }
    }

    /**
     * 移除并返回缓存
     *
     */
    fun getBitmap(key: String): Bitmap? {
        return try {
            // Taking the entry out means the same key yields null next time.
            val result = lruCache.remove(key)
            Logger2.i("MirrorBitmapCache", "[removeCache] result: $result")
            return result
        } catch (e: Exception) {
            Logger2.i("MirrorBitmapCache", "[removeCache] error = ${e.message}")
            null
        }
    }


    /**
     * 放入缓存
     * @param key   缓存键
     * @param value bitmap
     */
    fun putBitmap(key: String, value: Bitmap) {
        // A repeated key swaps in the new bitmap. The displaced one reaches entryRemoved with
        // evicted false.
        lruCache.put(key, value)
    }

    fun clearCache() {
        try {
            // Empties the bitmaps before the flag map. An exception here is only logged.
            lruCache.evictAll()
            flagCache.clear()
        } catch (e: Exception) {
            Logger2.i("MirrorBitmapCache", "[clearCache] error = ${e.message}")
        }
    }

}
