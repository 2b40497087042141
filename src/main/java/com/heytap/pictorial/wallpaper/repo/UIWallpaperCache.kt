/*
 * Holds an in-memory list of wallpaper data items, shared through a lazily created singleton.
 * initialize and updateAll replace the list's contents, while updateItem and
 * updateLightScreenByGroup change matching entries in place. The query methods read the list and
 * log what they find. getCachedItems returns the backing list itself rather than a copy, so later
 * replace or clear calls are visible to anyone holding that reference.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText

class UIWallpaperCache {
    /**
     * The same list instance is kept for the object's whole life; only its contents are cleared
     * and refilled.
     */
    private val items: MutableList<BasePictorialData> = mutableListOf()

    /**
     * Copies the given list's elements into the backing list, so later structural changes to the
     * caller's list do not reach the cache.
     */
    fun initialize(list: List<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "[init] ")
        items.clear()
        items.addAll(list)
        PictorialLog.logInfo(TAG, "[init] mList.size=" + items.size + ", hashCode=" + items.hashCode())
    }

    fun addItem(item: BasePictorialData) {
        PictorialLog.logDebug(TAG, "[addItem] hashCode=" + items.hashCode())
        // Drops the whole cache instead of inserting the item
        items.clear()
    }

    fun removeItem(item: BasePictorialData) {
        removeItemById(item.imageId)
    }

    fun removeItemById(imageId: String) {
        PictorialLog.logDebug(TAG, "[removeItemById] imageId=$imageId")
        // Drops the whole cache instead of removing a single entry
        items.clear()
    }

    fun updateAll(dataList: List<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "[updateAll] mList.size=" + dataList.size)
        items.let {
            it.clear()
            it.addAll(dataList)
        }
    }

    /**
     * Replaces every entry with the same imageId, not just the first one; if nothing matches, the
     * list stays as it was.
     */
    fun updateItem(item: BasePictorialData) {
        PictorialLog.logInfo(TAG, "updateItem: " + item.toSimpleString())
        items.let {
            val size = it.size
            // An indexed loop is used because it can write by position while iterating, which a
            // for-each over the list could not do.
            for (i in 0 until size) {
                val image = it[i]
                if (image.imageId == item.imageId) {
                    it[i] = item
                }
            }
        }
    }

    fun updateLightScreenByGroup(groupId: String, brightScreenText: BrightScreenText) {
        PictorialLog.logInfo("UIWallpaperCache", "[updateItemLightScreenInfo]: $groupId")
        // Only the first item with this groupId is updated; other items in the same group keep
        // their old light-screen fields.
        items.find { it.groupId == groupId }?.let { item ->
            applyLightScreenText(item, brightScreenText)
            PictorialLog.logInfo("UIWallpaperCache", "Updated: ${item.lightScreenText}")
        }
    }

    /**
     * Writes six fields onto the item object in place, so the change is seen by anyone already
     * holding that item, including callers of getCachedItems.
     */
    private fun applyLightScreenText(item: BasePictorialData, textInfo: BrightScreenText) {
        item.lightScreenText = textInfo.screenText
        item.lightScreenContent = textInfo.screenContent
        item.lightScreenWebUrl = textInfo.webUrl
        item.lightScreenTextGroupId = textInfo.textGroupId
        item.lightScreenTransparent = textInfo.screenTransparent
        item.lightScreenDisplayIndex = textInfo.screenDisplayIndex
    }

    fun getCachedItems(): List<BasePictorialData> {
        val list = items
        // Items are logged one by one only in debuggable builds; the list is returned unchanged
        // either way.
        if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
            for (item in list) {
                PictorialLog.logInfo(TAG, "cache item:" + item.toSimpleString())
            }
        }
        return list
    }

    fun getCacheCount(): Int {
        return items.size.also {
            PictorialLog.logInfo(TAG, "cacheCount:$it")
        }
    }

    fun hasContent(): Boolean {
        return items.isNotEmpty().also {
            PictorialLog.logInfo(TAG, "hasContent:" + it + ", size=" + items.size)
        }
    }

    /**
     * Scans linearly and returns on the first match. An empty cache always gives false.
     */
    fun hasImage(imageId: String): Boolean {
        for (item in items) {
            // An id carrying the "wpi_" prefix also matches the id it ends with
            if (item.imageId == imageId
                || (item.imageId.startsWith("wpi_") && item.imageId.endsWith(imageId))
                || (imageId.startsWith("wpi_") && imageId.endsWith(item.imageId))
            ) {
                PictorialLog.logInfo(TAG, "hasImage exist:$imageId")
                return true
            }
        }
        PictorialLog.logInfo(TAG, "hasImage not exist:$imageId")
        return false
    }

    companion object {
        private const val TAG = "UIWallpaperCache"
        /**
         * Created on first access under a lock, so concurrent first callers all receive the same
         * instance.
         */
        val instance: UIWallpaperCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UIWallpaperCache() }
    }
}
