/*
 * Chooses the operation group to insert at a stub position of the slide stream. Candidates are the
 * operation-scene groups from SortListManager plus the carousel groups. A group stays a candidate
 * only when its intervene switch is on, the current time is inside its window and
 * GroupVisibilityChecker does not report it as exceeded. getOpStubData filters these candidates
 * against groups already handed out, picks the lowest priority value, stamps an OperationConfig on
 * it and remembers its id. exitSlide and setExcludedGroupIds manage the exclusion list, and
 * setConvertFinished records a finished conversion.
 */
package com.heytap.pictorial.core.vm

import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.utils.CommonUtils

/**
 * 获取干预流
 */
object OpStubSlideViewModel {

    /**
     * 已经显示流的groupId
     */
    private val shownGroupIds: MutableList<String> = mutableListOf()

    //当前投放控制列表干预流中需要排除的id
    private var excludedGroupIds: List<String>? = null

    /**
     * A non-null preGroupIds starts a new round: shown ids are forgotten, and only groups not in
     * preGroupIds are kept, ignoring excludedGroupIds. With null, groups already shown this round
     * or listed in excludedGroupIds are dropped. Example: preGroupIds [a] with candidates a, b and
     * c keeps b and c.
     */
    fun getOpStubData(stubIndex: Int, preGroupIds: List<String>?): List<BasePictorialData> {
        if (preGroupIds != null) {
            shownGroupIds.clear()
            CommonUtils.logCollection(TAG, "preGroupIds", preGroupIds, PictorialLog.isDebuggable())
        }
        val groups = getAvailableGroups().filter { group ->
            preGroupIds?.contains(group.groupId) == false ||
                    (preGroupIds == null && !shownGroupIds.contains(group.groupId)
                            && excludedGroupIds?.contains(group.groupId) != true)
        }.sortedWith(PriorityComparator())
        if (groups.isEmpty()) {
            return emptyList()
        } else {
            CommonUtils.logCollection(TAG, "operationSlideList", groups, PictorialLog.isDebuggable())
        }
        // Ascending priority makes the first element the pick, and a null priority sorts before
        // any number.
        val group = groups[0]
        val groupData = group.group
        if (groupData != null) {
            // Priority defaults to Int.MAX_VALUE and counts to 0 when the group leaves them null;
            // stubIndex is passed through from the caller.
            val operationConfig = OperationConfig(
                group.groupId,
                group.startTime,
                group.endTime,
                stubIndex,
                group.group?.interveneOpPriority ?: Int.MAX_VALUE,
                1,
                group.group?.interveneOpCounts ?: 0,
                1003,
                0,
                null
            )
            PictorialLog.i(TAG, "getOpStubData stubIndex:$stubIndex, " +
                    "operationConfig: $operationConfig")
            groupData.operationConfig = operationConfig
        }
        // The id is remembered even when groupData is null, so this group is not returned again
        // until a call passes preGroupIds.
        shownGroupIds.add(group.groupId)
        // The chosen GroupList itself is the returned list of pictorials.
        return group
    }

    private fun getAvailableGroups(): List<GroupList> {
        val start = System.currentTimeMillis()
        // Time checks use whole seconds, so startTime and endTime are compared as seconds.
        val nowSeconds = start / 1000
        val dynamicGroups = SortListManager.instance.getAllGroups()
            .filter {
                // Sorted-list groups must also be marked as operation pull scene, while carousel
                // groups only need to pass isGroupAvailable.
                it.group?.isOperationPullScene == true && isGroupAvailable(it.group, nowSeconds) }
        val carouselList = CarouselViewModel.instance.copyDataList()
        val carouselGroups = GroupList.convert2GroupList(carouselList)
            .filter { isGroupAvailable(it.group, nowSeconds) }
        val rs = dynamicGroups.plus(carouselGroups)
        PictorialLog.d(TAG, "getAvailableGroup size: ${rs.size}, cost time: ${System.currentTimeMillis() - start}")
        return rs
    }

    /**
     * Both bounds are exclusive. With start 100 and end 200, now 100 and now 200 fail while 150
     * passes; an end of 0 or less leaves the window open.
     */
    private fun isInTimeRange(group: GroupData, now: Long): Boolean {
        //干预流开始时间小于当前时间、并且结束时间大于当前时间、或者结束时间小于等于0
        return now > group.startTime && (group.endTime <= 0 || now < group.endTime)
    }

    private fun isGroupAvailable(group: GroupData?, now: Long): Boolean {
        if (group == null || !group.interveneOpSwitch) return false
        return isInTimeRange(group, now) && !GroupVisibilityChecker.instance.isInterveneExceeded(group)
    }

    class PriorityComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList?, o2: GroupList?): Int {
            return compareValues(o1?.group?.interveneOpPriority, o2?.group?.interveneOpPriority)
        }
    }

    fun exitSlide() {
        excludedGroupIds = null
        PictorialLog.d(TAG, "exitSlide")
    }

    /**
     * Only a group that is currently available and has op conversion open is recorded as shown. An
     * empty or unknown id, a null group or a closed conversion returns quietly. The candidate list
     * is rebuilt on every call.
     */
    @WorkerThread
    fun setConvertFinished(groupId: String?) {
        if (groupId.isNullOrEmpty()) return
        val firstOrNull =
            getAvailableGroups().firstOrNull { it.groupId == groupId } ?: return
        val group = firstOrNull.group ?: return
        if (!group.isOpenOpConvert()) return
        ShowRecordManager.saveSlideShowed(groupId, groupId, 1000)
        PictorialLog.i(TAG, "setConvertFinished group:$group")
    }


    /**
     * The list is kept by reference and applies only to getOpStubData calls with null preGroupIds,
     * until exitSlide clears it.
     */
    fun setExcludedGroupIds(preGroupIds: List<String>?) {
        excludedGroupIds = preGroupIds
    }

    // --------logger------------------

    private const val TAG = "OpStubSlideViewModel"

    /** Leaves the slide, under the name the data interface calls to reset the convert state. */
    fun resetConvertState() = exitSlide()
}
