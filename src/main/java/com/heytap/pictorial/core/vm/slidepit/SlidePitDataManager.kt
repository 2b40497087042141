/*
 * Keeps the slide-pit data for one slide location: server configs, downloaded groups, exposure
 * records and the request cursor (version, pull position, transparent value). `init` restores
 * configs and exposure from the cache loader, `onNewDataFromResult` replaces configs and clears
 * groups, and `onNewDataFromDownload` merges newly downloaded groups by group id. `getNextGroup`
 * walks the configs by order number and returns the first group that is ready, in show time and
 * not yet exposed. `recordExposure` persists the exposure and informs the matching operation
 * source. `init` should run first, because until it does, `cacheLoader` is null and every save is
 * skipped.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.CoreHolder as AppContext
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.LifecycleCardSource
import com.heytap.pictorial.core.light.SubscribeColumnDataSource
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.CommonUtils
import java.util.concurrent.CopyOnWriteArrayList

class SlidePitDataManager(val slideLocation: Int) {
    private val logTag = "VM.SlidePit_$slideLocation"

    /**
     * Sent as lastVersion; it is 0 until a cached config or a response supplies one.
     */
    private var version: Long = 0
    private var lastPullPos: String? = null //下拉最后一条位置
    private var transparent: String? = null


    /**
     * CopyOnWriteArrayList iteration works on a snapshot, so loops here do not throw if another
     * call replaces the contents meanwhile.
     */
    private val slidePitConfigs = CopyOnWriteArrayList<SlidePitConfig>()
    private val groupLists = CopyOnWriteArrayList<GroupList>()
    private val exposeRecorder = SlidePitExposeManager()

    /**
     * While this is null, the `?.` calls skip saving config and exposure.
     */
    private var cacheLoader: SlidePitCacheLoader? = null //由init方法初始化

    fun buildRequestParams(
        isPreList: Boolean,
    ): Map<String, Any?> {
        // Expired records are dropped first so they are not sent in resourceIdentifyParams.
        exposeRecorder.removeExpired()
        val slideInNum = CommonMMKV.instance.slideInNum

        val map = linkedMapOf<String, Any?>()
        map["slideLocation"] = slideLocation
        map["lastVersion"] = version
        map["lastPullPos"] = lastPullPos.orEmpty()
        // The value is 1 for a pre-list request and 0 otherwise.
        map["requestTiming"] = if (isPreList) 1 else 0
        map["slideNum"] = slideInNum

        // Keyed by resourceIdentify, so two records with the same identify leave only the later
        // one in the map.
        val resourceIdentifyParams = linkedMapOf<String, Any?>()
        exposeRecorder.getAllExposeData().forEach { data ->
            val exposeMap = linkedMapOf<String, Any?>()
            exposeMap["expose"] = data.expose
            exposeMap["lastExposedTime"] = data.lastExposedTime
            exposeMap["firstExposeSlideNum"] = data.firstExposeSlideNum
            putExposeParams(exposeMap, data)
            resourceIdentifyParams[data.resourceIdentify] = exposeMap
        }
        map["resourceIdentifyParams"] = resourceIdentifyParams

        return map
    }

    private fun putExposeParams(
        paramsMap: MutableMap<String, Any?>,
        slidePitExposeData: SlidePitExposeData
    ) {
        val resourceType = slidePitExposeData.resourceType
        // The first matching type wins, and other types get no extra keys; skip is true when the
        // local source has nothing to insert.
        when {
            OperationConfig.isLifecycleCard(resourceType) -> {
                paramsMap["skip"] = LifecycleCardSource.getLifecycleCard() == null
            }

            OperationConfig.isActivityCard(resourceType) -> {
                val activityGroupViewModel = ActivityGroupViewModel.instance
                paramsMap["isCompleted"] = activityGroupViewModel.isCollectCompleted()
                paramsMap["skip"] =
                    activityGroupViewModel.getNextByOrder(slideLocation) == null
            }

            OperationConfig.isSubscribeColumn(resourceType) -> {
                paramsMap["skip"] = SubscribeColumnDataSource.getInsertData() == null
            }
        }
    }

    fun deleteGroups(groupKeys: List<UniqueGroupKey>) {
        // Any group whose id matches one of the keys is removed; keys that match nothing have no
        // effect.
        groupLists.removeAll { group ->
            UniqueGroupKey.containsGroup(group.groupId, groupKeys)
        }
    }

    fun getGroupIds(): List<String> {
        return groupLists.map {
            it.groupId
        }
    }

    fun getGroupLists(): List<GroupList> {
        // Returns a copy, so callers cannot change the pool.
        return groupLists.toList()
    }

    fun getTransparent(): String? = transparent

    fun getNextGroup(): GroupList? {
        // Null here means there are no configs, in which case no failure is reported to the
        // tracker.
        if (slidePitConfigs.isEmpty()) return null

        var ret: GroupList? = null

        // Holds the last failure seen across all configs and is reported only if no group is
        // chosen; the reason stays -1 if no config produced a candidate.
        var coverOfFail: BasePictorialData? = null
        var reason = -1

        // Sorted ascending by orderNum with null first; sortedWith is stable, so equal orders keep
        // their list order.
        val configList = slidePitConfigs
            .sortedWith(SlidePitOrderNumSecondaryComparator())

        for (config in configList) {
            Logger2.logInfo(logTag, "[next] config: ${config.toMinString()}")
            val resourceType = config.resourceType
            if (isOperationResourceType(resourceType)) {
                // `ret` is always null at the start of each pass, since a non-null value either
                // breaks the loop or is reset below.
                ret = getOperationGroup(resourceType)
            } else {
                // Among pool groups listed in the config, the oldest one is taken: with createTime
                // 50 and 20, the group with 20 wins.
                val group = groupLists.toList()
                    .filter {
                        config.groupIds.orEmpty().contains(it.groupId)
                    }
                    .minByOrNull {
                        it.createTime
                    }
                Logger2.logDebug(logTag, "[next] group: $group")
                if (group != null) {
                    //校验group内资源是否均已下载
                    var isComplete = true
                    // The loop does not stop at the first missing file, so coverOfFail ends up as
                    // the last item that is not downloaded.
                    for (data in group) {
                        val isDownloaded = DownloadHelper.isDownloaded(data)
                        if (isDownloaded) {
                            continue
                        }
                        reason = 3001
                        Logger2.logInfo(logTag, "[next] file is not downloaded, $data")
                        coverOfFail = data
                        isComplete = false
                    }
                    if (isComplete) {
                        ret = group
                    }
                }
            }

            // The show-time check comes before the exposure check, so a group that fails both is
            // reported with 3016.
            if (ret != null) {
                when {
                    !config.isShowTime() -> {
                        Logger2.logInfo(logTag, "[next] is not in show time, $config")
                        coverOfFail = ret.cover
                        reason = 3016
                        ret = null
                    }

                    exposeRecorder.containsGroupId(ret.groupId) -> {
                        Logger2.logInfo(logTag, "[next] has shown group, ${ret.groupId}")
                        coverOfFail = ret.cover
                        reason = 3002
                        ret = null
                    }
                }
            }

            if (ret != null) {
                // The chosen config is attached to the group's data before the group is handed to
                // the proxy, and `break` makes the first eligible config the only one used.
                ret.group?.jsonData?.slidePitConfig = config
                PictorialDataProxy.impl.addGroupList(ret)
                break
            }
        }

        Logger2.logInfo(logTag, "[next] ret: $ret")
        if (ret == null) {
            // The tracker receives a null result together with the last failing cover and reason.
            SlidePitTraceTracker.instance.onDataChanged(coverOfFail, null, reason)
        }
        return ret?.normaliseByInteractionVideo()
    }


    fun recordExposure(data: BasePictorialData, config: SlidePitConfig) {
        exposeRecorder.onExpose(config, data)
        cacheLoader?.saveExpose(slideLocation, exposeRecorder.getAllExposeData())

        when {
            OperationConfig.isLifecycleCard(config.resourceType) -> {
                LifecycleCardSource.updateWhenExpose(data.groupId)
            }

            OperationConfig.isActivityCard(config.resourceType) -> {
                val activityGroupViewModel = ActivityGroupViewModel.instance
                activityGroupViewModel.onExpose(
                    imageId = data.imageId,
                    groupId = data.groupId
                )
            }

            OperationConfig.isSubscribeColumn(config.resourceType) -> {
                SubscribeColumnDataSource.updateImageGroup(
                    imageId = data.imageId,
                    groupId = data.groupId
                )
            }
        }
    }

    private fun getOperationGroup(resourceType: Int): GroupList? {
        // Each operation type yields at most one item, which is wrapped as a single-item group;
        // activity cards are chosen by this slide location.
        val slideLocationData: BasePictorialData? = when {
            OperationConfig.isActivityCard(resourceType) -> {
                val activityGroupViewModel = ActivityGroupViewModel.instance
                activityGroupViewModel.getNextByOrder(slideLocation)
            }

            OperationConfig.isLifecycleCard(resourceType) -> LifecycleCardSource.getLifecycleCard()
            OperationConfig.isSubscribeColumn(resourceType) -> SubscribeColumnDataSource.getInsertData()
            else -> null
        }
        Logger2.logDebug(logTag, "[getDataBySlidePitOperationConfig] slideLocationData: ${slideLocationData?.toMinString()}")
        return if (slideLocationData != null) GroupList.createGroup(listOf(slideLocationData)) else null
    }

    fun getTotalPageCovers(): List<BasePictorialData>? {
        // Unlike `getNextGroup`, this does no download check, keeps every eligible group and
        // registers nothing with the proxy; it returns an empty list when no group is eligible.
        if (slidePitConfigs.isEmpty()) return null

        var group: List<GroupList>?

        val ret = mutableListOf<BasePictorialData>()

        val configList = slidePitConfigs
            .sortedWith(SlidePitOrderNumComparator())
        for (config in configList) {
            Logger2.logInfo(logTag, "[getTotalPage1List] config: ${config.toMinString()}")
            val resourceType = config.resourceType
            if (isOperationResourceType(resourceType)) {
                val dataList = getOperationDataList(resourceType)
                group = if (dataList.isNotEmpty()) GroupList.convert2GroupList(dataList) else null
            } else {
                val groupIds = config.groupIds
                // When a config has null or empty groupIds, it contributes nothing.
                group = if (!groupIds.isNullOrEmpty()) {
                    groupLists.toList()
                        .filter {
                            groupIds.contains(it.groupId)
                        }
                } else {
                    null
                }
                Logger2.logDebug(logTag, "[getTotalPage1List] group: $group")
            }
            if (group != null) {
                for (g in group) {
                    // The show-time check is per config but runs for each group, so an out-of-time
                    // config skips all of its groups.
                    when {
                        !config.isShowTime() -> {
                            Logger2.logInfo(logTag, "[getTotalPage1List] is not in show time, $config")
                            continue
                        }

                        exposeRecorder.containsGroupId(g.groupId) -> {
                            Logger2.logInfo(logTag, "[getTotalList] has shown group, ${g.groupId}")
                            continue
                        }
                    }
                    val normalized = g.normaliseByInteractionVideo()
                    // Groups that normalise to null, or whose cover is null, add nothing.
                    normalized?.cover?.let { ret.add(it) }
                }
            }
        }

        Logger2.logInfo(logTag, "[getTotalPage1List] ret: $ret")
        return ret
    }

    private fun getOperationDataList(resourceType: Int): List<BasePictorialData> {
        return when {
            OperationConfig.isActivityCard(resourceType) -> {
                val activityGroupViewModel = ActivityGroupViewModel.instance
                activityGroupViewModel.getTotalPage1List()
            }

            OperationConfig.isLifecycleCard(resourceType) -> {
                // A null result from the lifecycle source becomes an empty list.
                LifecycleCardSource.getValidLifecycleCards() ?: emptyList()
            }

            OperationConfig.isSubscribeColumn(resourceType) -> {
                SubscribeColumnDataSource.getSubscribeColumnList()
            }

            else -> emptyList()
        }
    }

    private fun isOperationResourceType(resourceType: Int): Boolean {
        return OperationConfig.isSubscribeColumn(resourceType) ||
                OperationConfig.isLifecycleCard(resourceType) ||
                OperationConfig.isActivityCard(resourceType)
    }


    /**
     * Configs are appended to whatever the list already holds, and only those still in show time
     * are restored from the cache.
     */
    internal fun init(loader: SlidePitCacheLoader) {
        cacheLoader = loader

        val cachedConfig = cacheLoader?.loadConfig(slideLocation)
        // Without a cached config, the version falls back to 0 and the pull position and
        // transparent value become null.
        this.version = cachedConfig?.version ?: 0
        this.lastPullPos = cachedConfig?.pullPos
        this.transparent = cachedConfig?.transparent

        val cachedConfigList = cachedConfig?.configList
            ?.filter { it.isShowTime() }
            .orEmpty()
        slidePitConfigs.addAll(cachedConfigList)

        Logger2.logInfo(logTag, "[init] version: $version pullPos: $lastPullPos")
        CommonUtils.logCollection(logTag, "initConfigList", cachedConfigList, Logger2.forceLogger)

        // Exposure records are restored through the same loader for this location.
        exposeRecorder.loadFromCache(slideLocation, loader)
    }

    fun onNewDataFromResult(result: SlidePitResponse) {
        Logger2.logInfo(logTag, "[onNewDataFromResult] result: $result")

        // All three cursor fields are overwritten from the response, including with null.
        this.version = result.version
        this.lastPullPos = result.pullPos
        this.transparent = result.transparent

        val newConfigList = result.configList
        val newDataList = result.dataList?.mapNotNull {
            GroupList.createGroup(it.pictorials)
        }.orEmpty()
        CommonUtils.logCollection(logTag, "newConfigList", newConfigList, Logger2.forceLogger)
        CommonUtils.logCollection(logTag, "newDataList", newDataList, Logger2.forceLogger)

        //配置信息不管是否展示时间到，均更新
        slidePitConfigs.clear()
        slidePitConfigs.addAll(newConfigList)

        //清空动态池列表
        groupLists.clear()

        //配置更新版本后同步更新曝光信息
        exposeRecorder.initializeConfigs(newConfigList)

        //更新缓存的配置文件信息
        val cacheData = SlidePitConfigData(
            version = this.version,
            pullPos = this.lastPullPos,
            transparent = this.transparent,
            configList = slidePitConfigs
        )
        // The cached config list is the live `slidePitConfigs` list, and the reset exposure data
        // is saved right after it.
        cacheLoader?.saveConfig(slideLocation, cacheData)
        cacheLoader?.saveExpose(slideLocation, exposeRecorder.getAllExposeData())
    }

    /**
     * Groups are replaced by id and new ones go at the end: a pool of [A, B] with new [B', C]
     * becomes [A, B', C].
     */
    fun onNewDataFromDownload(newList: List<GroupList>) {
        Logger2.logInfo(logTag, "[onNewDataFromDownloadFinish] newList: ${newList.size}")
        val cachedGroupIds = newList.map { it.groupId }
        val currentGroupLists = groupLists.toMutableList()
        //修改下载任务结束时替换之前缓存的动态池项目
        currentGroupLists.removeIf {
            cachedGroupIds.contains(it.groupId)
        }
        currentGroupLists.addAll(newList)
        // The pool is cleared and then refilled from the merged copy, so readers iterating
        // meanwhile see either the old or the new snapshot.
        groupLists.clear()
        groupLists.addAll(currentGroupLists)

        CommonUtils.logCollection(logTag, "dataList", currentGroupLists, Logger2.forceLogger)

        //位置1: 下载完成后逐个通知新下载的群组
        if (slideLocation == 1) {
            // Only location 1 notifies, with one call per new group, each carrying a single-item
            // list.
            newList.forEach { list ->
                AppContext.instance.outer.onNewGroupLists(
                    listOf(list)
                )
            }
        }
    }

}
