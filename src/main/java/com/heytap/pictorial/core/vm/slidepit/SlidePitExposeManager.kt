/*
 * Keeps an in-memory exposure record for each slide-in pit resource, stored in a concurrent map
 * keyed by resourceIdentify. Records come from three places: restored by loadFromCache,
 * pre-created for lifecycle and activity cards in initializeConfigs, or created lazily on the
 * first onExpose. loadFromCache, initializeConfigs and onExpose each call removeExpired, so
 * records that are invalid against today's start are dropped. onExpose updates counters and adds
 * group ids, and containsGroupId searches those ids across all records.
 */
package com.heytap.pictorial.core.vm.slidepit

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
 * 入滑接口的曝光缓存管理类
 * 负责管理所有入滑接口在内存中的曝光数据
 */
class SlidePitExposeManager {

    companion object {
        private const val TAG = "SlidePitExposeManager"
    }

    /**
     * 曝光数据映射表
     * Key: resourceIdentify (资源标识)
     * Value: SlidePitExposeData (曝光数据)
     *
     * 使用 ConcurrentHashMap 确保线程安全
     */
    private val exposeMap = ConcurrentHashMap<String, SlidePitExposeData>()


    /**
     * Expired keys are collected first and removed in a second pass. The cutoff is today's start
     * from DayRangeUtils, and SlidePitExposeData.isInvalid decides what counts as expired.
     */
    fun removeExpired() {
        val timeMillis = DayRangeUtils.getTodayStart()
        val keyList = mutableListOf<String>()
        exposeMap.forEach { (key, data) ->
            if (data.isInvalid(timeMillis)) {
                keyList.add(key)
            }
        }
        keyList.forEach {
            exposeMap.remove(it)
        }
    }

    /**
     * Only configs with no record yet are pre-initialised. Existing records, including ones
     * restored from cache, keep their counters.
     */
    fun initializeConfigs(configs: List<SlidePitConfig>) {
        configs.forEach { config ->
            if (getOrCreateData(config = config, createIfNotExists = false) == null) {
                preInitializeDataForConfig(config)
            }
        }

        // Clears groupIdSet on every record, so containsGroupId returns false for any id until
        // onExpose adds ids again.
        exposeMap.map {
            it.value
        }.forEach {
            it.groupIdSet = null
        }

        removeExpired()
    }


    /**
     * Returns a new list of the current records, so later additions or removals in the map do not
     * change it.
     */
    fun getAllExposeData(): List<SlidePitExposeData> {
        return exposeMap.map { it.value }
    }

    /**
     * Lookup is by resourceIdentify only, so two configs with the same identifier share one
     * record. With createIfNotExists false this is a read and returns null when the record is
     * absent; with true it inserts a fresh record.
     */
    fun getOrCreateData(
        config: SlidePitConfig,
        createIfNotExists: Boolean,
    ): SlidePitExposeData? {
        val resourceIdentify = config.resourceIdentify


        var data = exposeMap[resourceIdentify]
        if (data == null) {
            if (createIfNotExists) {
                data = createNewData(config)
            }
        }

        return data
    }

    private fun createNewData(config: SlidePitConfig): SlidePitExposeData? {
        val resourceIdentify = config.resourceIdentify

        val data = SlidePitExposeData(
            resourceIdentify = resourceIdentify,
            resourceType = config.resourceType
        )

        // Stores the record at once so later lookups find it. getOrCreateData calls this only
        // after finding no entry under the key.
        exposeMap[resourceIdentify] = data

        return data
    }

    /**
     * 检查指定的 groupId 是否已经存在于任何一个配置的 groupIdSet 中
     * @param groupId 要检查的组ID
     * @return true 如果该 groupId 已存在，false 否则
     */
    fun containsGroupId(groupId: String): Boolean {
        // The return inside this inline forEach exits containsGroupId with true on the first
        // record whose set holds the id. A null set never matches.
        exposeMap.entries.forEach { (_, exposeData) ->
            if (exposeData.groupIdSet?.contains(groupId) == true) {
                return true
            }
        }
        return false
    }

    /**
     * 从缓存加载所有曝光数据到内存
     */
    internal fun loadFromCache(slideLocation: Int, cacheLoader: SlidePitCacheLoader) {
        // 加载所有曝光数据
        val allExposeDataList = cacheLoader.loadExpose(slideLocation)
        // Cached records replace in-memory ones with the same resourceIdentify. A null or empty
        // list leaves the map as it was before pruning.
        if (!allExposeDataList.isNullOrEmpty()) {
            // 恢复所有曝光数据到 map
            allExposeDataList.forEach { exposeData ->
                exposeMap[exposeData.resourceIdentify] = exposeData
            }
        }

        removeExpired()
        CommonUtils.logCollection(TAG, "initExposeList", exposeMap.entries.map { it.value }, PictorialLog.isDebugEnabled())
    }


    fun onExpose(config: SlidePitConfig, pictorialData: BasePictorialData) {
        removeExpired()
        // Creates the record on first exposure, so the first call leaves expose at 1 and a second
        // call leaves it at 2.
        getOrCreateData(config = config, createIfNotExists = true)?.apply {
            expose += 1
            lastExposedTime = System.currentTimeMillis()

            // Zero means not yet set, so CommonMMKV.slideInNum is captured only while the stored
            // value is still zero.
            if (firstExposeSlideNum == 0) {
                firstExposeSlideNum =  CommonMMKV.slideInNum
            }

            addGroupId(pictorialData.groupId)
            PictorialLog.logDebug(TAG, "[onExpose] data: $this")
        }
    }

    /**
     * Only lifecycle and activity card types get a pre-created record. Other types get one on
     * their first onExpose.
     */
    private fun preInitializeDataForConfig(config: SlidePitConfig) {
        // 生命周期卡片: 预创建曝光数据，lastExposedTime 设为卡片上次展示时间
        if (OperationConfig.isLifecycleCard(config.resourceType)) {
            val bean = getOrCreateData(config, true)
            if (bean != null) {
                val activeCardViewModel = LifecycleCardViewModel.getInstance()
                val lastUnlockTime = activeCardViewModel.getLastShowTime()
                // The lifecycle record starts with the card's last show time rather than the
                // current time.
                bean.lastExposedTime = lastUnlockTime
                PictorialLog.logInfo(TAG, "[preInitializeDataForConfig] lifecycle pre-created")
            }
        } else if (OperationConfig.isActivityCard(config.resourceType)) {

            val bean = getOrCreateData(config, true)
            if (bean != null) {
                PictorialLog.logInfo(TAG, "[preInitializeDataForConfig] activity pre-created")
            }
        }
    }
}
