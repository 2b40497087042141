package com.heytap.pictorial.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.AdExtraOffline
import com.heytap.pictorial.core.bean.GenericInfo
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionShowOrder
import com.heytap.pictorial.core.bean.OperationConfig

/**
 * Open so other types can extend it; the only constructor takes no arguments, and every field
 * starts from the defaults below.
 */
open class PicGroup {
    /**
     * With autoGenerate, the default 0 marks the row key as unset, so Room assigns a new id when
     * the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
    var groupId: String = ""
    var downType: ImageNodeType = ImageNodeType.AUTOPLAY
    var _count = 0
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * 节目播放时长
     */
    var timeSec: String? = null
    var enableOfflineShow = 0
    var groupType = GroupType.NORMAL
    var groupDesc: String? = null
    var coverImg: String? = null
    var enableLightShow: Boolean = false
    var originGroupId: String? = null
    var source: String? = null
    var title: String? = null
    var category: List<String>? = null
    var mediaId: String? = null
    /** 节目来源运营配置 */
    var operationConfig: OperationConfig? = null
    /** 运营信息 */
    @ColumnInfo(name = "operation")
    var contentOperation: String? = null
    //节目在运营中的位置，初始为-1
    var position: Int = -1
    @ColumnInfo(name = "isFavor")
    var favor: Int = 0
    var createTime: Long = 0
    @ColumnInfo(name = "isShowed")
    var showed: Boolean = false
    @ColumnInfo(name = "isSecondCover")
    var secondCover: Boolean = false
    /** 融合软广信息 */
    @ColumnInfo(name = "isSoftAd")
    var softAd: Boolean = false
    var showTime: Long = 0
    var showOrder: InteractionShowOrder? = null
    //updateIfNeed 用它判断是否用新数据覆盖
    var updateTime: Long = 0

    @ColumnInfo(name = "jsonData")
    var jsonData: GroupExtraData? = null

    @ColumnInfo(name = "pullScene")
    var pullScene: Int = 0
    @ColumnInfo(name="adExtra")
    var adExtra: AdExtraOffline? = null

    var toSelfScreen: Boolean? = null

    @ColumnInfo(name="subscribeId")
    var subscribeId: Long = -1L

    @ColumnInfo(name="subscribeStatus")
    var subscribeStatus: Int = 0

    @ColumnInfo(name = "isActivityGroup")
    var isActivityGroup = false

    @ColumnInfo(name = "activityDetailInfo")
    var activityDetailInfo: ActivityDetailInfo? = null

    @ColumnInfo(name = "genericInfo")
    var genericInfo: GenericInfo? = null

    constructor()

    /**
     * Returns false at the first differing field; any PicGroup, including an instance of a
     * subclass, can match. Because _id, updateTime, operationConfig, contentOperation and
     * toSelfScreen are skipped, two rows with different keys or update times but the same content
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PicGroup) return false

        if (groupId != other.groupId) return false
        if (downType != other.downType) return false
        if (_count != other._count) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (timeSec != other.timeSec) return false
        if (enableOfflineShow != other.enableOfflineShow) return false
        if (groupType != other.groupType) return false
        if (groupDesc != other.groupDesc) return false
        if (coverImg != other.coverImg) return false
        if (enableLightShow != other.enableLightShow) return false
        if (originGroupId != other.originGroupId) return false
        if (source != other.source) return false
        if (title != other.title) return false
        // category uses List equality, so the same strings in a different order make the groups
        // unequal.
        if (category != other.category) return false
        if (mediaId != other.mediaId) return false
        if (position != other.position) return false
        if (favor != other.favor) return false
        if (createTime != other.createTime) return false
        if (showed != other.showed) return false
        if (secondCover != other.secondCover) return false
        if (softAd != other.softAd) return false
        if (showTime != other.showTime) return false
        if (showOrder != other.showOrder) return false
        if (jsonData != other.jsonData) return false
        if (pullScene != other.pullScene) return false
        if (adExtra != other.adExtra) return false
        if (subscribeId != other.subscribeId) return false
        if (subscribeStatus != other.subscribeStatus) return false
        if (activityDetailInfo != other.activityDetailInfo) return false
        if (isActivityGroup != other.isActivityGroup) return false
        if (genericInfo != other.genericInfo) return false

        return true
    }

    /**
     * Starts from groupId's hash and, for each later field, multiplies the running result by 31
     * and adds that field's share: nullable fields add 0 when null, Int fields add their value
     * directly, and the rest add their own hashCode.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + downType.hashCode()
        result = 31 * result + _count
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (timeSec?.hashCode() ?: 0)
        result = 31 * result + enableOfflineShow
        // Adds the numeric type value of groupType rather than the object's hashCode.
        result = 31 * result + groupType.type
        result = 31 * result + (groupDesc?.hashCode() ?: 0)
        result = 31 * result + (coverImg?.hashCode() ?: 0)
        result = 31 * result + enableLightShow.hashCode()
        result = 31 * result + (originGroupId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (mediaId?.hashCode() ?: 0)
        result = 31 * result + (position)
        result = 31 * result + (favor)
        result = 31 * result + (createTime.hashCode())
        result = 31 * result + (showed.hashCode())
        result = 31 * result + (secondCover.hashCode())
        result = 31 * result + (softAd.hashCode())
        result = 31 * result + (showTime.hashCode())
        result = 31 * result + (showOrder?.hashCode() ?: 0)
        result = 31 * result + (jsonData?.hashCode() ?: 0)
        result = 31 * result + (pullScene)
        result = 31 * result + (adExtra?.hashCode() ?: 0)
        result = 31 * result + (subscribeId.hashCode())
        result = 31 * result + (subscribeStatus.hashCode())
        result = 31 * result + (activityDetailInfo?.hashCode() ?: 0)
        result = 31 * result + (subscribeStatus.hashCode())
        result = 31 * result + (genericInfo?.hashCode() ?: 0)
        return result
    }

    fun isFocusArticle() = groupType == GroupType.FOCUS_ARTICLE

    /**
     * A group with groupId "g1" and no title prints as PicGroup{groupId='g1', title='null'}.
     */
    override fun toString(): String {
        return "PicGroup{" +
                "groupId='" + groupId + '\''.toString() +
                ", title='" + title + '\''.toString() +
                '}'.toString()
    }

    /**
     * 如果新节目与当前节目groupId相同且更新时间更晚，用新节目的字段覆盖当前对象，否则不更新。
     */
    fun updateIfNeed(picGroup: PicGroup): Boolean {
        // Only a newer snapshot of the same groupId overwrites this one; an equal or older
        // updateTime returns false and leaves every field unchanged. updateTime is copied too, so
        // a later call with this or an older snapshot is refused.
        if (groupId == picGroup.groupId && picGroup.updateTime > updateTime) {
            // Fields are copied one by one, so _id, position, operationConfig, contentOperation,
            // jsonData and toSelfScreen keep this object's values. Example: with the same groupId,
            // this.updateTime 100 and picGroup.updateTime 150 copy the fields, set updateTime to
            // 150 and return true; a different groupId returns false whatever the times.
            downType = picGroup.downType
            _count = picGroup._count
            startTime = picGroup.startTime
            endTime = picGroup.endTime
            timeSec = picGroup.timeSec
            enableOfflineShow = picGroup.enableOfflineShow
            groupType = picGroup.groupType
            groupDesc = picGroup.groupDesc
            coverImg = picGroup.coverImg
            enableLightShow = picGroup.enableLightShow
            originGroupId = picGroup.originGroupId
            source = picGroup.source
            title = picGroup.title
            category = picGroup.category
            mediaId = picGroup.mediaId
            favor = picGroup.favor
            createTime = picGroup.createTime
            showed = picGroup.showed
            secondCover = picGroup.secondCover
            softAd = picGroup.softAd
            showTime = picGroup.showTime
            showOrder = picGroup.showOrder
            updateTime = picGroup.updateTime
            pullScene = picGroup.pullScene
            adExtra = picGroup.adExtra
            subscribeId = picGroup.subscribeId
            subscribeStatus = picGroup.subscribeStatus
            activityDetailInfo = picGroup.activityDetailInfo
            isActivityGroup = picGroup.isActivityGroup
            genericInfo = picGroup.genericInfo

            return true
        }
        return false
    }
}
