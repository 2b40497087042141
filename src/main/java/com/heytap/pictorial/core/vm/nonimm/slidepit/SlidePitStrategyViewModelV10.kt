/*
 * Keeps one data manager per slide location, fills those managers from two sources and answers
 * which group each location shows next and what control info has been exposed. Data from the base
 * class's newData observer is split by slideLocation, handed to the matching managers and then
 * removed from PictorialDataProxy. Pulled results from pullSemiRealtimeList or handlePullResult
 * are deduplicated, replace the repo data of every affected location, refill the managers and are
 * written to the repo. Exposures are routed to the managers, and each exposure at location 1 or 2
 * starts a new pull. The manager map is shared by main-thread callers and IO coroutines.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ControlInfo
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.SlideMConfig
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.nonimm.slidepit.SlidePitRepoV10
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.slidepit.SlidePitTraceTracker
import com.heytap.pictorial.utils.StatisticsGate
import app.config3.OptionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.ralraren.VersionController
import java.util.concurrent.ConcurrentHashMap

/**
 * Callers reach the shared instance through getInstance in the companion object.
 */
class SlidePitStrategyViewModelV10 : BusinessBaseViewModel() {
    override val tag = "SlidePitV10"
    override val repo = SlidePitRepoV10()
    /**
     * Entries are created lazily by getOrCreateManager and are never removed here, so the key set
     * only grows.
     */
    private val slidePitManagerMap = ConcurrentHashMap<Int, SlidePitDataManagerV10>()
    private val cacheLoader = SlidePitCacheLoaderV10()

    override val businessType: BusinessType get() = BusinessType.NORMAL
    override val isNeedDeleteRecord: Boolean get() = false
    /**
     * Every manager drops the keys from its own lists before the base class handles the deletion,
     * so a deleted group cannot be handed out again by next().
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        slidePitManagerMap.values.forEach {
            it.deleteGroups(groupKeys)
        }
        return super.deleteGroups(groupKeys)
    }

    /**
     * A new list is built on every read by flattening each manager's snapshot, and it follows map
     * iteration order rather than slide order.
     */
    override val availableList: MutableList<BasePictorialData> get() {
        return ArrayList<BasePictorialData>().apply {
            slidePitManagerMap.values.forEach {
                addAll(it.snapshotGroupLists().flatten())
            }
        }
    }

    /**
     * Only locations that already have a manager produce an entry, so an empty map returns an
     * empty list.
     */
    fun buildAllExposedParams(isPreList: Boolean): List<ControlInfo> {
        val result = ArrayList<ControlInfo>()
        slidePitManagerMap.keys.forEach { slideLocation ->
            val controlInfo = getControlInfo(slideLocation, isPreList)
            result.add(controlInfo)
        }
        PictorialLog.logDebug(TAG, "[buildSlidePitParamsAllExposedPitV10],json=$result")
        return result
    }

    fun getControlInfo(slideLocation: Int, isPreList: Boolean): ControlInfo {
        // A location seen here for the first time gets a manager, which then also appears in later
        // buildAllExposedParams results.
        return getOrCreateManager(slideLocation).buildExposeControlInfo(isPreList)
    }

    /**
     * Removes from the repo every stored image whose group sits at one of the given locations, and
     * reports those images to the filter statistics as discarded first.
     */
    private fun deleteOldData(delLocations: Set<Int>) {
        val deleteList = ArrayList<BasePictorialData>()
        repo.getAllImages().forEach { data ->
            val location = data.group?.slideLocation
            // Images without a group give a null location, which is never in the set, so they are
            // kept.
            if (location in delLocations) {
                deleteList.add(data)
            }
        }
        FilterEventTracker.getInstance().statFilterEvents(deleteList, FilterEventTracker.FilterType.FILTER_TYPE_DISCARD)
        val keys = ArrayList<UniqueGroupKey>()
        // One key is built per image, so a group with several images adds repeated keys.
        deleteList.forEach { data ->
            keys.add(UniqueGroupKey.createGroupKey(data))
        }
        if (keys.isNotEmpty()) {
            PictorialLog.logInfo(TAG,
                "[deleteOldData] groups: ${keys.map { it.groupId }}"
            )
            deleteGroups(keys)
        }
    }

    /**
     * Keeps the first group for each groupId and drops any group with no slideLocation. For
     * example, A at 1, then A at 2, then B with null gives only A at 1.
     */
    private fun filterDuplicateGroups(list: List<ImageGroup>): List<ImageGroup> {
        val result = ArrayList<ImageGroup>()
        val resultGroupIdSet = HashSet<String>()
        list.forEach { imageGroup ->
            val groupId = imageGroup.group.groupId
            val slideLocation = imageGroup.group.slideLocation
            if (slideLocation == null || resultGroupIdSet.contains(groupId)) {
                PictorialLog.logError(
                    TAG, "[filterList] slideLocation: $slideLocation, groupId: $groupId")
            } else {
                resultGroupIdSet.add(groupId)
                result.add(imageGroup)
            }
        }
        return result
    }

    private fun getOrCreateManager(slideLocation: Int): SlidePitDataManagerV10 {
        // On a ConcurrentHashMap, getOrPut uses putIfAbsent, so two racing callers may each build
        // and init a manager, but only one is stored and returned.
        return slidePitManagerMap.getOrPut(slideLocation) {
            SlidePitDataManagerV10(slideLocation).also { manager ->
                manager.initConfigList(cacheLoader)
            }
        }
    }

    private fun getManagerIfPresent(slideLocation: Int): SlidePitDataManagerV10? = slidePitManagerMap[slideLocation]

    @SuppressLint("CheckResult")
    fun initViewModel() {
        PictorialLog.logInfo(TAG, "[init]")
        // Observer registration is posted to the main looper, so it happens after initSync below
        // has already run.
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { list ->
                val groupList = GroupList.convert2GroupList(list)
                    .mapNotNull { groupList ->
                        val group = groupList.group
                        // Groups without a location cannot be routed to a manager and are dropped.
                        if (group?.slideLocation == null) {
                            PictorialLog.logError(
                                TAG, "[init] invalid slideLocation, group: $groupList}")
                            null
                        } else {
                            groupList
                        }
                    }
                if (groupList.isNotEmpty()) {
                    // Each non-empty emission starts its own IO coroutine, so batches from
                    // separate emissions can be applied concurrently.
                    CoroutineScope(Dispatchers.IO).launch {
                        val map = groupList.groupBy { it.group?.slideLocation }
                        map.forEach { (slideLocation, groupLists) ->
                            if (slideLocation == null) return@forEach
                            getOrCreateManager(slideLocation).onNewDataFromInit(groupLists)
                            // Once a manager holds these groups, they are taken out of the proxy
                            // by the key of each cover.
                            PictorialDataProxy.removeGroups(groupLists.map { UniqueGroupKey.createGroupKey(it.cover) })
                        }
                    }
                }
            }
        }
        initSync()
    }

    fun getGroupList(slideLocation: Int, readonly: Boolean = false): GroupList? {
        // This creates the manager if needed, and readonly is passed through to its next().
        return getOrCreateManager(slideLocation).next(readonly)
    }

    fun onImageExpose(
        slideLocation: Int, data: BasePictorialData, slideUiReqParams: SlideUiReqParams?
    ) {
        // The config is read from the data, and without one the manager is not told, though trace
        // tracking still runs.
        if (data.isOpSlidePit()) {
            val config = data.slidePitConfig()
            PictorialLog.logInfo(TAG,
                "[onImageExpose] slideLocation: $slideLocation, data: ${data.toMinString()} config: $config")
            config?.let { getOrCreateManager(slideLocation).handleExpose(data, it) }
            SlidePitTraceTracker.instance.observeSlidePitUnExposed(data)
        } else {
            // Other data is checked only against an existing manager, and with no manager nothing
            // is deleted.
            val mgr = getManagerIfPresent(slideLocation)
            if (mgr?.handleExposeForFakeConfig(data) == true) {
                PictorialLog.logInfo(TAG,
                    "[onImageExpose] delete data, slideLocation: $slideLocation, data: ${data.toMinString()}"
                )
                deleteGroups(listOf(UniqueGroupKey.createGroupKey(data)))
            }
        }
        // Only locations 1 and 2 start a pull. Location 1 refreshes [1], while location 2
        // refreshes 2 through slideNum.
        val triggerSource = when (slideLocation) {
            1 -> TriggerSource.REALTIME_SEMI_M1_PULL
            2 -> TriggerSource.REALTIME_SEMI_M2_PULL
            else -> null
        }
        triggerSource?.let {
            CoroutineScope(Dispatchers.IO).launch {
                pullSemiRealtimeList(
                    it, getReqLocations(it), slideUiReqParams
                )
            }
        }
    }

    fun handlePullResult(triggerSource: TriggerSource?, result: SlidePitGroupData) {
        // With a null trigger source, every location from 1 to slideNum counts as requested.
        onNewDataFromPull(triggerSource, getReqLocations(triggerSource), result)
    }

    private fun onNewDataFromPull(
        triggerSource: TriggerSource?, reqLocations: List<Int>, result: SlidePitGroupData
    ) {
        val dataList = filterDuplicateGroups(result.dataList)
        // The fallback 0 is never used, because filterDuplicateGroups already drops null
        // locations.
        val resultGroups = dataList.groupBy { it.group.slideLocation ?: 0 }
        val locations = ArrayList<Int>(resultGroups.keys)
        PictorialLog.logInfo(
            TAG,
            "[onNewDataFromPull] triggerSource: $triggerSource, reqLocations: $reqLocations, " +
                    "locations: $locations, dataList: ${dataList.size}"
        )
        // Stale data is cleared for every location that came back and for every requested location
        // that came back empty. With reqLocations [2,3,4] and results at 2 and 5, the set is
        // {2,3,4,5}, managers 3 and 4 get empty lists, and 2 and 5 get the new groups.
        val delLocations = HashSet<Int>()
        delLocations.addAll(locations)
        reqLocations.forEach { location ->
            if (!locations.contains(location)) {
                PictorialLog.logInfo(TAG, "[onNewDataFromPull] no data location: $location")
                delLocations.add(location)
                getOrCreateManager(location).onNewDataFromPull(listOf())
            }
        }
        if (delLocations.isNotEmpty()) {
            // Deletion runs before writeToDb, so the new groups are not removed along with the old
            // ones.
            deleteOldData(delLocations)
        }
        resultGroups.forEach { (slideLocation, groups) ->
            getOrCreateManager(slideLocation).onNewDataFromPull(groups.mapNotNull {
                // Groups for which createGroup returns null are left out of the manager's list.
                GroupList.createGroup(it.pictorials)
            })
        }

        // An empty result still clears the locations above but writes nothing.
        if (dataList.isNotEmpty()) {
            NonImmSmallViewModel.filterSmallDatasV101(dataList)
            repo.writeToDb(dataList)
            onNewData(dataList, true)
        }
    }

    @SuppressLint("CheckResult")
    fun pullSemiRealtimeList(
        triggerSource: TriggerSource, reqLocations: List<Int>, slideUiReqParams: SlideUiReqParams?
    ) {
        // Any of these conditions, or missing UI params, skips the pull entirely.
        if (OptionConfig.isScreenAdaptive() ||
            !VersionController.getInstance().isFirstDecouplingVersion() ||
            StatisticsGate.shouldShowPrivacyDialog() ||
            slideUiReqParams == null) return
        // pull type passed to the repository for each trigger source
        val spType = when (triggerSource) {
            TriggerSource.REALTIME_SEMI_M1_PULL -> 2
            TriggerSource.REALTIME_SEMI_M2_PULL -> 3
            else -> 0
        }
        PictorialLog.logInfo(TAG,
            "[pullSemiRealtimeList] triggerSource: $triggerSource, reqLocations: $reqLocations"
        )
        // The subscription is not kept, hence the lint suppression. There is no observeOn, so the
        // result is handled off the main thread, and errors are only logged.
        repo.getSemiRealtimeList(triggerSource, spType, slideUiReqParams)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally { PictorialLog.logDebug(TAG, "[pullSemiRealtimeList] finish") }
            .subscribe({ result ->
                if (result != null) {
                    onNewDataFromPull(triggerSource, reqLocations, result)
                } else {
                    PictorialLog.logError(TAG, "[pullSemiRealtimeList] result is null")
                }
            }, { e ->
                PictorialLog.logVerbose(TAG, "[pullSemiRealtimeList] error: $e")
            })
    }

    companion object {
        @JvmStatic
        fun getInstance(): SlidePitStrategyViewModelV10 {
            // The instance is created on the first call to getInstance.
            return instanceLazy.value
        }

        /**
         * SYNCHRONIZED locking means concurrent first calls still create only one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SlidePitStrategyViewModelV10()
        }

        fun getReqLocations(triggerSource: TriggerSource?): List<Int> {
            // With slideNum 4, M1 gives [1], M2 gives [2,3,4] and any other source gives
            // [1,2,3,4]. If slideNum is below 2, the M2 range is empty.
            val slideNum = SlideMConfig.config.slideNum
            return when (triggerSource) {
                TriggerSource.REALTIME_SEMI_M1_PULL ->
                    listOf(1)
                TriggerSource.REALTIME_SEMI_M2_PULL ->
                    IntRange(2, slideNum).toList()
                else ->
                    IntRange(1, slideNum).toList()
            }
        }
    }

    /** An image was exposed, under the name the data interface calls. */
    fun onCardExpose(
        slideLocation: Int,
        data: BasePictorialData,
        slideUiReqParams: SlideUiReqParams?
    ) = onImageExpose(slideLocation, data, slideUiReqParams)

    /** The exposed params, under the name the data interface reads. */
    fun getControlInfoList(isPreList: Boolean): List<ControlInfo> = buildAllExposedParams(isPreList)
}
