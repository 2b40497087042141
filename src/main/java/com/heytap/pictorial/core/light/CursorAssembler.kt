package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.OsVersionUtils

/**
 * Keeps and persists at most two preloaded image IDs, newest first on Oreo and later.
 */
object CursorAssembler {
    val instance: CursorAssembler get() = this

    // 最多2张
    private val preloadImageIds: MutableList<UniqueImageKey> = mutableListOf()

    /**
     * 保存预加载的图片ID
     */
    fun savePreloadImageIds(imageIds: List<UniqueImageKey>) {
        val mainScreenNewAuto =
            LockScreenUtils.getInstance().isDefaultKeyguard() && DeviceUtils.isAutoplaySwitchOn()
        // In main-screen autoplay nothing is changed or persisted.
        if (mainScreenNewAuto) return
        // A re-saved ID is moved to the newest end rather than evicting another, and eviction
        // runs only when an ID is added. On Oreo and later, [A,B] saving B becomes [B,A] and
        // saving C becomes [C,A].
        if (imageIds.isNotEmpty()) preloadImageIds.remove(imageIds[0])
        if (preloadImageIds.size >= 2 && imageIds.isNotEmpty()) {
            if (OsVersionUtils.isAtLeastOreo()) {
                ListUtils.removeLastOrNull(preloadImageIds)
            } else {
                ListUtils.removeFirstOrNull(preloadImageIds)
            }
        }
        // Only the first ID of the argument is kept. On Oreo and later it goes to the front,
        // otherwise to the back, and the opposite end is evicted.
        if (imageIds.isNotEmpty()) {
            if (OsVersionUtils.isAtLeastOreo()) {
                if (!preloadImageIds.contains(imageIds[0])) {
                    preloadImageIds.add(0, imageIds[0])
                }
            } else {
                if (!preloadImageIds.contains(imageIds[0])) {
                    preloadImageIds.add(imageIds[0])
                }
            }
        }
        // The list is written on every call that gets past the autoplay check, even when nothing
        // was added.
        val json = JsonUtils.listToJson(preloadImageIds)
        CommonMMKV.setPreloadImageIds(json)
    }
}
