/*
 * Keeps an in-memory list of weekday-tagged groups, merges new batches into it, drops expired
 * groups, and rotates through today's groups for display. processFinishedData splits incoming
 * items: groups with a weekday are saved through the repo and posted to newData, and the other
 * items go back to the caller. The observer that init registers on newData stores the images,
 * merges them through updateCurrentList and forwards them to CoreHolder.outer. hasCurrentDayData
 * passes a "replace everything" decision from processFinishedData to the next updateCurrentList.
 * The rotation position is stored in CoreRebootCaches so it survives a restart.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.repo.nonimm.subscribe.NormalSubscribeRepo
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.ClearOldFileTask
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WeekSourceViewModelV10 : BusinessBaseViewModel() {
    private val subscribeRepo = NormalSubscribeRepo()
    override val tag = "WeekSourceV10"
    /**
     * Set only by processFinishedData when a subscription switch delivers a group for today. The
     * next updateCurrentList reads it and resets it, and then replaces the list instead of merging
     * into it.
     */
    var hasCurrentDayData = false
    private val signalList = mutableListOf<GroupList>()
    override val businessType: BusinessType = BusinessType.NORMAL
    override val isNeedDeleteRecord: Boolean = false
    /**
     * Loaded from CoreRebootCaches so that getNextShowGroup carries on from the last shown group
     * after a restart.
     */
    private var currentGroupId: String? = CoreRebootCaches.getWeekGroupIdV10()

    private fun observeNewDataForever() {
        // For each posted batch, the images are inserted, then merged into signalList, then
        // submitted as a single copied list.
        val function: (List<BasePictorialData>) -> Unit =
            { newData: List<BasePictorialData> ->
                PictorialDataProxy.impl.insertImages(newData)
                updateCurrentList(GroupList.convert2GroupList(newData))
                CoreHolder.outer.submitDataLists(listOf(ArrayList(newData)))
            }
        // The observer is never removed. init posts this call to the main looper.
        newData.observeForever(function)
    }

    /**
     * Expired when curData is itself over time, or when newData has the same weekday under a
     * different groupId and curData is more than six days old. For example, curData created 7 days
     * ago gives 604800000 > 518400000, so it is expired; at 5 days old it is kept.
     */
    private fun isExpiredByNewData(
        curData: BasePictorialData,
        newData: BasePictorialData,
        curTime: Long
    ): Boolean {
        when {
            curData.isOverTime() -> {
                PictorialLog.logInfo(TAG, "[isOverTime] group: ${curData.group}")
                return true
            }

            // If both weekdays are null they compare equal, so groups without a weekday can also
            // expire each other.
            curData.group?.dayOfWeek == newData.group?.dayOfWeek &&
                    curData.groupId != newData.groupId -> {
                // six days in milliseconds
                if (curTime - curData.createTime > 518400000L) {
                    PictorialLog.logInfo(
                        TAG,
                        "[isOverTime] has new data, old group: ${curData.group}"
                    )
                    return true
                }
            }
        }
        return false
    }

    private fun checkCurrentDayData(list: List<GroupList>): Boolean {
        if (list.isEmpty()) {
            return false
        }
        // This comparison is exact, while getNextShowGroup ignores case.
        val currentDay = PictorialCoreUtils.getTodayWeekDay()
        val curDayData = list.firstOrNull { it.group?.dayOfWeek == currentDay }
        PictorialLog.logInfo(TAG, "curDay: $currentDay, curDayData: $curDayData")
        return curDayData != null
    }

    override fun deleteGroups(groupKeys: List<UniqueGroupKey>): Int {
        // super.deleteGroups is called only if something was removed from signalList. Otherwise
        // the result is 0 and no records are touched.
        return if (signalList.removeAll { UniqueGroupKey.containsGroup(it.groupId, groupKeys) }) {
            PictorialLog.logInfo(TAG, "[deleteGroups]")
            super.deleteGroups(groupKeys)
        } else {
            0
        }
    }

    fun getGroupListCopy(): List<GroupList> {
        return ArrayList(signalList)
    }

    fun getNextShowGroup(): GroupList? {
        val groupListCopy = getGroupListCopy()
        if (groupListCopy.isEmpty()) {
            return null
        }
        val currentDay = PictorialCoreUtils.getTodayWeekDay()
        // Candidates are today's groups whose isShowTime is true, ordered by createTime.
        val curDayGroupList = groupListCopy.filter {
            currentDay.equals(it.group?.dayOfWeek, ignoreCase = true) && it.isShowTime
        }.sortedBy { it.createTime }
        if (curDayGroupList.isEmpty()) {
            return null
        }
        CommonUtils.logCollection(TAG, "curDayGroupList", curDayGroupList, PictorialLog.isDebugEnabled())
        // If currentGroupId is not among the candidates, index is -1 and the first group is
        // chosen. With A, B and C and current B, (1+1)%3 picks C; with current C, (2+1)%3 wraps to
        // A.
        val index = curDayGroupList.indexOfFirst { it.groupId == currentGroupId }
        val nextGroup = curDayGroupList[(index + 1) % curDayGroupList.size]
        currentGroupId = nextGroup.groupId
        CoreRebootCaches.setWeekGroupIdV10(nextGroup.groupId)
        return nextGroup
    }

    fun clearAllDataAndFile() {
        // When the list is already empty, the method returns early and the stored rotation id is
        // left unchanged.
        if (signalList.isEmpty()) {
            return
        }
        PictorialLog.logInfo(TAG, "[clearAllDataAndFile]")
        val deleteKeys = signalList.map { UniqueGroupKey.createGroupKey(it.cover) }
        signalList.clear()
        deleteGroupsAsync(deleteKeys)
        //处理文件
        val list = ArrayList<String>()
        deleteKeys.forEach {
            // Keys with a null groupId produce no file path.
            it.groupId?.let { it1 -> list.add(it1) }
        }
        // Unlike updateCurrentList, files are cleared here on the calling thread.
        ClearOldFileTask.clearNormalFiles(list)
        currentGroupId = null
        CoreRebootCaches.setWeekGroupIdV10(null)
    }
    override val repo: NormalSubscribeRepo get() = subscribeRepo

    fun init() {
        Handler(Looper.getMainLooper()).post {
            observeNewDataForever()
        }
        // initSync runs right away, while the observer is attached only later on the main thread.
        initSync()
    }

    fun processFinishedData(
        triggerSource: TriggerSource?,
        newDataList: List<BasePictorialData>,
    ): List<BasePictorialData>? {
        // When the trigger does not match, every item is passed back and none is treated as a
        // weekday group.
        if (!PictorialCoreUtils.isExplorationMatched(triggerSource)) {
            return newDataList
        }
        var weekList = mutableListOf<GroupList>()
        var otherList = mutableListOf<GroupList>()
        val groupList = GroupList.convert2GroupList(newDataList)
        groupList.forEach { group ->
            if (!group.group?.dayOfWeek.isNullOrEmpty()) {
                weekList.add(group)
            } else {
                otherList.add(group)
            }
        }
        CommonUtils.logCollection(TAG, "[processFinishedData] weekList", weekList, PictorialLog.isDetailLogEnabled())
        CommonUtils.logCollection(TAG, "[processFinishedData] otherList", otherList, PictorialLog.isDetailLogEnabled())
        when (triggerSource) {
            // A subscription switch without a group for today returns null, so the whole batch is
            // dropped, including the non-weekday items, and nothing is saved.
            TriggerSource.SWITCH_SUBSCRIPTION, TriggerSource.SWITCH_SUB_MODE -> {
                if (checkCurrentDayData(weekList)) {
                    hasCurrentDayData = true
                } else {
                    return null
                }
            }

            else -> {
                hasCurrentDayData = false
            }
        }
        if (weekList.isNotEmpty()) {
            // The items of all weekday groups are saved and posted. The observer merges them into
            // signalList afterwards, not within this call.
            val reverseList = weekList.flatten()
            repo.saveItems(reverseList)
            newData.postValue(reverseList)
        }
        return otherList.flatten()
    }

    fun updateCurrentList(newList: List<GroupList>) {
        val deleteList = mutableSetOf<GroupList>()
        val curTime = System.currentTimeMillis()
        val newListGroupIds = newList.map { it.groupId }
        // Existing groups with the same ids as incoming ones are removed first. This avoids
        // duplicates and stops a group from expiring against itself.
        signalList.removeIf { it.groupId in newListGroupIds }
        PictorialLog.logInfo(TAG, "[updateCurrentList] isReplaceMode: $hasCurrentDayData")
        if (hasCurrentDayData) {
            hasCurrentDayData = false
            // In replace mode every remaining old group is deleted and the rotation restarts.
            deleteList.addAll(signalList)
            currentGroupId = null
            CoreRebootCaches.setWeekGroupIdV10(null)
        } else {
            // Every old group is checked against every new group. deleteList is a set, so a group
            // expired by several new groups is deleted only once.
            newList.forEach { newData ->
                signalList.forEach { curData ->
                    if (isExpiredByNewData(curData.cover, newData.cover, curTime)) {
                        deleteList.add(curData)
                    }
                }
            }
        }
        signalList.removeAll(deleteList)
        signalList.addAll(newList)
        CommonUtils.logCollection(TAG, "[updateCurrentList] newList", newList, PictorialLog.isDetailLogEnabled())
        CommonUtils.logCollection(TAG, "[updateCurrentList] deleteList", deleteList, PictorialLog.isDetailLogEnabled())
        CommonUtils.logCollection(TAG, "[updateCurrentList] dataList", signalList, PictorialLog.isDetailLogEnabled())
        val deleteKeys = deleteList.map { UniqueGroupKey.createGroupKey(it.cover) }
        // Records are deleted asynchronously, and their files are cleared on an IO coroutine
        // below.
        deleteGroupsAsync(deleteKeys)

        CoroutineScope(Dispatchers.IO).launch {
            //处理文件
            val list = ArrayList<String>()
            deleteKeys.forEach {
                it.groupId?.let { it1 -> list.add(it1) }
            }
            ClearOldFileTask.clearNormalFiles(list)
        }
    }
}
