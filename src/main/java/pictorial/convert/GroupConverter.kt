/*
 * Copies every field between the database PicGroup and the GroupData bean in both directions,
 * treating a null source as an empty object. Reading also normalises two fields. jsonData goes
 * through compatibleData, and pullScene is filled in by resolvePullScene. Writing copies
 * everything unchanged. Because of this, a group read and then written back stores the resolved
 * pullScene, not the original zero.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.compatibleData
import com.heytap.pictorial.core.db.entity.PicGroup

internal object GroupConverter {
    /** Callers reach the object as GroupConverter.instance. */
    val instance: GroupConverter get() = this


    /**
     * A non-zero pullScene is kept. For a zero pullScene, OPERATION and COLUMN groups use their
     * type's number, and any other type keeps 0. For example, pullScene 0 with groupType COLUMN
     * gives COLUMN.type, while pullScene 5 with COLUMN stays 5.
     */
    fun PicGroup.resolvePullScene(): Int =
        if (pullScene != 0) pullScene else when (this.groupType) {
            GroupType.OPERATION, GroupType.COLUMN -> groupType.type
            else -> pullScene
        }

    /** The same conversion for callers that pass the group as an argument. */
    @JvmName("convertToGroupData")
    fun toGroupData(group: PicGroup?): GroupData = group.toGroupData()

    /**
     * Returns a fresh default GroupData for null, so callers never receive null. Any field added
     * to PicGroup has to be added here and in toPicGroup, or it is dropped in that direction.
     */
    fun PicGroup?.toGroupData(): GroupData {
        if (this == null) {
            return GroupData()
        }
        return GroupData().apply {
            _id = this@toGroupData._id
            groupId = this@toGroupData.groupId
            downType = this@toGroupData.downType
            _count = this@toGroupData._count
            endTime = this@toGroupData.endTime
            timeSec = this@toGroupData.timeSec
            enableOfflineShow = this@toGroupData.enableOfflineShow
            groupType = this@toGroupData.groupType
            groupDesc = this@toGroupData.groupDesc
            coverImg = this@toGroupData.coverImg
            enableLightShow = this@toGroupData.enableLightShow
            originGroupId = this@toGroupData.originGroupId
            startTime = this@toGroupData.startTime
            source = this@toGroupData.source
            title = this@toGroupData.title
            category = this@toGroupData.category
            mediaId = this@toGroupData.mediaId
            position = this@toGroupData.position
            createTime = this@toGroupData.createTime
            secondCover = this@toGroupData.secondCover
            softAd = this@toGroupData.softAd
            showTime = this@toGroupData.showTime
            showOrder = this@toGroupData.showOrder
            operationConfig = this@toGroupData.operationConfig
            toSelfScreen = this@toGroupData.toSelfScreen
            jsonData = this@toGroupData.jsonData
            // Runs on the jsonData just assigned from the PicGroup, so it has to come after that
            // assignment. toPicGroup makes no matching call.
            jsonData?.compatibleData()
            adExtra = this@toGroupData.adExtra
            // This is the only field that is not copied as it stands; see resolvePullScene.
            pullScene = this@toGroupData.resolvePullScene()
            subscribeId = this@toGroupData.subscribeId
            subscribeStatus = this@toGroupData.subscribeStatus
            activityDetailInfo = this@toGroupData.activityDetailInfo
            isActivityGroup = this@toGroupData.isActivityGroup
            genericInfo = this@toGroupData.genericInfo
        }
    }

    /**
     * Mirrors toGroupData field for field, but stores pullScene as-is and does not call
     * compatibleData. A null GroupData gives a default PicGroup.
     */
    fun GroupData?.toPicGroup(): PicGroup {
        if (this == null) {
            return PicGroup()
        }
        return PicGroup().apply {
            _id = this@toPicGroup._id
            groupId = this@toPicGroup.groupId
            downType = this@toPicGroup.downType
            _count = this@toPicGroup._count
            endTime = this@toPicGroup.endTime
            timeSec = this@toPicGroup.timeSec
            enableOfflineShow = this@toPicGroup.enableOfflineShow
            groupType = this@toPicGroup.groupType
            groupDesc = this@toPicGroup.groupDesc
            coverImg = this@toPicGroup.coverImg
            enableLightShow = this@toPicGroup.enableLightShow
            originGroupId = this@toPicGroup.originGroupId
            startTime = this@toPicGroup.startTime
            source = this@toPicGroup.source
            title = this@toPicGroup.title
            category = this@toPicGroup.category
            mediaId = this@toPicGroup.mediaId
            position = this@toPicGroup.position
            createTime = this@toPicGroup.createTime
            secondCover = this@toPicGroup.secondCover
            softAd = this@toPicGroup.softAd
            showTime = this@toPicGroup.showTime
            showOrder = this@toPicGroup.showOrder
            operationConfig = this@toPicGroup.operationConfig
            toSelfScreen = this@toPicGroup.toSelfScreen
            jsonData = this@toPicGroup.jsonData
            adExtra = this@toPicGroup.adExtra
            pullScene = this@toPicGroup.pullScene
            subscribeId = this@toPicGroup.subscribeId
            subscribeStatus = this@toPicGroup.subscribeStatus
            activityDetailInfo = this@toPicGroup.activityDetailInfo
            isActivityGroup = this@toPicGroup.isActivityGroup
            genericInfo = this@toPicGroup.genericInfo
        }
    }
}
