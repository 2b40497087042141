/*
 * Holds the group lists shown for NORMAL light wallpaper and tracks which item is current.
 * updateGroups replaces the stored groups, containsData checks an item and adopts it as current,
 * and resolveData picks the first item of the group after a given one. getDataList is the view
 * they all read: default groups when nothing is stored, the week-source copy when publish mode
 * four is on. deleteGroups and deleteImage edit a copy of that view and store the result back into
 * groups.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import java.util.concurrent.CopyOnWriteArrayList

class NormalLightDataV10: NonImmGroupSource {
    private val tag = "NormalLightDataV10"

    /**
     * Copy-on-write list, so code iterating it works on a snapshot and does not throw while
     * updates clear and refill it.
     */
    private val groups = CopyOnWriteArrayList<GroupList>()

    private var _curData: BasePictorialData? = null

    override fun getCurrentData(): BasePictorialData? {
        return _curData
    }

    private fun setCurrentData(value: BasePictorialData?) {
        // SortListManager hears only about a non-null item whose imageId differs from the current
        // one; null or the same image is just stored.
        if (value != null && value.imageId != _curData?.imageId) {
            SortListManager.instance.onCurrentDataChanged(value)
        }
        _curData = value
    }
    override fun onDataReplaced(data: BasePictorialData) = setCurrentData(data)

    override fun updateGroups(list: List<GroupList>, curData: BasePictorialData?) {
        PictorialLog.logInfo(tag, "[updateData] list size = ${list.size}, _curData = ${curData?.toMinString()}")
        groups.clear()
        // Default groups are added in front only when no incoming group has isLightShow set; empty
        // incoming groups are dropped.
        if (list.none { it.isLightShow }) {
            groups.addAll(DefaultRepository.groupList)
        }
        groups.addAll(list.filter { it.isNotEmpty() })
        // The passed curData is checked first, else the stored one, and with both null the result
        // is true; containsData adopts a found item as current, so a missing one is cleared below.
        val ret: Boolean = curData?.let { containsData(it) } ?: _curData?.let { containsData(it) } ?: true
        PictorialLog.logInfo(tag, "[updateData] ret = $ret")
        if (!ret) {
            setCurrentData(null)
        }
    }

    override fun getDataList(): List<GroupList> {
        val groupList = groups
        // An empty store yields a fresh copy of the default groups, whatever the publish mode.
        if (groups.isEmpty()) {
            return ArrayList(DefaultRepository.groupList)
        }
        // In publish mode four the week-source copy is what resolveData, containsData and the
        // delete methods search, and the deletes store their edited copy of it into groups.
        return if (LightWallpaperVM.isPublishModeFourEnabled()) {
            WeekSourceViewModelV10.getGroupListCopy()
        } else {
            //如果在发布模式四 显示周更视角时，需要进行切换。
            groupList
        }
    }


    override fun resolveData(data: BasePictorialData): BasePictorialData? {
        getDataList().apply {
            val groupCount = size
            val groupIndex = indexOfFirst { data.groupId == it.groupId }
            // Wraps around: with 3 groups and data in group 2, the next index is (2 + 1) % 3 = 0,
            // so the first item of group 0 is returned; with one group it returns that group's own
            // first item. An unknown groupId or an empty next group gives null.
            if (groupIndex in 0 until groupCount) {
                val nextGroupIndex = (groupIndex + 1) % groupCount
                val nextGroupList = get(nextGroupIndex)
                if (!nextGroupList.isEmpty()) {
                    return nextGroupList[0]
                }
            }
            return null
        }
    }

    override fun containsData(data: BasePictorialData): Boolean {
        PictorialLog.logInfo(tag, "[updateCurData] data = ${data.toMinString()}")
        // Any item that is not NORMAL, or whose imageId is in the wallpaper list, returns false
        // without touching the current item.
        if (data.businessType == BusinessType.NORMAL && !LightWallpaperVM.isImageInWallpaperList(data.imageId)) {
            val dataList = getDataList()
            var ret = false
            // Every group with a matching groupId is scanned; a hit in any of them adopts data as
            // current and makes the result true.
            dataList.forEach {
                if (data.groupId == it.groupId) {
                    val index = it.indexOfFirst { item ->
                        data.imageId == item.imageId
                    }
                    if (index != -1) {
                        setCurrentData(data)
                        ret = true
                    } else {
                        PictorialLog.logError(tag, "[updateCurData] cur not found in group ${it.groupId}")
                    }
                }
            }
            if (!ret) {
                PictorialLog.logError(tag, "[updateCurData] cur not found")
            }
            return ret
        }
        PictorialLog.logInfo(tag, "[updateCurData] return")
        return false
    }

    override fun deleteGroups(keys: List<UniqueGroupKey>) {
        val groupIds = mutableListOf<String>()
        keys.forEach {
            // Keys with a null groupId are skipped; if none remain, nothing is deleted and the
            // keyguard is not notified.
            it.groupId?.let { groupId ->
                groupIds.add(groupId)
            }
        }
        if (groupIds.isEmpty()) {
            return
        }

        PictorialLog.logInfo(tag, "[deleteGroups] groupIds = $groupIds")
        FixedSpecialGroupViewModel.deleteFixDataGroup(groupIds)
        val dataList = ArrayList(getDataList()).apply {
            // Groups matched by UniqueGroupKey.containsGroup are removed from a copy, and groups
            // is replaced only if something was removed, while the keyguard is notified either
            // way.
            if (removeIf { UniqueGroupKey.containsGroup(it.groupId, keys) }) {
                //删除无即时 to do update immediately
                groups.clear()
                groups.addAll(this@apply)
            }
        }
        LightQueueController.notifyKeyguardByGroupDelete(keys)
    }

    override fun deleteImage(imageId: String) {
        PictorialLog.logInfo(tag, "[deleteImage] imageId = $imageId")
        val list = ArrayList(getDataList()).apply {
            var groupIndex = -1
            // Finds the first group holding the image; the groupIndex check stops later groups
            // from overwriting that index.
            this@apply.forEachIndexed { index: Int, group: GroupList ->
                if (groupIndex == -1 && group.any { it.imageId == imageId }) {
                    groupIndex = index
                    return@forEachIndexed
                }
            }

            // An imageId found in no group leaves groups unchanged.
            if (groupIndex != -1) {
                // The group is copied into a mutable list so every item with that imageId is
                // removed; an emptied group is dropped, otherwise it is rebuilt as a new
                // GroupList.
                val remaining = this[groupIndex].toMutableList()
                val ret = remaining.removeIf {
                    it.imageId == imageId
                }
                if (ret) {
                    if (remaining.isEmpty()) {
                        removeAt(groupIndex)
                    } else {
                        this[groupIndex] = GroupList(remaining)
                    }
                    //删除无即时 to do update immediately
                    groups.clear()
                    groups.addAll(this)
                } else {
                    PictorialLog.logError(tag, "group data changed!")
                }
            }
        }
    }

}
