/*
 * Keeps an ordered in-memory list of wallpaper data items, which stays null until it is assigned.
 * Callers add, find, remove and update items by image id, or by group id for the bright-screen
 * text. Each mutating method is synchronized on the cache instance, while count, getCacheList,
 * getItem and hasContent read the list without locking. addItem replaces the list with a new one,
 * while the other mutators change the current list in place and do nothing while it is null. Only
 * addItem and insertItem refuse an item whose id already matches under hasImage's rules.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText

class WallpaperCache {
    @JvmField
    var items: MutableList<BasePictorialData>? = null

    @Synchronized
    fun insertItem(index: Int, item: BasePictorialData) {
        PictorialLog.logInfo(TAG, "addItem2:" + item.toSimpleString())
        // Uses the prefix-aware match, so inserting "wpi_7" is skipped when "7" is already cached.
        if (hasImage(item.imageId)) {
            return
        }
        val mutableCache = items
        // The index must lie in 0..size under the MutableList contract; unlike addItem, nothing is
        // stored while the list is null.
        mutableCache?.add(index, item)
    }

    @Synchronized
    fun addItem(item: BasePictorialData) {
        PictorialLog.logInfo(TAG, "addItem:" + item.toSimpleString())
        if (hasImage(item.imageId)) {
            return
        }
        // Builds a new list with the item first, so [a, b] becomes [x, a, b], and a null cache
        // becomes [x]; lists already returned by getCacheList keep their old contents.
        val newCache: MutableList<BasePictorialData> = ArrayList()
        newCache.add(item)
        items?.let { newCache.addAll(it) }
        items = newCache
    }

    val count: Int
        get() {
            items?.let {
                PictorialLog.logInfo(TAG, "cache count:" + it.size)
                return it.size
            }
            return 0
        }

    fun getCacheList(): List<BasePictorialData> {
        items?.let {
            if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                for (item in it) {
                    PictorialLog.logInfo(TAG, "cache item:" + item.toSimpleString())
                }
            }
            // Returns the live list rather than a copy, so later in-place removals and updates
            // show through to the caller.
            return it
        }
        PictorialLog.logInfo(TAG, "mCache.getCacheList() listOf ")
        return emptyList()
    }

    fun getItem(position: Int): BasePictorialData? {
        items?.let {
            // Out-of-range positions such as -1 or size yield null instead of throwing.
            return if (position < it.size && position >= 0) {
                it[position]
            } else null
        }
        return null
    }

    @Synchronized
    fun findItem(imageId: String): BasePictorialData? {
        items?.let {
            for (pictorialData in it) {
                if (pictorialData.imageId == imageId) {
                    PictorialLog.logInfo(TAG, "getImage exist:$imageId")
                    return pictorialData
                }
            }
        }
        PictorialLog.logInfo(TAG, "getImage not exist:$imageId")
        return null
    }

    fun hasContent(): Boolean {
        items?.let {
            PictorialLog.logInfo(TAG, "cache has content")
            // An empty list that is not null returns false, even though "cache has content" was
            // logged.
            return it.size > 0
        }
        PictorialLog.logInfo(TAG, "cache no content")
        return false
    }

    // An id carrying the "wpi_" prefix also matches the same id without it.
    @Synchronized
    fun hasImage(imageId: String): Boolean {
        items?.let {
            for (item in it) {
                // For example, a cached "wpi_123" matches a query of "123", and a query of
                // "wpi_123" matches a cached "123"; because only endsWith is checked, a cached
                // "wpi_9123" also matches "123".
                if (item.imageId == imageId || item.imageId.startsWith("wpi_") && item.imageId.endsWith(imageId)
                        || imageId.startsWith("wpi_") && imageId.endsWith(item.imageId)) {
                    PictorialLog.logInfo(TAG, "hasImage exist:$imageId")
                    return true
                }
            }
        }
        PictorialLog.logInfo(TAG, "hasImage not exist:$imageId")
        return false
    }

    @Synchronized
    fun setItems(items: List<BasePictorialData>?) {
        // Copies the argument, so later changes to the caller's list do not reach the cache;
        // passing null empties it back to null.
        this.items = items?.toMutableList()
    }

    @Synchronized
    fun removeItem(item: BasePictorialData) {
        PictorialLog.logInfo(TAG, "removeItem id:" + item.toSimpleString())
        val mutableCache = items
        mutableCache?.let {
            val iterator = it.iterator()
            // Keeps scanning after a hit, so every entry with that exact id is removed; no prefix
            // matching is applied here.
            while (iterator.hasNext()) {
                val pictorialData: BasePictorialData = iterator.next()
                if (pictorialData.imageId == item.imageId) {
                    iterator.remove()
                    PictorialLog.logInfo(TAG, "removeItem success id:" + item.toSimpleString())
                }
            }
        }
    }

    @Synchronized
    fun removeItemById(imageId: String) {
        PictorialLog.logInfo(TAG, "removeItem id:$imageId")
        // Same exact-id removal as removeItem, keyed by the id string alone.
        items?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val pictorialData: BasePictorialData = iterator.next()
                if (pictorialData.imageId == imageId) {
                    iterator.remove()
                    PictorialLog.logInfo(TAG, "removeItem success id:$imageId")
                }
            }
        }
    }

    @Synchronized
    fun replaceAll(dataList: List<BasePictorialData>) {
        // Keeps the same list instance while a list exists; if items is null, dataList is not
        // stored.
        items?.let {
            it.clear()
            it.addAll(dataList)
        }
    }

    @Synchronized
    fun updateItem(item: BasePictorialData) {
        PictorialLog.logInfo(TAG, "updateItem:" + item.toSimpleString())
        items?.let {
            // Swaps in the new object at every index whose id matches, so the size and order stay
            // the same.
            for (j in it.indices) {
                val pictorialData: BasePictorialData = items!!.get(j)
                if (pictorialData.imageId == item.imageId) {
                    items!!.set(j, item)
                }
            }
        }
    }

    @Synchronized
    fun updateLightScreenInfo(groupId: String, brightScreenText: BrightScreenText) {
        PictorialLog.logInfo(TAG, "updateItemLightScreenInfo Start, groupId: $groupId ")
        items?.let {
            for (j in it.indices) {
                val pictorialData: BasePictorialData = items!!.get(j)
                // Changes the shared data objects directly for every item in the group, so anyone
                // holding those objects sees the new text fields.
                if (pictorialData.groupId == groupId) {
                    pictorialData.lightScreenText = brightScreenText.screenText
                    pictorialData.lightScreenContent = brightScreenText.screenContent
                    pictorialData.lightScreenWebUrl = brightScreenText.webUrl
                    pictorialData.lightScreenTextGroupId = brightScreenText.textGroupId
                    pictorialData.lightScreenTransparent = brightScreenText.screenTransparent
                    pictorialData.lightScreenDisplayIndex = brightScreenText.screenDisplayIndex
                    PictorialLog.logInfo(TAG, "updateItemLightScreenInfo result, lightScreenText: " + pictorialData.lightScreenText
                            + ", lightScreenContent: " + pictorialData.lightScreenContent
                            + ", lightScreenWebUrl: " + pictorialData.lightScreenWebUrl
                            + ", lightScreenTextGroupId: " + pictorialData.lightScreenTextGroupId
                            + ", lightScreenTransparent: " + pictorialData.lightScreenTransparent
                            + ", lightScreenDisplayIndex: " + pictorialData.lightScreenDisplayIndex)
                }
            }
        }
    }

    companion object {
        private const val TAG = "WallpaperCache"
    }
}
