/*
 * Keeps splash ad entities in process memory, grouped by position id, under one read-write lock,
 * so lookups can run at the same time while updates and clears run alone. updateSplashToMemory
 * fills the map, getSplashFromMemory hands out the first entity cached for a position, and
 * clearCachedAd drops the whole map. The time of the last cache update is kept in a field and also
 * written through to shared preferences.
 */
package com.ixtavio.acs.base.core.cache

import android.content.Context
import com.ixtavio.acs.base.ad.api.utils.SharePrefsUtils
import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import java.util.concurrent.locks.ReentrantReadWriteLock

object SplashCacheManager {
    private const val TAG = "SplashCacheManager"
    private val MEMORY_RW_LOCK = ReentrantReadWriteLock()
    private var lastUpdateCachedAdTime: Long = 0
    /**
     * Created lazily by the first update with a non-null posId and set back to null by
     * clearCachedAd, so every reader must handle null.
     */
    private var posMapAdEntities: MutableMap<String?, MutableList<IAdEntity>>? = null
    fun clearCachedAd() {
        try {
            MEMORY_RW_LOCK.writeLock().lock()
            if (posMapAdEntities != null) {
                posMapAdEntities?.clear()
                // Once this is null, the next update builds a fresh HashMap.
                posMapAdEntities = null
            }
        } finally {
            MEMORY_RW_LOCK.writeLock().unlock()
        }
    }

    /**
     * 获取最后一次缓存的时间
     */
    fun getLastUpdateCachedAdTime(context: Context?): Long {
        // A value of zero or below counts as not yet set in this process, for example right after
        // a restart, so the stored preference is returned instead.
        return if (lastUpdateCachedAdTime <= 0) {
            SharePrefsUtils.getLastUpdateCachedAdTime(context)
        } else {
            lastUpdateCachedAdTime
        }
    }

    fun getSplashFromMemory(posId: String?): IAdEntity? {
        AdLogUtils.d(TAG, "getSplashFromMemory posId=" + posId + ", posMapAdEntities=" + posMapAdEntities)
        try {
            MEMORY_RW_LOCK.readLock().lock()
            if (posMapAdEntities != null) {
                val adEntities = posMapAdEntities!![posId]
                if (adEntities != null) {
                    // Only the first entity is returned; an empty list gives null instead of
                    // throwing.
                    return adEntities.getOrNull(0)
                }
            }
        } finally {
            MEMORY_RW_LOCK.readLock().unlock()
        }
        return null
    }

    /**
     * 设置最后一次缓存的时间
     */
    fun setLastUpdateCachedAdTime(context: Context?, lastUpdateCachedAdTime: Long) {
        AdLogUtils.d(TAG, "setLastUpdateCachedAdTime...lastUpdateCachedAdTime = $lastUpdateCachedAdTime")
        this.lastUpdateCachedAdTime = lastUpdateCachedAdTime
        SharePrefsUtils.setLastUpdateCachedAdTime(context, lastUpdateCachedAdTime)
    }

    fun updateSplashToMemory(posId: String?, adEntities: List<IAdEntity>?) {
        AdLogUtils.d(TAG, "befor updateSplashToMemory posId=" + posId + ", posMapAdEntities=" + posMapAdEntities)
        // A null posId changes nothing, not even map creation.
        if (posId != null) {
            try {
                MEMORY_RW_LOCK.writeLock().lock()
                if (posMapAdEntities == null) {
                    posMapAdEntities = HashMap()
                }
                // A null list leaves any existing entry for posId untouched, though the map is
                // still created.
                if (adEntities != null) {
                    var list = posMapAdEntities!![posId]
                    if (list == null) {
                        list = mutableListOf()
                        posMapAdEntities!![posId] = list
                    }
                    // Entities replace any previously cached for this posId.
                    list.clear()
                    list.addAll(adEntities)
                }
            } finally {
                MEMORY_RW_LOCK.writeLock().unlock()
            }
        }
        AdLogUtils.d(TAG, "after updateSplashToMemory posId=" + posId + ", posMapAdEntities=" + posMapAdEntities)
    }
}
