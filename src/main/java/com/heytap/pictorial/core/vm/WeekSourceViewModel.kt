/*
 * Keeps an in-memory list of weekday-tagged picture groups, decides which of today's groups to
 * show next, and prunes groups that are stale or replaced. Incoming data enters through
 * filterProcessedData, which saves the weekday-tagged groups to the repo and posts them to
 * newData. The observer registered by init picks them up, stores the images, merges them with
 * updateCurrentList and saves them. The replaceMode flag set by filterProcessedData is read and
 * cleared by the next updateCurrentList, so the two must run in that order. The lastGroupId cursor
 * used by getNextGroup is written to CoreRebootCaches so the rotation resumes after a restart.
 */
package com.heytap.pictorial.core.vm

import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.NormalPictorialRepo
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WeekSourceViewModel : BusinessBaseViewModel() {
    override val businessType = BusinessType.NORMAL

    /**
     * The single owner of the current weekday groups; getGroupList hands out copies, so outside
     * code cannot change it directly.
     */
    private val weekGroupList = mutableListOf<GroupList>()

    override val tag = "WeekSource"

    /**
     * Restored from CoreRebootCaches when the object is first touched, so the show rotation
     * continues where it stopped.
     */
    private var lastGroupId = CoreRebootCaches.getWeekGroupId()

    // 当前时间的data是否需要替换
    private var replaceMode = false

    override val repo = NormalPictorialRepo()

    fun init() {
        // The observer is registered on the main looper, so it is set up after initSync has
        // already started.
        Handler(Looper.getMainLooper()).post {
            initObserver()
        }
        initSync()
    }

    private fun initObserver() {
        newData.observeForever {
            PictorialDataProxy.impl.insertImages(it)
            updateCurrentList(GroupList.convert2GroupList(it))
            CoreHolder.instance.outer.saveDatas(listOf(ArrayList(it)))
        }
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // Base-class storage deletion runs only when at least one group was actually dropped from
        // the local list; otherwise nothing is touched and 0 is returned.
        val isRemove = weekGroupList.removeAll { group ->
            UniqueGroupKey.containsGroup(group.groupId, groupKeys)
        }
        if (isRemove) {
            PictorialLog.logInfo(TAG, "[deleteGroups]")
            return super.deleteGroups(groupKeys)
        }
        return 0
    }

    /**
     * 当前是否含有当日的数据
     */
    fun hasCurrentDayData(weekList: List<GroupList>): Boolean {
        if (weekList.isEmpty()) return false
        val curDay = PictorialCoreUtils.getTodayWeekDay()
        // Compares the weekday case-sensitively, unlike getNextGroup, which ignores case.
        val curDayData = weekList.find { it.group?.dayOfWeek == curDay }
        PictorialLog.logInfo(TAG, "curDay: $curDay, curDayData: $curDayData")
        return curDayData != null
    }

    /**
     * 清理所有内存数据和文件
     */
    fun clearAllDataAndFile() {
        if (weekGroupList.isEmpty()) return
        PictorialLog.logInfo(TAG, "[clearAllDataAndFile]")

        // Keys are built before the list is cleared, because clear() inside apply would otherwise
        // leave nothing to map.
        val allGroupKeys = weekGroupList.map {
            UniqueGroupKey.createGroupKey(it.cover)
        }.apply {
            weekGroupList.clear()
            deleteGroupsAsync(this)
        }
        ClearOldFileTask.clearNormalFiles(
            allGroupKeys.mapNotNull { it.groupId }
        )
        // Resetting the cursor makes the next getNextGroup start again from the first group of the
        // day.
        lastGroupId = null
        CoreRebootCaches.setWeekGroupId(null)
    }

    fun getNextGroup(): GroupList? {
        val weekList = getGroupList()
        if (weekList.isEmpty()) return null
        val curDay = PictorialCoreUtils.getTodayWeekDay()

        // Sorting by createTime gives a stable rotation order between calls.
        val curDayGroupList =
            weekList.filter {
                curDay.equals(it.group?.dayOfWeek, true) && it.isShowTime
            }.sortedBy {
                it.createTime
            }

        if (curDayGroupList.isEmpty()) return null

        CommonUtils.logCollection(TAG, "curDayGroupList", curDayGroupList, PictorialLog.detailLogOption())
        var dataIndex: Int
        run {
            // Yields -1 when lastGroupId is null or is not among today's groups.
            dataIndex = curDayGroupList.indexOfFirst { it.groupId == lastGroupId }
        }

        // For example, with 3 groups, -1 gives index 0 and a last index of 2 gives (2+1)%3 = 0, so
        // the choice wraps around.
        val toShow = curDayGroupList[(dataIndex + 1) % curDayGroupList.size]
        return toShow
    }

    override val isNeedDeleteRecord get() = false
    fun getGroupList(): List<GroupList> = ArrayList(weekGroupList)

    /**
     * 是否替代原始数据
     * 判断是否为当前的数据，是否超时，是否有新数据
     */
    fun isCurDataOverTime(
        curData: BasePictorialData,
        newData: BasePictorialData,
        curTime: Long
    ): Boolean {
        when {
            curData.isOverTime() -> {
                PictorialLog.logInfo(TAG, "[isOverTime] group: ${curData.group}")
                return true
            }
            // A different group for the same weekday replaces the old one only once the old one is
            // more than 518,400,000 ms old; an old group created 7 days earlier (604,800,000 ms)
            // qualifies.
            curData.group?.dayOfWeek == newData.group?.dayOfWeek
                    && curData.groupId != newData.groupId
                    && curTime - curData.createTime > 6 * 24 * 3600 * 1000 -> {//6天
                PictorialLog.logInfo(
                    TAG,
                    "[isOverTime] has new data, old group: ${curData.group}"
                )
                return true
            }
        }
        return false
    }

    fun filterProcessedData(
        triggerSource: TriggerSource?,
        newDataList: List<BasePictorialData>
    ): List<BasePictorialData>? {
        // Outside exploration, the list passes through unchanged and nothing is saved or posted.
        if (!PictorialCoreUtils.isExplorationMatched(triggerSource)) {
            return newDataList
        }
        val groupList = GroupList.convert2GroupList(newDataList)

        val (weekList, otherList) = groupList.partition {
            it.group?.dayOfWeek.isNullOrEmpty().not()
        }

        CommonUtils.logCollection(TAG, "[processFinishedData] weekList", weekList, PictorialLog.listLogOption())
        CommonUtils.logCollection(TAG, "[processFinishedData] otherList", otherList, PictorialLog.listLogOption())

        when (triggerSource) {
            TriggerSource.SWITCH_SUB_MODE, TriggerSource.SWITCH_SUBSCRIPTION -> {
                // Returning null hands the caller nothing, not even the non-weekday groups, and
                // leaves replaceMode unchanged.
                if (hasCurrentDayData(weekList).not()) return null
                replaceMode = true
            }
            else -> replaceMode = false
        }

        if (weekList.isNotEmpty()) {
            val allGroupData = weekList.flatten()
            repo.saveItems(allGroupData)
            // The observer receives this later on the main thread and reads replaceMode as set
            // just above.
            newData.postValue(allGroupData)
        }

        return otherList.flatten()
    }

    fun saveLastGroupId(groupId: String) {
        this.lastGroupId = groupId
        CoreRebootCaches.setWeekGroupId(lastGroupId)
        PictorialLog.logInfo(TAG, "[saveWeekLastGroupId] lastGroupId: $lastGroupId")
    }

    fun updateCurrentList(newList: List<GroupList>) {
        val deleteList = mutableSetOf<GroupList>()
        val curTimeStamp = System.currentTimeMillis()

        val newGroupIds = newList.map {
            it.groupId
        }
        // Groups arriving again are removed first, so they are replaced rather than duplicated and
        // never land in deleteList.
        weekGroupList.removeIf {
            it.groupId in newGroupIds
        }

        PictorialLog.logInfo(TAG, "[updateCurrentList] isReplaceMode: $replaceMode")
        if (replaceMode) {
            replaceMode = false
            // After a subscription switch, every remaining old group is discarded, whatever its
            // age.
            deleteList.addAll(weekGroupList)
            // 由于切换了订阅，将groupId置成空，重新开始piu
            lastGroupId = null
            CoreRebootCaches.setWeekGroupId(null)
        } else {
            // Every old group is checked against every new group; deleteList is a set, so a group
            // flagged by several new groups is deleted once.
            newList.forEach { newData ->
                weekGroupList.forEach {
                    if (isCurDataOverTime(it.cover, newData.cover, curTimeStamp)) {
                        deleteList.add(it)
                    }
                }
            }
        }

        weekGroupList.removeAll(deleteList)
        weekGroupList.addAll(newList)

        CommonUtils.logCollection(TAG, "[updateCurrentList] newList", newList, PictorialLog.listLogOption())
        CommonUtils.logCollection(TAG, "[updateCurrentList] deleteList", deleteList, PictorialLog.listLogOption())
        CommonUtils.logCollection(TAG, "[updateCurrentList] dataList", weekGroupList, PictorialLog.listLogOption())

        val needDelete = deleteList.map { item ->
            UniqueGroupKey.createGroupKey(item.cover)
        }

        // Storage and files are cleaned up only after the in-memory list is final; file removal
        // runs off the calling thread on the IO dispatcher.
        deleteGroupsAsync(needDelete)

        CoroutineScope(Dispatchers.IO).launch {
            ClearOldFileTask.clearNormalFiles(
                needDelete.mapNotNull { it.groupId }
            )
        }
    }
}
