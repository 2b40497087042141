/*
 * Keeps bookkeeping for each group id: the loader names requested and returned, stored without
 * duplicates, and the best index and priority reported for the group. AdTitleBoxController records
 * a request on a group change and a return on each SysaLin result, then compares the two counts to
 * decide when a group is complete. updateTitleBoxIndex keeps the entry with the highest priority.
 * Group membership is read fresh from the data manager on every call.
 */
package com.heytap.pictorial.ad.ui.viewmodel.titlebox

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationSortIndex
import ad.slide.SlideDataManager2

/**
 * 广告化标签框数据控制器
 * 1.缓存每组图片的数据请求与返回情况
 * 2.缓存每组图片显示的标签框位置
 */
class AdTitleBoxDataController(val dataBase: SlideDataManager2) {

    private val logTag = "AdTitleBoxDataController_${hashCode()}"

    //广告精准化数据拉取池，记录每组图片拉取情况
    private val requestLoaders = hashMapOf<String, MutableList<String>>()
    /**
     * Mirrors requestLoaders for responses, so the difference in list sizes gives the number of
     * loaders still outstanding for a group.
     */
    private val returnLoaders = hashMapOf<String, MutableList<String>>()

    //头部图层每组显示状态，key为groupId，value为index到priority的关系对
    private val titleBoxIndexMap = hashMapOf<String, Pair<OperationSortIndex, Int>>()


    /**
     * Image ids come back in the data manager's order, and an empty list comes back when no image
     * carries the groupId.
     */
    fun getImageIdsInGroup(groupId: String): List<String> {
        val list = arrayListOf<String>()
        var groupImages = mutableListOf<BasePictorialData>()
        dataBase.getImages().let {
            groupImages = it.filter { it.groupId == groupId }.toMutableList()
        }
        groupImages.forEach { list.add(it.imageId) }
        return list
    }

    /**
     * An unknown group counts as 0, the same as a group with no requests.
     */
    fun getRequestCount(groupId: String): Int = requestLoaders[groupId]?.size ?: 0

    fun getReturnCount(groupId: String): Int = returnLoaders[groupId]?.size ?: 0

    /**
     * Pair<OperationSortIndex<targetType>, Int<priority>>，无记录时为INVALID
     */
    fun getTitleBoxIndex(groupId: String): Pair<OperationSortIndex, Int> {
        // The fallback pair (INVALID, -1) is created on each call and never stored, so the map
        // entry stays absent until updateTitleBoxIndex runs.
        return titleBoxIndexMap[groupId].let {
            it ?: Pair(OperationSortIndex.INVALID, -1).also { pair ->
                Logger2.logDebug(
                    logTag, "[getTitleBoxIndex] groupId: $groupId, " +
                            "index: $it"
                )
            }
        }
    }

    fun addRequestLoader(groupId: String, loader: String) {
        if (requestLoaders[groupId] == null) {
            requestLoaders[groupId] = arrayListOf()
        }
        // Duplicate names are ignored, so the count is the number of distinct loaders: two calls
        // with effect_loader still leave 1.
        if (requestLoaders[groupId]?.contains(loader) == false) {
            requestLoaders[groupId]?.add(loader)
            Logger2.logDebug(logTag, "[updateRequestPool] groupId: $groupId, loader: $loader")
        }
    }

    fun addReturnLoader(groupId: String, loader: String?) {
        // A null loader returns early before any list is created, so the group's return count
        // stays as it was.
        loader ?: return

        if (returnLoaders[groupId] == null) {
            returnLoaders[groupId] = arrayListOf()
        }

        when (loader) {
            LOADER_EFFECT_AD -> Unit
        }
        if (returnLoaders[groupId]?.contains(loader) == false) {
            returnLoaders[groupId]?.add(loader)
        }
        Logger2.logDebug(
            logTag,
            "[updateReturnPool] groupId: $groupId, " +
                    "loader: $loader, returnPool: ${returnLoaders[groupId].toString()}"
        )
    }

    /**
     * 将位置索引更新到data controller，新的优先级更高时覆盖
     */
    fun updateTitleBoxIndex(groupId: String, indexPriorityNew: Pair<OperationSortIndex, Int>) {
        // On the first update the stored pair is compared with itself and is not replaced. Later a
        // pair replaces it only with strictly higher priority: old 2 and new 5 replaces it, while
        // new 2 keeps the old pair.
        if (titleBoxIndexMap[groupId] == null) {
            titleBoxIndexMap[groupId] = indexPriorityNew //初始化
        }
        val indexPriorityOld = titleBoxIndexMap[groupId]
        Logger2.logDebug(
            logTag,
            "[updateTitleBoxIndex] groupId: $groupId, indexNew: $indexPriorityNew, indexOld: $indexPriorityOld"
        )
        if (indexPriorityOld != null && indexPriorityNew.second > indexPriorityOld.second) {
            titleBoxIndexMap[groupId] = indexPriorityNew
            Logger2.logDebug(
                logTag, "[updateTitleBoxIndex] groupId: $groupId " +
                        "indexOld: $indexPriorityOld, indexNew: $indexPriorityNew, " +
                        "titleBoxIndexMap: ${titleBoxIndexMap[groupId]}"
            )
        }
    }


    companion object {
        /**
         * Used by AdTitleBoxController for both the request and the return of a group, so the two
         * lists can be matched by name.
         */
        const val LOADER_EFFECT_AD = "effect_loader"
    }


}
