/*
 * Keeps, for one slide location, the configs and groups that feed a slide pit and picks the next
 * group to show. initConfigList restores configs and expose records from the cache loader.
 * onNewDataFromInit merges groups and sorts them by order. onNewDataFromPull replaces both lists
 * and writes configs and exposes back to the cache. next checks configs against the groups,
 * download state, show time and expose records; handleExpose and buildExposeControlInfo record
 * exposures and turn them into request parameters. Until initConfigList sets the loader, every
 * cache write is skipped.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ControlInfo
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.OperationPitControlParams
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.light.LifecycleCardSource
import com.heytap.pictorial.core.light.SubscribeColumnDataSource
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.slidepit.SlidePitTraceTracker
import com.heytap.pictorial.utils.CommonUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * slidePit管理类
 */
class SlidePitDataManagerV10(val slideLocation: Int) {

    /**
     * The slide location is part of the tag, so logs from managers for different locations can be
     * told apart.
     */
    private val logTag = "VM.SlidePitV10_[$slideLocation]"

    /**
     * Copy-on-write lists let next and snapshotGroupLists iterate a fixed snapshot while other
     * methods remove or replace entries.
     */
    private val configs = CopyOnWriteArrayList<SlidePitConfig>()
    private val groupLists = CopyOnWriteArrayList<GroupList>()
    /**
     * Null until initConfigList runs; the safe calls below then skip persisting configs and
     * exposes.
     */
    private var cacheLoader: SlidePitCacheLoaderV10? = null

    /**
     * Records which groups were exposed; next uses it to skip groups already shown.
     */
    private val exposeHelper = SlidePitExposeCache(logTag)

    /**
     * Only groups are removed; configs stay, so next can later find no group for such a config and
     * return null.
     */
    fun deleteGroups(groupKeys: List<UniqueGroupKey>) {
        groupLists.removeAll {
            UniqueGroupKey.containsGroup(it.groupId, groupKeys)
        }
    }

    fun snapshotGroupLists(): List<GroupList> {
        return groupLists.toList()
    }

    // 特殊卡片：订阅栏目、生命周期卡片、活动卡片
    private fun isSpecialCard(config: SlidePitConfig): Boolean {
        return OperationConfig.isSubscribeColumn(config.resourceType) ||
            OperationConfig.isLifecycleCard(config.resourceType) ||
            OperationConfig.isActivityCard(config.resourceType)
    }

    /**
     * 下一条数据
     */
    fun next(readOnly: Boolean): GroupList? {
        // With no configs, next returns before any trace is reported, even when readOnly is false.
        if (configs.isNullOrEmpty()) {
            return null
        }

        // These carry the reason the examined config gave nothing; -1 stays when no matching group
        // was found.
        var tempCover: BasePictorialData? = null
        var traceError = -1
        var tempGroup: GroupList? = null
        for (config in configs.toList()) {
            val isFakeConfig = config.isFakeConfig()
            PictorialLog.logInfo(logTag, "[next] config: $config, isFakeConfig: $isFakeConfig")

            val group: GroupList? = if (isSpecialCard(config)) {
                buildGroupForConfig(config)
            } else {
                // Only the config's first groupId is matched; any further ids are ignored.
                val temp0 = groupLists.toList().firstOrNull { group ->
                    group.groupId == config.groupIds?.firstOrNull()
                }
                PictorialLog.logDebug(logTag, "[next] group: $temp0")
                if (temp0 != null) {
                    // controlType 1: 按时间控制
                    if (temp0.group?.genericInfo?.controlType == 1
                        && !config.isShowTime()
                    ) {
                        PictorialLog.logInfo(logTag, "[next] is time control type but not in show time")
                        // The only path to a later config: with configs [A time-controlled and out
                        // of show time, B], A is skipped and B is judged.
                        continue
                    }

                    var fileIsDownload = true
                    // The loop does not stop at the first missing file, so tempCover ends as the
                    // last undownloaded file and the group is dropped.
                    for (file in temp0) {
                        if (!DownloadHelper.isDownloaded(file)) {
                            PictorialLog.logInfo(logTag, "[next] file is not downloaded, $file")
                            tempCover = file
                            traceError = 3001
                            fileIsDownload = false
                        }
                    }

                    if (fileIsDownload) {
                        temp0
                    } else null
                } else {
                    null
                }
            }

            // Show time is checked again for every found group, including special cards and groups
            // not under time control.
            tempGroup = group
            if (group != null) {
                if (!config.isShowTime()) {
                    PictorialLog.logInfo(logTag, "[next] is not in show time, $config")
                    tempCover = group.cover
                    traceError = 3016
                    tempGroup = null
                } else if (exposeHelper.containsGroupId(group.groupId)) {
                    PictorialLog.logInfo(logTag, "[next] has shown group, ${group.groupId}")
                    tempCover = group.cover
                    traceError = 3002
                    tempGroup = null
                }
            }

            // 只检查第一个未被时间控制跳过的配置
            break
        }

        // Images are inserted only for a group that passed every check.
        val ret = tempGroup?.also {
            PictorialDataProxy.impl.insertImages(it)
        }

        PictorialLog.logInfo(logTag, "[next] ret: $ret")

        // readOnly calls never report a trace; others report the last reason and cover when
        // nothing is returned.
        if (!readOnly && ret == null) {
            SlidePitTraceTracker.instance.onDataChanged(tempCover, null, traceError)
        }

        return ret?.normaliseByInteractionVideo()
    }

    /**
     * 解析配表数据完成
     */
    fun onNewDataFromInit(newList: List<GroupList>) {
        // Merging happens on a copy, then the result replaces the shared list.
        val dataListLocal = groupLists.toMutableList()

        val newListGroupIds = newList.map { group ->
            group.groupId
        }
        // 去重
        dataListLocal.removeIf {
            newListGroupIds.contains(it.groupId)
        }

        dataListLocal.addAll(newList)

        /**
         * data list 按照order顺序从小到大排列
         */
        if (dataListLocal.size > 1) {
            dataListLocal.sortWith(GroupOrderComparator())
        }

        groupLists.clear()
        groupLists.addAll(dataListLocal)

        PictorialLog.logInfo(logTag, "[onNewDataFromInit] dataList: ${groupLists.size}")

        groupLists.forEach { group ->
            val config = group.cover.slidePitConfig()
            PictorialLog.logInfo(logTag, "[onNewDataFromInit] $group, $config")
        }
    }

    /**
     * 拉取下发数据完成
     */
    fun onNewDataFromPull(newList: List<GroupList>) {
        // Unlike onNewDataFromInit, this replaces groups and configs instead of merging them;
        // expose records are kept and refreshed against the new configs.
        groupLists.clear()
        configs.clear()

        PictorialLog.logInfo(logTag, "[onNewDataFromPull] newList: ${newList.size}")

        val fakeConfigs = mutableListOf<SlidePitConfig>()
        newList.forEach { group ->
            val config = group.cover.slidePitConfig() ?: run {
                PictorialLog.logDebug(logTag, "[onNewDataFromPull] config is null, create for groupId: ${group.groupId}")
                SlidePitConfig(slideLocation, groupIds = listOf(group.groupId))
            }
            fakeConfigs.add(config)

            PictorialLog.logInfo(logTag, "[onNewDataFromPull] $group, $config")
        }

        configs.addAll(fakeConfigs)
        exposeHelper.refreshConfigs(fakeConfigs)

        // 更新缓存
        val configData = SlidePitConfigData(configList = configs)
        // Persisting configs and exposes lets a later initConfigList restore them.
        cacheLoader?.setConfig(slideLocation, configData)
        cacheLoader?.setExposes(slideLocation, exposeHelper.exposeDataList)
    }

    /**
     * 初始化配置文件列表
     */
    fun initConfigList(loader: SlidePitCacheLoaderV10) {
        this.cacheLoader = loader

        val configData: SlidePitConfigData? = loader.getConfig(slideLocation)
        val configs = configData?.configList ?: listOf()

        // Appends to any configs already held rather than replacing them.
        this.configs.addAll(configs)

        CommonUtils.logCollection(logTag, "initConfigList", configs, PictorialLog.getForceLogger())

        exposeHelper.load(slideLocation, loader)
    }

    /**
     * 处理曝光
     */
    fun handleExpose(data: BasePictorialData, config: SlidePitConfig) {
        // The exposure is stored and persisted at once; then at most one source, chosen by
        // resource type, is told about it.
        exposeHelper.onExpose(config, data)
        cacheLoader?.setExposes(slideLocation, exposeHelper.exposeDataList)

        if (OperationConfig.isLifecycleCard(config.resourceType)) {
            LifecycleCardSource.updateWhenExpose(data.groupId)
        } else if (OperationConfig.isActivityCard(config.resourceType)) {
            ActivityGroupViewModel.onExpose(data.imageId, data.groupId)
        } else if (OperationConfig.isSubscribeColumn(config.resourceType)) {
            SubscribeColumnDataSource.updateImageGroup(data.imageId, data.groupId);
        }
    }

    /**
     * 曝光假卡片
     */
    fun handleExposeForFakeConfig(data: BasePictorialData): Boolean {
        // Any config listing the data's groupId counts as a match.
        val fakeConfig = configs.firstOrNull { config ->
            config.groupIds?.contains(data.groupId) ?: false
        }

        if (fakeConfig != null) {
            PictorialLog.logInfo(logTag, "[handleExposeForFakeConfig] clear data: ${data.toMinString()}")
            // All configs and groups for that groupId are removed; true tells the caller the
            // exposure was consumed here.
            configs.removeIf { config ->
                config.groupIds?.contains(data.groupId) ?: false
            }
            groupLists.removeIf { group ->
                group.groupId == data.groupId
            }
            return true
        }

        return false
    }

    /**
     * 构建group
     */
    fun buildGroupForConfig(config: SlidePitConfig): GroupList? {
        return null
    }

    fun buildExposeControlInfo(isPreList: Boolean): ControlInfo {
        // Expired records are dropped first so they never reach the parameters.
        exposeHelper.removeExpired()

        val exposeControlParam = mutableMapOf<String, Map<String, String>>()
        exposeHelper.exposeDataList.forEach { data ->
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["expose"] = "${data.expose}"
            paramsMap["lastExposedTime"] = "${data.lastExposedTime}"
            paramsMap["firstExposeSlideNum"] = "${data.firstExposeSlideNum}"
            appendExposeParams(paramsMap, data)
            // Keyed by resourceIdentify, so a later record with the same identifier overwrites an
            // earlier one.
            exposeControlParam[data.resourceIdentify] = paramsMap
        }
       return ControlInfo(
            slideLocation = slideLocation,
            operationPitControl = OperationPitControlParams(lastPullPos = "", resourceIdentifyParams = exposeControlParam)
        )
    }

    /**
     * Called once for each expose record, after the three standard keys are set.
     */
    fun appendExposeParams(
        paramsMap: MutableMap<String, String>,
        slidePitExposeData: SlidePitExposeData
    ) {
    }

    private class GroupOrderComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            val order1 = o1.group?.genericInfo?.order
            val order2 = o2.group?.genericInfo?.order
            // compareValues sorts a null order first, and sortWith is stable, so orders [3, null,
            // 1] become [null, 1, 3] and ties keep their merged order.
            return compareValues(order1, order2)
        }
    }

}
