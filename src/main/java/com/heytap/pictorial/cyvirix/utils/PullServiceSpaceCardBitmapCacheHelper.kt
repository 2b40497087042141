/*
 * Provides a shared in-memory cache of card bitmaps by string key, holding only the most recently
 * used entries up to its limit.
 */
package com.heytap.pictorial.cyvirix.utils

import android.graphics.Bitmap
import android.util.LruCache

object PullServiceSpaceCardBitmapCacheHelper {

    fun getBitmap(key: String): Bitmap? {
        return cacheBitmaps.get(key)
    }

    fun putBitmap(key: String, bitmap: Bitmap) {
        cacheBitmaps.put(key, bitmap)
    }

    fun clearCache() {
        cacheBitmaps.evictAll()
    }

    // Holds at most 50 bitmaps, each entry counts as one
    private val cacheBitmaps: LruCache<String, Bitmap> by lazy {
        object : LruCache<String, Bitmap>(50) {
            /**
             * The size ignores byte count, so a large bitmap takes the same share of the limit as
             * a small one.
             */
            override fun sizeOf(key: String, value: Bitmap): Int {
                return 1
            }
            /**
             * Returning null makes a cache miss give null instead of creating a bitmap.
             */
            override fun create(key: String): Bitmap? {
                return null
            }
            /**
             * An evicted bitmap is only dropped from the map and is not recycled here.
             */
            override fun entryRemoved(
                evicted: Boolean,
                key: String,
                oldValue: Bitmap,
                newValue: Bitmap?
            ) {
            }
        }
    }
}
