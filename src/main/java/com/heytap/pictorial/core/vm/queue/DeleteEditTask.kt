/*
 * Removes whole groups or single images from the task's own copy of the group list, and tracks
 * which item to show next when the current item is deleted. Every delete call updates the same
 * fields, so a batch of calls builds one combined outcome that result then packages into an
 * EditResult.
 */
package com.heytap.pictorial.core.vm.queue

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey

internal class DeleteEditTask(
    private val curData: BasePictorialData?,
    curList_: List<GroupList>
) : BaseAsyncEditTask(curList_) {

    /**
     * record the data to show next after the current one is deleted
     */
    private var nextData: BasePictorialData? = null

    /**
     * recode deleted group list when delete or delete groups.
     */
    private var deletedGroups: MutableList<UniqueGroupKey>? = null

    /**
     * recode deleted image list when delete or delete all images.
     */
    private var deletedImages: MutableList<UniqueImageKey>? = null

    @SuppressLint("CheckResult")
    fun deleteGroup(key: UniqueGroupKey): Boolean {
        // Linear search for the first group whose groupId and groupType both match the key; a miss
        // logs and returns false without changing anything.
        return curList.count().let { curSize ->
            var targetGroup = -1
            var i = 0
            while (i < curSize) {
                if (curList[i].groupId == key.groupId && curList[i].groupType == key.groupType) {
                    targetGroup = i
                    break
                }
                i++
            }
            if (targetGroup == -1) {
                PictorialLog.logInfo("SortListManager", "target not found. groupId = ${key.groupId}, ${key.groupType}")
                return false
            }

            if (curData?.groupId == key.groupId) {
                //delete the cur current
                nextData = curList[targetGroup][0]
            }

            curList.removeAt(targetGroup)

            (deletedGroups ?: ArrayList<UniqueGroupKey>().apply { deletedGroups = this }).add(key)
            return true
        }
    }

    fun deleteGroups(groups: List<UniqueGroupKey>) {
        groups.forEach {
            // Keys with a null groupId are skipped, and a false return for a missing group is
            // ignored.
            it.groupId?.let { gid -> deleteGroup(it) }
        }
    }

    fun deleteImage(imageId: String, groupId: String?): Boolean {
        val validGroupId = !groupId.isNullOrEmpty()
        var targetGroup = -1
        var targetIndex = -1

        // With a groupId, only groups with that id are searched, and targetGroup is set even if
        // the image is not found there. Without one, every group is scanned and the last match in
        // list order wins.
        curList.forEachIndexed { parent, gl ->
            if (validGroupId) {
                if (gl.groupId == groupId) {
                    targetGroup = parent
                    gl.forEachIndexed { child, it ->
                        if (it.imageId == imageId) {
                            targetIndex = child
                        }
                    }
                }
            } else {
                gl.forEachIndexed { child, it ->
                    if (it.imageId == imageId) {
                        targetGroup = parent
                        targetIndex = child
                    }
                }
            }
        }
        if (targetIndex == -1) {
            PictorialLog.logInfo("SortListManager", "target not found. imageId = $imageId, groupId = $groupId")
            return false
        }
        val deleteData = imageId == curData?.imageId

        val deletedGroup = curList[targetGroup].toMutableList()
        val deletedImage = deletedGroup.removeAt(targetIndex)
        when {
            deletedGroup.isEmpty() -> {
                PictorialLog.logInfo("SortListManager", "group is empty after remove. imageId = $imageId")
                //delete the group after all images deleted
                curList.removeAt(targetGroup)
                if (deleteData && curList.isNotEmpty()) {
                    // After removeAt, the group that followed slides into targetGroup, and the
                    // modulo wraps to the head. Example: with three groups and the last one
                    // emptied, two remain, and 2 % 2 = 0 picks the first group.
                    nextData = curList[targetGroup % curList.count()].run {
                        when {
                            this.isEmpty() -> null
                            else -> get(0)
                        }
                    }
                }
            }
            else -> {
                curList[targetGroup] = GroupList(deletedGroup)
                if (deleteData && deletedGroup.isNotEmpty()) {
                    nextData = deletedGroup[0]
                }
            }
        }
        // Falls back to the first item of the first group. nextData is a field, so a value set by
        // an earlier call in this task also skips this step.
        if (deleteData && nextData == null && curList.isNotEmpty()) {
            val next = 0
            nextData = curList[next].run {
                when {
                    this.isEmpty() -> null
                    else -> this[0]
                }
            }
        }
        (deletedImages ?: ArrayList<UniqueImageKey>().apply { deletedImages = this }).add(UniqueImageKey.createImageKey(deletedImage))

        return true
    }

    fun deleteImages(imageList: List<String>) {
        imageList.forEach { deleteImage(it, null) }
    }

    /**
     * Built anew on each read from the current fields, so it reflects every delete made before the
     * read.
     */
    override val result: EditResult
        get() = EditResult(
            insertList = null,
            DeleteInfo(deletedGroups, deletedImages),
            curList,
            nextData
        )

}
