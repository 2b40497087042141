/*
 * Picks lifecycle cards from LifecycleCardViewModel that may be shown now, and records their
 * exposure. getLifecycleCard and getValidLifecycleCards apply the same filter to a copy of the
 * view model's list. Both return null while hasMoreCards is true; the first returns the first card
 * that passes, the second every card that passes. updateWhenExpose passes the exposed card's
 * lifecycleCard to the view model's updateShow.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.utils.FileUtils2

object LifecycleCardSource {

    fun getLifecycleCard(): BasePictorialData? {
        val vm = LifecycleCardViewModel.getInstance()
        val dataList = vm.copyDataList()
        if (dataList.isEmpty()) return null
        if (vm.hasMoreCards()) {
            // 间隔时处理逻辑
            PictorialLog.logInfo(TAG, "[getLifecycleCard] is in interval period")
            return null
        }
        for (data in dataList) {
            PictorialLog.logInfo(TAG, "[getLifecycleCard] data: ${data.toMinString()}")
            // A card with no group or no lifecycleCard counts as having reached its maximum and is
            // skipped. A card passes only if it is in show time, its file at data.path exists and
            // is non-empty, and it is not AVIF; the first such card in list order is returned.
            val maxReach = data.group?.lifecycleCard?.let { vm.isReachMax(it) } ?: true
            if (maxReach) {
                // 到达最大限制的处理逻辑
                PictorialLog.logInfo(TAG, "[getLifecycleCard] is reach max")
                continue
            }
            val isFileExist = !FileUtils2.isFileMissingOrEmpty(data.path)
            val isShowTime = data.group?.lifecycleCard?.isShowTime() == true
            var canReturn = isShowTime && isFileExist
            if (canReturn && FileUtils2.isAvifFile(data.path)) {
                // avif文件不返回
                canReturn = false
                PictorialLog.logError(TAG, "[getLifecycleCard] is avif file")
            }
            PictorialLog.logInfo(TAG, "[getLifecycleCard] canReturn=$canReturn isShowTime=$isShowTime isFileExist=$isFileExist")
            if (canReturn) return data
        }
        return null
    }

    fun getValidLifecycleCards(): List<BasePictorialData>? {
        val vm = LifecycleCardViewModel.getInstance()
        val dataList = vm.copyDataList()
        // This returns null for no data or the interval period, but an empty list when every card
        // is filtered out, so the two cases stay distinct.
        if (dataList.isEmpty()) return null
        if (vm.hasMoreCards()) {
            // 间隔时处理逻辑
            PictorialLog.logInfo(TAG, "[getTotalPage1List] is in interval period")
            return null
        }
        val validList: MutableList<BasePictorialData> = mutableListOf()
        for (data in dataList) {
            PictorialLog.logInfo(TAG, "[getTotalPage1List] data: ${data.toMinString()}")
            val maxReach = data.group?.lifecycleCard?.let { vm.isReachMax(it) } ?: true
            if (maxReach) {
                // 到达最大限制的处理逻辑
                PictorialLog.logInfo(TAG, "[getTotalPage1List] is reach max")
                continue
            }
            val isFileExist = !FileUtils2.isFileMissingOrEmpty(data.path)
            val isShowTime = data.group?.lifecycleCard?.isShowTime() == true
            var canReturn = isShowTime && isFileExist
            if (canReturn && FileUtils2.isAvifFile(data.path)) {
                // avif文件不返回
                canReturn = false
                PictorialLog.logError(TAG, "[getTotalPage1List] is avif file")
            }
            PictorialLog.logInfo(TAG, "[getTotalPage1List] canReturn=$canReturn isShowTime=$isShowTime isFileExist=$isFileExist")
            if (canReturn) validList.add(data)
        }
        return validList
    }

    fun updateWhenExpose(groupId: String) {
        val vm = LifecycleCardViewModel.getInstance()
        val data = vm.findByGroupId(groupId)
        if (data == null) return
        // Unknown group ids and data that is not a lifecycle card are ignored, and updateShow runs
        // only when the data's group carries a lifecycleCard.
        if (!data.isLifecycleCard()) return
        PictorialLog.logInfo(TAG, "[updateWhenExpose] data: ${data.toMinString()}")
        data.group?.lifecycleCard?.also {
            vm.updateShow(it)
        }
    }

    private const val TAG = "LifecycleCardSource"
}
