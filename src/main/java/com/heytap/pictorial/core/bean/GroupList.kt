/*
 * Wraps a non-empty run of pictorial items from one group as a read-only list, and caches group
 * metadata read from the first item (the cover) when it is built. convert2GroupList splits a flat
 * item list into such groups by consecutive unique group key, and convertToPictureQueue turns the
 * groups into a PictureQueue with cleaned-up titles. Build instances through createGroup or
 * convert2GroupList, because init indexes the first element.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.utils.CommonUtils
import pictorial.convert.InteractionConverter

class GroupList @Deprecated("use createGroup method")
/**
 * Delegation goes to a fresh ArrayList copy, so later changes to the caller's list, such as the
 * clear() in convert2GroupList, do not reach this group.
 */
constructor(rawData: List<BasePictorialData>) : List<BasePictorialData> by ArrayList(rawData) {

    val cover: BasePictorialData
    val tail: BasePictorialData
    val group: GroupData?
    val title: String
    val groupId: String
    val isLightShow: Boolean
    val isSingle: Boolean
    val createTime: Long
    val startTime: Long
    val endTime: Long
    val isDefault: Boolean
    /**
     * 拉取时的scene
     */
    val pullScene: Int
    val groupType: Int

    init {
        // This branch only logs; the this[0] read below still requires at least one element.
        if (isEmpty()) {
            CommonUtils.logMessage(TAG, "empty group")
        }
        this.cover = this[0]
        this.tail = this[size - 1]
        this.group = this.cover.group
        this.title = group?.title ?: ""
        this.groupId = cover.groupId ?: ""
        this.isLightShow = group?.enableLightShow ?: false
        // Because init has already indexed element 0, size is at least 1 here, so this is true
        // only for a one-element list.
        this.isSingle = size == 1
        this.createTime = group?.createTime ?: 0
        this.startTime = group?.startTime ?: 0
        this.endTime = group?.endTime ?: 0
        // For example, a groupId of "default_abc" marks the group as default, while a missing
        // groupId becomes empty and is not default.
        this.isDefault = this.groupId.startsWith("default_")
        this.pullScene = cover.pullScene
        this.groupType = cover.groupType
    }

    val businessType: BusinessType
        get() = cover.businessType

    val uniqueGroupKey: UniqueGroupKey
        get() = UniqueGroupKey.createGroupKey(cover)

    fun has(imageId: String): Boolean {
        return any { it.imageId == imageId }
    }

    val isOverTime: Boolean
        get() = if (this.isEmpty()) {
            true
        } else {
            cover.isOverTime()
        }

    /**
     * 封面是否处于展示时间内
     */
    val isShowTime: Boolean
        get() = cover.isShowTime()

    fun normaliseByInteractionVideo(): GroupList? {
        // Returns null when the converter yields null or an empty list, otherwise a new group over
        // the converted items.
        return InteractionConverter.splitByInteraction(this)?.takeIf { it.isNotEmpty() }?.let {
            GroupList(it)
        }
    }

    fun toMinString(): String {
        return "Group(title='${title}', groupId='${groupId}')"
    }

    override fun toString(): String {
        val result = "Group(title='${title}', groupId='${groupId}', groupType = ${group?.groupType}, isLightShow=${isLightShow})" +
                ", imageList=${this.map { it.imageId }}"

        return when {
            // Operation-pull-scene extras take precedence, so a subscription group adds dayOfWeek
            // only when it is not in that scene.
            group != null && group.isOperationPullScene -> {
                "$result interveneOpSwitch =${group.interveneOpSwitch}, interveneOpPriority =${group.interveneOpPriority}," +
                        "interveneOpCounts =${group.interveneOpCounts},isOpenOpConvert =${group.isOpenOpConvert()},"
            }
            group?.groupType == GroupType.SUBSCRIPTION -> {
                "$result, dayOfWeek: ${group.dayOfWeek}"
            }
            else -> result
        }
    }

    companion object {
        const val TAG = "GroupList"
        /**
         * 通过同一组的数据为同一组创建一个 Group.
         *
         * @param rawData 同一组的数据
         */
        @JvmStatic
        fun createGroup(rawData: List<BasePictorialData>): GroupList? {
            return rawData.takeIf { it.isNotEmpty() }?.let { GroupList(it) }
        }

        @JvmStatic
        fun convert2GroupList(dataList: List<BasePictorialData>): List<GroupList> {
            val result = mutableListOf<GroupList>()
            val tempList = mutableListOf<BasePictorialData>()
            var groupNew: UniqueGroupKey? = null
            // Items with equal keys are grouped only when adjacent: keys A, A, B, A yield three
            // groups [A, A], [B], [A].
            dataList.forEach {
                groupNew = if (groupNew == null) {
                    it.uniqueGroupKey
                } else {
                    if (it.uniqueGroupKey != groupNew) {
                        groupNew = it.uniqueGroupKey
                        // tempList holds at least the previous item here, since the key was set on
                        // an earlier iteration that added that item.
                        result.add(GroupList(tempList))
                        tempList.clear()
                    }
                    groupNew
                }
                tempList.add(it)
            }
            // Flushes the last run; empty input yields an empty result.
            if (tempList.isNotEmpty()) {
                result.add(GroupList(tempList))
            }
            return result
        }

        fun convertToPictureQueue(originList: List<GroupList>): PictureQueue {
            return PictureQueue().apply {
                if (originList.isEmpty()) {
                    return@apply
                }
                originList.forEach {
                    val list = Group()
                    // Each item's group gets a groupTitle equal to its title with a trailing " |"
                    // and then a trailing " #" removed, so "Sea # |" becomes "Sea"; a null title
                    // gives a null groupTitle.
                    it.forEach { pictorialData ->
                        pictorialData.group?.let { group ->
                            group.groupTitle = pictorialData.group?.title
                                ?.removeSuffix(" |")?.removeSuffix(" #")
                        }
                        list.add(pictorialData)
                    }
                    // Each GroupList becomes exactly one Group in the queue, and the items keep
                    // their order.
                    add(list)
                }
                PictorialLog.logDebug(TAG, "convertToPictureQueue pictureQueue size = $size")
            }
        }
    }
}
