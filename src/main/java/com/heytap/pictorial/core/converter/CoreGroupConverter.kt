/*
 * Copies group fields between the GroupData model and the PicGroup database entity, one property
 * at a time, in both directions. The two methods list the same fields in the same order. A field
 * added to either type must therefore be added to both lists, or it falls back to its default
 * value after a round trip. A null input never fails: it yields a freshly constructed default
 * object.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.compatibleData
import com.heytap.pictorial.core.db.entity.PicGroup
import com.dalreren.perftest.trace.TraceWeaver

internal object CoreGroupConverter {

    fun toPicGroup(groupData: GroupData?): PicGroup {
        TraceWeaver.i(172930)
        // Inside apply, this is the new PicGroup and this@run is the source GroupData. The label
        // is what keeps each line copying from the source into the target.
        val group = groupData?.run {
            PicGroup().apply {
                this._id = this@run._id
                this.groupId = this@run.groupId
                this.downType = this@run.downType
                this._count = this@run._count
                this.endTime = this@run.endTime
                this.timeSec = this@run.timeSec
                this.enableOfflineShow = this@run.enableOfflineShow
                this.groupType = this@run.groupType
                this.groupDesc = this@run.groupDesc
                this.coverImg = this@run.coverImg
                this.enableLightShow = this@run.enableLightShow
                this.originGroupId = this@run.originGroupId
                this.startTime = this@run.startTime
                this.source = this@run.source
                this.title = this@run.title
                this.category = this@run.category
                this.mediaId = this@run.mediaId
                this.position = this@run.position
                this.createTime = this@run.createTime
                this.secondCover = this@run.secondCover
                this.softAd = this@run.softAd
                this.showTime = this@run.showTime
                this.showOrder = this@run.showOrder
                this.operationConfig = this@run.operationConfig
                this.toSelfScreen = this@run.toSelfScreen
                this.jsonData = this@run.jsonData
            }
        } ?: PicGroup()
        TraceWeaver.o(172930)
        return group
    }

    /**
     * Mirrors toPicGroup field for field. The only extra step is calling compatibleData on the
     * copied jsonData.
     */
    fun toGroupData(group: PicGroup?): GroupData {
        TraceWeaver.i(172922)
        val groupData = group?.run {
            GroupData().apply {
                this._id = this@run._id
                this.groupId = this@run.groupId
                this.downType = this@run.downType
                this._count = this@run._count
                this.endTime = this@run.endTime
                this.timeSec = this@run.timeSec
                this.enableOfflineShow = this@run.enableOfflineShow
                this.groupType = this@run.groupType
                this.groupDesc = this@run.groupDesc
                this.coverImg = this@run.coverImg
                this.enableLightShow = this@run.enableLightShow
                this.originGroupId = this@run.originGroupId
                this.startTime = this@run.startTime
                this.source = this@run.source
                this.title = this@run.title
                this.category = this@run.category
                this.mediaId = this@run.mediaId
                this.position = this@run.position
                this.createTime = this@run.createTime
                this.secondCover = this@run.secondCover
                this.softAd = this@run.softAd
                this.showTime = this@run.showTime
                this.showOrder = this@run.showOrder
                this.operationConfig = this@run.operationConfig
                this.toSelfScreen = this@run.toSelfScreen
                this.jsonData = this@run.jsonData
                // jsonData here resolves to the new GroupData's property, which was assigned just
                // above. compatibleData therefore runs on the result's jsonData, and it is skipped
                // when that value is null.
                jsonData?.apply {
                    compatibleData()
                }
            }
        } ?: GroupData()
        TraceWeaver.o(172922)
        return groupData
    }
}
