/*
 * Fetches hot-spot image groups from the server, keeps each group's active time window in a
 * hot-spot table, and serves back only the groups whose window covers the current time.
 * getHotSpotList first checks a server-set pull delay stored in SharedPreferences. It then calls
 * the web service on the IO scheduler, saves the returned transparent value and the next pull
 * time, and hands the groups and spot windows to requestImageGroupImpl. That method drops expired
 * spots, converts the groups, attaches each window to its group, reports spots it discards, and
 * replaces the whole table contents. getAllImages, getPictorials and the companion fillHotSpotInfo
 * read the table back, so they see whatever the last successful request stored.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.sqlite.db.SimpleSQLiteQuery
import api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DateRange
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.RequestBodyParams
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.dao.HotSpotDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbHotSpotInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.UIControlUtil
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import app.status2.HotSpotInfoEntity
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.slide.resource.ResourceTypeUtils
import java.util.UUID

class HotSpotRepo10 : PictorialBaseRepo(BusinessType.NORMAL,
        CoreDatabase.getInstance().getPictorialDao(),
        CoreDatabase.getInstance().getStandingGroupDao(),
        CoreDatabase.getInstance().getStandingMediaDao()) {
    /**
     * Created on first use, so building the repo does not build the service.
     */
    private val webService by lazy { ApiUrls.getMainUrl().service(MagazineApi::class.java) }
    private val hotSpotDao: HotSpotDao = CoreDatabase.getInstance().getHotSpotDao()

    /**
     * The expired ids are read before the delete runs, because afterwards those rows are gone and
     * the caller could not learn which groups were removed.
     */
    fun clearOverTimeData(expiredSec: Long): List<String> {
        val preclearedList = hotSpotDao.getExpiredGroupIds(expiredSec)
        PictorialLog.logInfo(TAG_HOT, "[clearOverTimeData] res = " + countGroupsAndImages(preclearedList) + ", nG = " + hotSpotDao.deleteExpired(expiredSec))

        return preclearedList
    }

    /**
     * Returns the new entries whose groupId already appears in oldList, plus the old ids that no
     * new entry matched. For example, new [A, B] and old [B, C] give ([B], [C]). Because a matched
     * id is removed from the set, a repeated groupId in newList is kept only the first time.
     */
    private fun partitionHotSpots(newList: List<HotSpotInfoEntity>, oldList: List<String>): Pair<List<HotSpotInfoEntity>, List<String>> {
        val rset = oldList.toSet().toMutableSet()

        return Pair(newList.filter {
            if (rset.contains(it.groupId)) {
                rset.remove(it.groupId)
                return@filter true
            }
            return@filter false
        }, rset.toList())
    }

    /**
     * Deletes the hot-spot rows of the given groups.
     */
    fun removeGroups(groupIds: List<String>) {
        countGroupsAndImages(groupIds)
        hotSpotDao.deleteGroups(groupIds)
    }

    fun getLocalGroupIds() = hotSpotDao.getGroupIds()

    /**
     * Emits the converted groups, the incoming spots that were already stored, and the stored
     * group ids the reply no longer contains.
     */
    fun getHotSpotList(): Single<Triple<ImageGroupsHolder, List<HotSpotInfoEntity>, List<String>>> {
        val preferences = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        // nextPullTimeHotSpot is in epoch seconds, and its default of 0 never blocks; until that
        // time passes the call fails at once with code 0 and sends no request.
        if (System.currentTimeMillis() / 1000 < preferences.getLong("nextPullTimeHotSpot", 0)) {
            return Single.error(LogicException(0, "delay by server!"))
        }
        val qParams = QueryParam.build()
        qParams.put("format", "avif")
        qParams.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        qParams.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        qParams.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        // v10推图UI支持
        qParams.put("supportV10Version", if (UIControlUtil.is10UIStyle()) 1 else 0)
        qParams.put("supportOnePlusTwo", 1)
        // Cost-related parameters are sent only when the helper asks for an optimized pull.
        if (PullImageCostOptimizationHelper.shouldOptimizePull()) {
            qParams.putAll(PullImageCostOptimizationHelper.buildCostParams())
        }
        val slideUiReqParams = SlideUiReqParams.buildForLight()
        val params = RequestBodyParams.buildRequestBody(RequestBodyParams(slideUiReqParams))
        val uuid = UUID.randomUUID().toString()
        val beginNano = System.currentTimeMillis()

        return webService.getHotSpotMixList(uuid, qParams, params)
                .map {
                    // On a failed response the callback reports the endpoint path, the return code
                    // and the request uuid to ReqEventTracker.
                    it.getOrThrowWithCallback { isSuccess: Boolean, retCode: Int ->
                        if (!isSuccess) {
                            ReqEventTracker.getInstance().reportReqFailure("/magazine/v10/hotspot/list", retCode, uuid,
                                    null, beginNano, slideUiReqParams.entryDirection, slideUiReqParams.reqDirection)
                        }
                    }
                    val resp = it.second
                    preferences.edit()
                            .putString("transparent_hotSpotList", resp.transparent)
                            .putLong("nextPullTimeHotSpot", System.currentTimeMillis() / 1000 + resp.delayRequestSec)
                            .apply()

                    CoreSharedPrefs.getInstance().saveLastTransparent(resp.transparent)
                    if (resp.delayRequestSec > 0) {
                        PictorialLog.logInfo(TAG_HOT, "get delay from server: " + resp.delayRequestSec + " seconds")
                    }

                    // Conversion and all database work run inside map, so they happen on the IO
                    // scheduler set below.
                    return@map requestImageGroupImpl(resp.groupsList, resp.hotSpotInfoList, resp.transparent, beginNano, it.first.ret, slideUiReqParams)
                }
                .subscribeOn(Dispatchers.IO.asScheduler())
    }

    /**
     * Joins stored pictorial rows with their group rows through an IN clause, and drops any
     * pictorial whose group row is missing. An empty id list or no matching pictorials returns an
     * empty list without running the group query.
     */
    private fun buildPictorialDataList(selectedGroupIds: List<String>): List<BasePictorialData> {
        if (selectedGroupIds.isEmpty()) {
            return emptyList()
        }
        val picList = pictorialDao.getByGroupIds(selectedGroupIds)
        if (picList.isEmpty()) {
            return emptyList()
        }
        val selection = CommonUtils.buildInClause("groupId", selectedGroupIds)
        val query = SimpleSQLiteQuery("select * from ${groupDao.getGroupTableName()} where $selection")

        return groupDao.queryGroups(query)
                .map { entity -> GroupConverter.toGroupData(entity) }
                .associateBy { it.groupId }
                .let { map ->
                    picList.map {
                        val group = map[it.groupId]
                        if (group == null) {
                            null
                        } else {
                            // The repo's business type is set before conversion so that the
                            // converted data carries it.
                            it.businessType = businessType
                            val pictorial = CoreConverter.toBasePictorial(it)
                            pictorial.group = group

                            return@map pictorial
                        }
                    }
                            .filterNotNull()
                }
    }

    private fun requestImageGroupImpl(
        imageList: List<PbGroupUnit.GroupUnit>,
        hotSpotList: List<PbHotSpotInfo.HotSpotInfo>,
        transparent: String,
        reqStartTime: Long,
        retCode: Int,
        slideUiReqParams: SlideUiReqParams
    ): Triple<ImageGroupsHolder, List<HotSpotInfoEntity>, List<String>> {
        // One millisecond timestamp is used for the expiry check, the local group time updates and
        // the event data, so all of them agree.
        val timestamp = System.currentTimeMillis()

        PictorialLog.logInfo(TAG_HOT, "[requestImageGroupImpl] ${imageList.size}")
        hotSpotList.forEach {
            PictorialLog.logInfo(TAG_HOT, "groupId = ${it.groupId}, startTime = ${it.startTime}, endTime = ${it.endTime}")
        }

        val overTimeGroups = mutableListOf<String>()
        // A spot is dropped when its endTime in seconds is earlier than now: endTime 100 at 150000
        // ms (150 s) is dropped, and endTime 150 is kept. Dropped ids are remembered so that a
        // filter event can be reported later.
        val avaliableSpots = hotSpotList.filter {
            if (it.endTime < timestamp / 1000) {
                overTimeGroups.add(it.groupId)
                PictorialLog.logInfo(TAG_HOT, "skip overtime group: " + it.groupId)
                return@filter false
            }
            return@filter true
        }.map {
            HotSpotInfoEntity().also { dbEntity ->
                dbEntity.groupId = it.groupId
                dbEntity.startTime = it.startTime
                dbEntity.endTime = it.endTime
            }
        }

        // preDiscard holds incoming active spots already in the table, and preDelete holds stored
        // ids that the reply no longer contains.
        val (preDiscard, preDelete) = partitionHotSpots(avaliableSpots, getLocalGroupIds())

        // Looks up the spot window by groupId; with a repeated groupId, the last entry wins.
        val rset = avaliableSpots.associateBy { it.groupId }
        val localGroupSet = getLocalPicTableSet()
        CommonUtils.logCollection(TAG_HOT, "localGroupSet", localGroupSet, PictorialLog.getNormalLogger())

        val businessType = BusinessType.NORMAL
        val convertContext = ConvertContext(TAG_HOT, "/magazine/v10/hotspot/list", businessType).apply {
            this.observableExtra = ObservableExtraData("/magazine/v10/hotspot/list", null,
                    retCode, reqStartTime.toString(), timestamp.toString(), "V10_REALTIME_QUEUE_NAME",
                    slideUiReqParams.entryDirection, slideUiReqParams.reqDirection)
        }
        // A node with display 1 is always a carousel, even in the operation scene; otherwise the
        // operation scene is realtime, and everything else is a hot spot. The second lambda
        // reports whether the group is already stored locally and, if so, refreshes its time to
        // this request's timestamp.
        val filtered2 = convertGroupUnitsWithParent(
            "/magazine/v10/hotspot/list",
            "${TAG_HOT}.HotSpot", imageList, null, businessType, { entity ->
                when {
                    entity.display == 1 -> ImageNodeType.CAROUSEL
                    entity.pullScene == PullScene.OPERATION.type -> ImageNodeType.REALTIME
                    else -> ImageNodeType.HOT_SPOT
                }
            }, null, timestamp, transparent,
            { uniqueGroupKey ->
                localGroupSet.contains(uniqueGroupKey.groupId).also {
                    if (it) {
                        updateGroupTime(uniqueGroupKey, timestamp)
                    }
                }
            }, true, convertContext
        )
        ReqEventTracker.getInstance().statReqEventGroups(filtered2, null, reqStartTime,
                retCode, "/magazine/v10/hotspot/list",
                "V10_REALTIME_QUEUE_NAME",
                slideUiReqParams.entryDirection, slideUiReqParams.reqDirection)

        // A group with no active spot is dropped, unless its pull scene is operation, in which
        // case it passes without a time window.
        val filtered = filtered2
            .mapNotNull {
            val groupId = it.group.groupId
            val entity = rset[groupId]
            if (entity == null) {
                if (it.group.pullScene != PullScene.OPERATION.type) {
                    // Only groups whose spot was dropped as expired get the over-time filter
                    // event; other missing spots are only logged.
                    if (overTimeGroups.contains(groupId)) {
                        FilterEventTracker.getInstance().statFilterEventsForGroups(
                            listOf(it),
                            FilterEventTracker.FilterType.FILTER_TYPE_HOT_OVER_TIME
                        )
                    }
                    PictorialLog.logError(TAG_HOT, "spot info missing " + it.group.groupId)
                    return@mapNotNull null
                }
            } else {
                // Copies the spot window onto the group, both as separate times and as
                // hotSpotInfo.
                it.group.run {
                    startTime = entity.startTime
                    endTime = entity.endTime
                    hotSpotInfo= DateRange(entity.startTime, entity.endTime)
                }
            }
            return@mapNotNull it
        }
        // 查询数据库，找出数据库中有效的数据中多余的数据，上报
        if (UIControlUtil.is10UIStyle()) {
            try {
                // Every spot still active in the table before it is replaced is reported as
                // discarded, unless the new reply keeps it.
                val activeHotSpots = hotSpotDao.getActiveHotSpots(System.currentTimeMillis() / 1000)
                val discardGroupIds: MutableList<String> = mutableListOf()
                for (hotSpot in activeHotSpots) {
                    if (!rset.containsKey(hotSpot.groupId)) {
                        discardGroupIds.add(hotSpot.groupId)
                    }
                }
                if (discardGroupIds.isNotEmpty()) {
                    FilterEventTracker.getInstance().statFilterEvents(
                        buildPictorialDataList(discardGroupIds),
                        FilterEventTracker.FilterType.FILTER_TYPE_DISCARD
                    )
                }
            } catch (e: Exception) {
                // A failure in discard reporting is only logged, so it never stops the table
                // update or the returned result.
                PictorialLog.logVerbose("HotSpotRepoV10", "[requestImageGroupImpl] report discard error: $e")
            }
        }

        // Rows to store are the spots of groups that survived filtering, plus the incoming spots
        // that were already stored.
        val itemsInLocalDb = filtered.map { rset.get(it.group.groupId) }.filterNotNull() + preDiscard
        // The table is cleared before the insert, so afterwards it holds only this reply's spots.
        val deleted = hotSpotDao.deleteAll()
        hotSpotDao.insertItems(itemsInLocalDb)

        PictorialLog.logInfo(TAG_HOT, "delete $deleted")
        CommonUtils.logCollection(TAG_HOT, "insertItems", itemsInLocalDb, PictorialLog.getForceLogger())

        if (filtered.isEmpty()) {
            PictorialLog.logError(TAG_HOT, "empty data from server")
        }
        // Only the first list of the holder is filled; the other two are always empty for hot
        // spots.
        return Triple(ImageGroupsHolder(filtered, emptyList(), emptyList()), preDiscard, preDelete)
    }

    /**
     * Updates the stored time window of one group, in seconds, and returns whatever the DAO update
     * returns.
     */
    fun countHotSpotInRange(groupId: String, startTimeInSec: Long, endTimeInSec: Long) =
            hotSpotDao.updateTimeRange(groupId, startTimeInSec, endTimeInSec)

    /**
     * Returns an empty list without loading any images when no spot is active now. Otherwise it
     * keeps only the images whose group has an active spot, and attaches that window to the group.
     */
    override fun getAllImages(): List<BasePictorialData> {
        val hotSpots = hotSpotDao.getActiveHotSpots(System.currentTimeMillis() / 1000)

        if (hotSpots.isEmpty()) {
            return emptyList()
        }
        val all = super.getAllImages()
        val aliveGroupList = hotSpots.map { it.groupId }
        // With a repeated groupId among the active spots, toMap keeps the last window.
        val aliveTimeMap = hotSpots.map { it.groupId to DateRange(it.startTime, it.endTime) }.toMap()
        // fills hotSpotInfo of the alive groups; only those groups are returned
        val alive = all.filter {
            aliveGroupList.contains(it.groupId).also { liveNow ->
                if (liveNow) {
                    it.group?.hotSpotInfo = aliveTimeMap[it.groupId]
                }
            }
        }
        return alive
    }

    /**
     * Pictorials are limited to groups whose spot is active at the current second.
     */
    override fun getPictorials(): MutableList<Pictorial> =
        hotSpotDao.getActivePictorials(System.currentTimeMillis() / 1000).toMutableList()

    companion object {
        private const val TAG_HOT = "HotSpotRepoV10"

        // Runs a database query and must be called off the main thread. Every stored spot is used,
        // active or not, and its window is written onto each item's group in the matching list. It
        // returns the number of lists that matched: three lists, two with stored spots, return 2.
        // An empty table returns 0 and changes nothing.
        @WorkerThread
        fun fillHotSpotInfo(groupList: List<GroupList>): Int {
            val list = CoreDatabase.getInstance().getHotSpotDao().getAllHotSpots()
            if (list.isEmpty()) {
                PictorialLog.logInfo(TAG_HOT, "no hotspot!")
                return 0
            }
            val spotMap = list.associateBy { it.groupId }
            var count = 0

            groupList.forEach {
                val spot = spotMap.get(it.groupId)
                if (spot != null) {
                    PictorialLog.logInfo(TAG_HOT, "[fillHotSpotInfo] $spot")
                    count++

                    it.forEach { item ->
                        val group = item.group
                        if (group != null) {
                            group.hotSpotInfo = DateRange(spot.startTime, spot.endTime)
                        }
                    }
                }
            }
            return count
        }
    }
}
