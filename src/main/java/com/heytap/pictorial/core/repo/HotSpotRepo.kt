/*
 * Fetches the hot-spot image feed from the server, keeps each group's start/end window in the
 * hot-spot table, and serves only groups whose window covers the current time. getHotSpotList
 * honours a server-set pull delay stored in the "pull_image" preferences, calls the API on the IO
 * dispatcher, saves the transparent value and the next allowed pull time, then passes the groups
 * and hot-spot infos to requestImageGroupImpl. That step drops expired infos, joins infos to image
 * groups by groupId and rewrites the hot-spot table. getAllImages, getPictorials and
 * fillHotSpotInfo read that table afterwards.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import androidx.annotation.WorkerThread
import api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DateRange
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.data.model.protobuf.response.PbHotSpotInfo
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.status2.HotSpotInfoEntity
import java.util.UUID

class HotSpotRepo : PictorialBaseRepo(BusinessType.NORMAL,
    CoreDatabase.getInstance().getPictorialDao(),
    CoreDatabase.getInstance().getStandingGroupDao(),
    CoreDatabase.getInstance().getStandingMediaDao()
) {

    /**
     * Lazy, so the service is only built on the first getWebService call, not when the repo is
     * constructed.
     */
    private val webService = lazy { ApiUrls.getMainUrl().service(MagazineApi::class.java) }

    private val groupDao2 = CoreDatabase.getInstance().getHotSpotDao()

    // 拆分：新列表中本地已存在的条目，以及本地存在但新列表中没有的 groupId
    private fun splitByLocalIds(
        newList: List<HotSpotInfoEntity>,
        oldList: List<String>
    ): Pair<List<HotSpotInfoEntity>, List<String>> {
        // Example: newList ids [a, b, c] and oldList [b, d] give ([b], [d]). Removing an id on its
        // first hit means a repeated groupId in newList is added only once.
        val oldListWithTime = mutableSetOf<String>().apply { addAll(oldList) }
        val cachedNewList = mutableListOf<HotSpotInfoEntity>().apply {
            for (item in newList) {
                if (oldListWithTime.contains(item.groupId)) {
                    add(item)
                    oldListWithTime.remove(item.groupId)
                }
            }
        }
        return Pair(cachedNewList, oldListWithTime.toList())
    }

    private fun getLocalGroupIds(): List<String> {
        return groupDao2.getGroupIds()
    }

    private fun getWebService(): MagazineApi {
        return webService.value
    }

    /**
     * Expired ids are read before deleteExpired runs, because afterwards they can no longer be
     * queried; tranId is passed unchanged to both DAO calls.
     */
    fun clearOverTimeData(tranId: Long): List<String> {
        val expiredGroups = groupDao2.getExpiredGroupIds(tranId)
        val res = countGroupsAndImages(expiredGroups)
        val nG = groupDao2.deleteExpired(tranId)
        PictorialLog.logInfo(
            "HotSpotRepo",
            "[clearOverTimeData] res = $res, nG = $nG"
        )
        return expiredGroups
    }

    fun removeGroups(groupIds: List<String>) {
        countGroupsAndImages(groupIds)
        groupDao2.deleteGroups(groupIds)
    }

    fun getHotSpotList(): Single<Triple<ImageGroupsHolder, List<HotSpotInfoEntity>, List<String>>> {
        val sp =
            CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val nextRequestTimeStamp = sp.getLong("nextPullTimeHotSpot", 0)
        // The stored time is in seconds (see the write below), so the current millis are divided
        // by 1000. With no stored value the default 0 lets the request through; with 1000 stored
        // and now at 999 the call fails at once without touching the network.
        if (System.currentTimeMillis().div(1000) < nextRequestTimeStamp) {
            return Single.error(
                LogicException(
                    0, "delay by server!"
                )
            )
        }

        val param = QueryParam.build()
        param.put("format", "avif")
        param.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        // The switch state is sent as 1 or 0 rather than a boolean.
        val isChildrenSwitchOpen = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        param.put("childrenSwitch", isChildrenSwitchOpen)

        val costHelper = PullImageCostOptimizationHelper
        // Cost parameters are merged in only when the helper asks for it; otherwise the query
        // carries just the fields above.
        if (costHelper.shouldOptimizePull()) {
            param.putAll(costHelper.buildCostParams())
        }

        // A fresh UUID is generated for every request.
        val uuid = UUID.randomUUID().toString()
        return getWebService()
            .getHotSpotList(uuid, param)
            .map {
                // This runs before any preference write, so if it throws, the Single emits that
                // error and neither the delay nor the transparent value is saved.
                it.getOrThrow()
                val hotSpotList = it.second
                // Next pull time = now in seconds + server delay; for example now 5000 and delay
                // 600 give 5600, and a delay of 0 allows the next call immediately.
                sp.edit()
                    .putString("transparent_hotSpotList", hotSpotList.getTransparent())
                    .putLong(
                        "nextPullTimeHotSpot",
                        System.currentTimeMillis().div(1000) + hotSpotList.getDelayRequestSec()
                    )
                    .apply()
                CoreSharedPrefs.instance.saveLastTransparent(hotSpotList.getTransparent())
                if (hotSpotList.getDelayRequestSec() > 0) {
                    PictorialLog.logInfo(
                        "HotSpotRepo",
                        "get delay from server: ${hotSpotList.getDelayRequestSec()} seconds"
                    )
                }

                requestImageGroupImpl(
                    hotSpotList.getImagesList(),
                    hotSpotList.getHotSpotInfoList(),
                    hotSpotList.getTransparent()
                )
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
    }

    private fun requestImageGroupImpl(
        imageList: List<PbImageGroup.ImageGroup>,
        hotSpotList: List<PbHotSpotInfo.HotSpotInfo>,
        transparent: String
    ): Triple<ImageGroupsHolder, List<HotSpotInfoEntity>, List<String>> {
        val nowTimeMs = System.currentTimeMillis()
        PictorialLog.logInfo("HotSpotRepo", "[requestImageGroupImpl] ${imageList.size}")
        // Each incoming info is logged before filtering, so dropped groups still appear in the
        // log.
        val filter = hotSpotList
            .onEach {
                PictorialLog.logInfo(
                    "HotSpotRepo",
                    "groupId = ${it.getGroupId()}, startTime = ${it.getStartTime()}, endTime = ${it.getEndTime()}"
                )
            }
            .mapNotNull {
                // endTime is in seconds; a group is skipped only when its end is strictly before
                // now, so one ending exactly this second is kept.
                if (it.getEndTime() < nowTimeMs / 1000) {
                    PictorialLog.logInfo(
                        "HotSpotRepo",
                        "skip overtime group: ${it.getGroupId()}"
                    )
                    return@mapNotNull null
                }
                return@mapNotNull it
            }
            .map {
                HotSpotInfoEntity().apply {
                    groupId = it.getGroupId()
                    startTime = it.getStartTime()
                    endTime = it.getEndTime()
                }
            }
        // The first list holds server entries whose groupId is already in the hot-spot table; the
        // second holds table groupIds absent from the filtered server list.
        val (cachedNewList, newListId) = splitByLocalIds(filter, getLocalGroupIds())
        val hotSpotMap = filter.associateBy { it.groupId }

        //check local group
        val localGroupSet = getLocalPicTableSet()
        CommonUtils.logCollection("HotSpotRepo", "localGroupSet", localGroupSet, PictorialLog.getNormalLogger())
        // 本地已有的组不再重复处理，只刷新其时间
        val newExcluder = { key: UniqueGroupKey ->
            val contains = localGroupSet.contains(key.groupId)
            if (contains) {
                // Only groups already in the local set reach this call; new groups pass through
                // the excluder untouched.
                updateGroupTime(key, nowTimeMs)
            }
            contains
        }
        // display == 1 wins over pullScene: a group with display 1 and the OPERATION scene becomes
        // CAROUSEL; OPERATION alone gives REALTIME; everything else HOT_SPOT.
        val fnGetNodeType = { group: PbImageGroup.ImageGroup ->
            if (group.display == 1) ImageNodeType.CAROUSEL
            else if (group.pullScene == PullScene.OPERATION.type) ImageNodeType.REALTIME
            else ImageNodeType.HOT_SPOT
        }

        val imageGroup = convertWithNodeType("/operation/hotSpot", imageList, BusinessType.NORMAL,
            getNodeType = fnGetNodeType, markHotSpot = false, nowTimeMs, transparent, newExcluder)
            .mapNotNull {
                // A converted group without a matching hot-spot info survives only if its
                // pullScene is OPERATION; any other such group is logged and dropped. Matched
                // groups take their start, end and DateRange from the info.
                val set = hotSpotMap[it.group.groupId]
                if (set == null) {
                    if (it.group.pullScene != PullScene.OPERATION.type) {
                        PictorialLog.logError("HotSpotRepo", "spot info missing ${it.group.groupId}")
                        return@mapNotNull null
                    }
                } else {
                    it.group.startTime = set.startTime
                    it.group.endTime = set.endTime
                    it.group.hotSpotInfo = DateRange(set.startTime, set.endTime)
                }
                it
            }
        // Collects the info entity of each surviving group; OPERATION groups without info
        // contribute nothing here.
        val imageGroupHotSpotMap = imageGroup
            .mapNotNullTo(mutableListOf()) {
                val entity = hotSpotMap[it.group.groupId]
                entity
            }
        // Entries already stored locally are re-inserted too, so the clear below does not lose
        // them.
        imageGroupHotSpotMap.addAll(cachedNewList)
        // The table is cleared before inserting, so afterwards it holds only this pull's entities
        // plus the carried-over local ones.
        val deleteAll = groupDao2.deleteAll()
        groupDao2.insertItems(imageGroupHotSpotMap)
        PictorialLog.logInfo("HotSpotRepo", "delete $deleteAll")
        CommonUtils.logCollection("HotSpotRepo", "insertItems", imageGroupHotSpotMap, PictorialLog.getForceLogger())
        // Only the first list of the holder is filled; the other two are always empty here.
        val holder = ImageGroupsHolder(imageGroup, emptyList(), emptyList())
        // An empty result is logged but still returned normally, not turned into an error.
        if (imageGroup.isEmpty()) {
            PictorialLog.logError("HotSpotRepo", "empty data from server")
        }
        return Triple(holder, cachedNewList, newListId)
    }

    /**
     * Returns the row count reported by updateTimeRange; 0 means no row for that groupId was
     * changed.
     */
    fun countInRange(groupId: String, startTime: Long, endTime: Long): Int {
        val rows = groupDao2.updateTimeRange(groupId, startTime, endTime)
        return rows
    }

    override fun getAllImages(): List<BasePictorialData> {
        // 只返回当前处于热点时间段内的组
        val curTs = System.currentTimeMillis().div(1000)
        val hotActiveList = groupDao2.getActiveHotSpots(curTs)
        // With no active hot spot the base-class image list is never loaded.
        if (hotActiveList.isEmpty()) {
            return emptyList()
        }
        val originList = super.getAllImages()
        val groupIds = hotActiveList.map { it.groupId }
        val hotSpotMap = hotActiveList.associate { it.groupId to DateRange(it.startTime, it.endTime) }
        return originList.asSequence()
            .mapNotNull {
                // Matching items get their window attached to the group, if the group is non-null;
                // items whose groupId is not active are dropped.
                if (groupIds.contains(it.groupId)) {
                    it.group?.hotSpotInfo = hotSpotMap[it.groupId]
                }
                return@mapNotNull if (groupIds.contains(it.groupId)) it else null
            }.toList()
    }

    override fun getPictorials(): List<Pictorial> {
        val currTs = System.currentTimeMillis().div(1000)
        // Activity is decided in seconds, the same unit as the stored start and end times.
        return groupDao2.getActivePictorials(currTs)
    }

    companion object {

        // 这里性能会差一点，先数据库再内存，内存mapping新的HotSpotEntity
        // 需要在后台线程中执行
        @WorkerThread
        fun fillHotSpotInfo(groupList: List<GroupList>): Int {
            // Reads the whole hot-spot table on every call, which is why this must run off the
            // main thread.
            val hotSpotList = CoreDatabase.getInstance().getHotSpotDao().getAllHotSpots()
            if (hotSpotList.isEmpty()) {
                PictorialLog.logInfo("HotSpotRepo", "no hotspot!")
                return 0
            }

            val hotSpotMap = hotSpotList.associateBy { it.groupId }
            // Counts matched groups, not items: a group list with three items and a matching entry
            // adds 1.
            var res = 0
            groupList.forEach {
                val hotSpotEntity = hotSpotMap[it.groupId]
                if (hotSpotEntity != null) {
                    PictorialLog.logInfo("HotSpotRepo", "[fillHotSpotInfo] $hotSpotEntity")
                    res++
                    it.forEach { basic ->
                        basic.group?.hotSpotInfo = DateRange(hotSpotEntity.startTime, hotSpotEntity.endTime)
                    }
                }
            }
            return res
        }

    }



    /** Same as getHotSpotList, under the name HotSpotViewModel calls. */
    fun getHotSpotList2(): Single<Triple<ImageGroupsHolder, List<HotSpotInfoEntity>, List<String>>> = getHotSpotList()
}
