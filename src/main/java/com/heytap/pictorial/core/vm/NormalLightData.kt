/*
 * Keeps the normal (non-immersive) group list and the current image for NonImmGroupSource callers.
 * updateGroups, deleteGroups and deleteImage all rebuild groups by clear and addAll. getDataList
 * falls back to a copy of DefaultRepository.groupList when groups is empty. It returns
 * WeekSourceViewModel's list instead when publish mode four is enabled. containsData both answers
 * membership and, on a match, sets curData. Through curData's setter, a change of image is
 * reported to SortListManager.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.nonimm.NonImmGroupSource
import java.util.concurrent.CopyOnWriteArrayList

class NormalLightData : NonImmGroupSource {
    private val TAG = "NormalLightData"
    /**
     * Writers here never edit entries in place; they clear the list and add a full replacement.
     */
    private val groups = CopyOnWriteArrayList<GroupList>()
    private var curData: BasePictorialData? = null
        set(value) {
            value?.also { newImg ->
                if (newImg.imageId != field?.imageId) {
                    SortListManager.getInstance().onCurrentImageChanged(newImg)
                }
            }
            field = value
        }

    override fun getCurrentData(): BasePictorialData? = curData

    override fun onDataReplaced(data: BasePictorialData) {
        curData = data
    }

    override fun getDataList(): List<GroupList> {
        // The empty check comes first, so with no groups the default copy is returned even when
        // publish mode four is enabled.
        return if (groups.isEmpty()) {
            ArrayList(DefaultRepository.groupList)
        } else if (LightWallpaperVM.isPublishModeFourEnabled()) {
            WeekSourceViewModel.getGroupList()
        } else {
            groups
        }
    }

    override fun updateGroups(list: List<GroupList>, _curData: BasePictorialData?) {
        PictorialLog.logInfo(TAG, "[updateData] list size = ${list.size}, _curData = ${_curData?.toMinString()}")
        groups.clear()
        // When the new list is empty or none of its groups is marked isLightShow, the default
        // groups are placed ahead of the incoming non-empty groups.
        if (list.isEmpty() || list.none { it.isLightShow }) {
            groups.addAll(DefaultRepository.groupList)
        }
        groups.addAll(list.filterNot { it.isEmpty() })
        // Checks the passed data if given, otherwise the existing curData. With neither, ret is
        // true and curData stays null. A successful containsData also sets curData.
        val ret = if (_curData != null) containsData(_curData) else getCurrentData()?.let { containsData(it) } ?: true
        PictorialLog.logInfo(TAG, "[updateData] ret = $ret")
        if (!ret) {
            curData = null
        }
    }

    override fun resolveData(data: BasePictorialData): BasePictorialData? {
        val groups = getDataList()
        val groupCount = groups.size
        val curPosition = groups.indexOfFirst { it.groupId == data.groupId }
        if (curPosition >= 0) {
            // Wraps around: with 3 groups and data in group 2, the next group is 0. With a single
            // group, its own first image is returned. An unknown groupId or an empty next group
            // gives null.
            val nextPosition = (curPosition + 1) % groupCount
            val nextGroup = groups[nextPosition]
            if (nextGroup.isNotEmpty()) {
                return nextGroup[0]
            }
        }
        return null
    }

    override fun containsData(data: BasePictorialData): Boolean {
        PictorialLog.logInfo(TAG, "[updateCurData] data = ${data.toMinString()}")
        // Non-NORMAL data, or an image already in the wallpaper list, is rejected without touching
        // curData.
        if (data.businessType != BusinessType.NORMAL ||
            LightWallpaperVM.isImageInWallpaperList(data.imageId)
        ) {
            PictorialLog.logInfo(TAG, "[updateCurData] return")
            return false
        }

        var ret = false
        // The loop does not stop at a match. Any group with the same groupId that holds the image
        // sets ret, and each one that lacks it logs an error.
        for (group in getDataList()) {
            if (data.groupId == group.groupId) {
                val index = group.indexOfFirst { it.imageId == data.imageId }
                if (index != -1) {
                    curData = data
                    ret = true
                } else {
                    PictorialLog.logError(TAG, "[updateCurData] cur not found in group ${group.groupId}")
                }
            }
        }
        if (!ret) {
            PictorialLog.logError(TAG, "[updateCurData] cur not found")
        }
        return ret
    }

    override fun deleteGroups(keys: List<UniqueGroupKey>) {
        val groupIds = ArrayList<String>()

        for (key in keys) {
            // Keys with a null groupId are skipped. If none remain, nothing is deleted and no
            // notification is sent.
            key.groupId?.let { groupIds.add(it) }
        }

        if (groupIds.isEmpty()) {
            return
        }
        PictorialLog.logInfo(TAG, "[deleteGroups] groupIds = $groupIds")
        FixedSpecialGroupViewModel.deleteFixDataGroup(groupIds)
        // 在副本上修改后整体替换
        val list = ArrayList(getDataList())
        // Matching uses the full keys through UniqueGroupKey.containsGroup, not only the collected
        // groupIds.
        val result = list.removeIf { UniqueGroupKey.containsGroup(it.groupId, keys) }
        if (result) {
            groups.clear()
            groups.addAll(list)
        }
        // Runs whenever at least one groupId was collected, even if no group was removed.
        LightExposeControllerV9.notifyKeyguardGroupChanged(keys)
    }

    override fun deleteImage(imageId: String) {
        PictorialLog.logInfo(TAG, "[deleteImage] imageId = $imageId")
        // 在副本上修改后整体替换
        val list = ArrayList(getDataList())
        // Only the first group that holds the image is changed; the loop breaks right after.
        for (index in 0 until list.size) {
            val group = list[index]
            var imgItem = group.firstOrNull { it.imageId == imageId }
            if (imgItem != null) {
                val imgList = group.toMutableList()
                // 直接移除对应的图片数据
                val result = imgList.removeIf { it.imageId == imageId }
                if (result) {
                    if (imgList.isEmpty()) {
                        // A group left empty is dropped rather than stored, and removeAt's index
                        // shift does not matter because the loop stops next.
                        list.removeAt(index)
                    } else {
                        list[index] = GroupList(imgList)
                    }
                    groups.clear()
                    groups.addAll(list)
                } else {
                    // The image was found but not removed, so groups is left unchanged.
                    PictorialLog.logError(TAG, "group data changed!")
                }
                break
            }
        }
    }
}
