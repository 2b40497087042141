/*
 * Binder-side implementation of IFestivalService. It forwards resource downloads, mirror refreshes
 * and callback removal to FestivalDownloadManager, and per-key daily counters to CoreRecordUtils.
 * It holds no state of its own, so every call acts directly on those shared helpers.
 */
package com.heytap.pictorial.feature.slide.festival

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.utils.CoreRecordUtils

/**
 * <pre>
 *
 * 功能描述: 节日相关服务实现类，处理节日资源下载、管理等功能
 * </pre>
 *
 */
class FestivalServiceImpl : IFestivalService.Stub() {
    // 日志标签
    private val tag = "FestivalServiceImpl"

    override fun downloadFestivalResources(
        dataList: List<FestivalScenesConfig>?,
        removeList: List<String>?,
        callback: IFestivalCallback?
    ) {
        // When there is nothing to download, removals alone only trigger a mirror refresh. The
        // callback is not called on this path, and the removal keys are not used in any other way.
        if (dataList == null || dataList.isEmpty()) {
            PictorialLog.logInfo(tag, "[downloadFestivalResources] festival is empty")
            if (!removeList.isNullOrEmpty()) {
                FestivalDownloadManager.refreshMirrorFiles("downloadFestivalResources")
            }
            return
        }
        FestivalDownloadManager.downloadFestivals(dataList, removeList, callback, null)
    }

    /**
     * 获取今日进入变身数量
     * @return 今日进入变身数量
     */
    override fun getEnterSlideCountToday(): Int {
        // Reads the same counter as getTodayCount, with the fixed key enter_slide_count_today.
        return CoreRecordUtils.getTypeCount("enter_slide_count_today")
    }

    /**
     * 获取今日数量
     * @param key 记录键
     * @return 今日数量
     */
    override fun getTodayCount(key: String): Int {
        return CoreRecordUtils.getTypeCount(key)
    }

    /**
     * 刷新变身镜像
     */
    override fun refreshSlideMirrors() {
        FestivalDownloadManager.refreshMirrorFiles("refreshSlideMirrors")
    }

    /**
     * 移除下载回调
     * @param callback 下载回调
     */
    override fun removeFestivalCallback(callback: IFestivalCallback?) {
        FestivalDownloadManager.unregisterCallback(callback)
    }

    /**
     * 保存今日数量
     * @param key 记录键
     */
    override fun saveTodayCount(key: String) {
        // Increments the counter that getTodayCount reads back for the same key.
        CoreRecordUtils.incrementRecordCount(key)
    }

    /**
     * 更新节日
     */
    override fun updateFestival() {
        FestivalDownloadManager.refresh()
    }
}
