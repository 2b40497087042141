/*
 * Tracks exposure records for slide-pit cards in a concurrent map keyed by resourceIdentify. load
 * fills the map from SlidePitCacheLoaderV10, refreshConfigs pre-creates entries for configs that
 * have none, and onExpose counts each exposure. Each of these three paths ends with or starts with
 * removeExpired, which drops records last exposed before today's start.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DayRangeUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 沉淀在上屏坑位的卡片曝光数据管理
 */
class SlidePitExposeCache(
    private val tag: String,
) {

    private val logTag: String = tag

    private val exposeDataMap = ConcurrentHashMap<String, SlidePitExposeData>()

    /**
     * 清除过期数据，最近曝光时间早于今日起始时间的数据认为是过期的
     */
    fun removeExpired() {
        // A record whose lastExposedTime is still 0 never expires here, so a pre-created activity
        // entry that was never exposed survives every cleanup.
        val startTime = DayRangeUtils.getTodayStart()
        val keys = mutableListOf<String>()
        exposeDataMap.forEach {
            if (it.value.isInvalid(startTime)) {
                keys.add(it.key)
            }
        }
        keys.forEach { exposeDataMap.remove(it) }
    }

    /**
     * 更新配置表数据联动更新曝光数据
     */
    fun refreshConfigs(configList: List<SlidePitConfig>) {
        configList.forEach { config ->
            val data = getData(config, false)
            if (data == null) preInitializeData(config)
        }
        // Group ids are cleared on every config refresh, so containsGroupId only sees ids
        // collected by onExpose since the latest refresh.
        exposeDataMap.forEach { (_, v) ->
            v.groupIdSet = null
        }
        removeExpired()
    }

    val exposeDataList get() = exposeDataMap.map { it.value }

    /**
     * 根据组件id获取曝光数据，不存在时按需新建
     */
    fun getData(config: SlidePitConfig, createIfNotExists: Boolean): SlidePitExposeData? {
        // An existing entry is returned as is; with createIfNotExists false, a missing key gives
        // null and the map is unchanged.
        return exposeDataMap[config.resourceIdentify] ?: if (createIfNotExists) {
            SlidePitExposeData(config.resourceIdentify, config.resourceType).also {
                exposeDataMap[config.resourceIdentify] = it
            }
        } else {
            null
        }
    }

    /**
     * 是否存在指定的[groupId]
     */
    fun containsGroupId(groupId: String): Boolean = exposeDataMap.any { it.value.groupIdSet?.contains(groupId) == true }

    /**
     * 注册数据
     * 从加载器读取曝光数据，并清除过期数据
     */
    fun load(slideLocation: Int, loader: SlidePitCacheLoaderV10) {
        // Loaded records replace any entry with the same resourceIdentify; null items from the
        // loader are skipped.
        loader.getExposes(slideLocation)?.filterNotNull()?.forEach { resourceIdentify ->
            exposeDataMap[resourceIdentify.resourceIdentify] = resourceIdentify
        }
        removeExpired()
        CommonUtils.logCollection(logTag, "initExposeList", exposeDataList, PictorialLog.getForceLogger())
    }

    /**
     * 数据曝光计数
     */
    fun onExpose(config: SlidePitConfig, data: BasePictorialData) {
        removeExpired()
        getData(config, true)?.apply {
            expose++
            lastExposedTime = System.currentTimeMillis()
            // Only the first exposure records the slide number; later exposures keep it, because
            // it is no longer 0.
            if (firstExposeSlideNum == 0) {
                firstExposeSlideNum = CommonMMKV.instance.getSlideInNum()
            }
            addGroupId(data.groupId)
            PictorialLog.logDebug(logTag, "[onExpose] data: $this")
        }
    }

    /**
     * 预新建数据
     * 生命周期卡片使用其最近展示时间初始化，活动卡片直接新建
     */
    private fun preInitializeData(config: SlidePitConfig) {
        // A lifecycle entry takes the last show time, so if that time is before today, the
        // removeExpired at the end of refreshConfigs drops it at once. Resource types that are
        // neither lifecycle nor activity get no entry.
        if (OperationConfig.isLifecycleCard(config.resourceType)) {
            getData(config, true)?.also {
                it.lastExposedTime = LifecycleCardViewModel.getInstance().getLastShowTime()
                PictorialLog.logInfo(logTag, "[preInitializeDataForConfig] lifecycle pre-created")
            }
        } else if (OperationConfig.isActivityCard(config.resourceType)) {
            getData(config, true)?.also {
                PictorialLog.logInfo(logTag, "[preInitializeDataForConfig] activity pre-created")
            }
        }
    }
}
