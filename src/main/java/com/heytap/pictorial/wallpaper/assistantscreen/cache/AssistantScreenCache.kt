/*
 * Keeps Parcelable objects in one MMKV store as marshalled bytes behind a singleton: put flattens
 * an object through a Parcel and refuses payloads over 50 MB, and get rebuilds it through the
 * class's CREATOR, found by reflection once per class. Both log exceptions and return false or
 * null.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.cache

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

class AssistantScreenCache private constructor() {
    private val mmkvLazy = lazy {
        MMKVHelper.mmkvWithIdAndMode(
            "AssistantScreenCache", 2
        )
    }


    fun buildCacheKey(contentId: String, groupId: String, strategyId: String): String {
        return "${contentId}_${groupId}_$strategyId"
    }


    /**
     * 保存数据到缓存
     */
    fun <T : Parcelable> put(cacheKey: String, data: T): Boolean {
        return try {
            val parcel = Parcel.obtain()
            try {
                data.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()

                // 限制缓存大小（50MB）
                if (bytes.size > 50 * 1024 * 1024) {
                    PictorialLog.logVerbose(
                        "AssistantScreenCache",
                        "[put]  缓存数据过大：${bytes.size} bytes (${bytes.size / (1024 * 1024)}MB)，拒绝保存，key=$cacheKey"
                    )
                    return false
                }

                getMmkv()?.encode(cacheKey, bytes)

                true
            } finally {
                // Recycling in finally returns the Parcel even when the size check returns early
                // or marshalling throws.
                parcel.recycle()
            }
        } catch (e: Exception) {
            PictorialLog.logError(
                "AssistantScreenCache",
                "[put] 保存缓存失败，key=$cacheKey, error=${e.message}",
                e
            )
            false
        }
    }


    /**
     * 从缓存读取数据: the bytes put wrote are read back through T's CREATOR, looked up once per
     * class and kept in creatorCache. A missing key or bytes that no longer parse give null.
     */
    inline fun <reified T : Parcelable> get(cacheKey: String): T? {
        val bytes = getMmkv()?.decodeBytes(cacheKey) ?: return null
        return try {
            @Suppress("UNCHECKED_CAST")
            val creator = creatorCache.getOrPut(T::class.java) {
                // A class without a public static CREATOR field throws here, and the catch turns
                // that into null.
                T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
            } as Parcelable.Creator<T>
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end, so it is reset before
                // createFromParcel.
                parcel.setDataPosition(0)
                creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        } catch (e: Exception) {
            PictorialLog.logError("AssistantScreenCache", "[get] 读取缓存失败，key=$cacheKey, error=${e.message}", e)
            null
        }
    }


    fun getMmkv(): MMKV? {
        return mmkvLazy.value
    }


    companion object {
        @Volatile
        private var instance: AssistantScreenCache? = null

        /**
         * This is public because the public inline get is expanded into callers' code, where
         * private members cannot be reached.
         */
        val creatorCache = ConcurrentHashMap<Class<*>, Parcelable.Creator<*>>()

        fun getInstance(): AssistantScreenCache {
            // Checking again under the lock stops two threads that both saw null from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: AssistantScreenCache().also { instance = it }
            }
        }
    }
}
