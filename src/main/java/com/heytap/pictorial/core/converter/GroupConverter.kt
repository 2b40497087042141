/*
 * Builds a GroupEntity from a protobuf ImageGroup by copying plain fields and deriving the image
 * count, show order, time window and a flattened time-section string. fromPb calls the private
 * helpers in turn, and each helper reads only the group or list passed in; the end time also reads
 * the current clock. The entity's nodeType and updateTime come from the caller, not from the
 * group.
 */
package com.heytap.pictorial.core.converter

import android.text.TextUtils
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionShowOrder
import com.heytap.pictorial.core.db.GroupTypeMapper
import com.heytap.pictorial.core.db.entity.GroupEntity
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSec
import java.util.Calendar

object GroupConverter {
    fun fromPb(group: ImageGroup, nodeType: ImageNodeType, updateTime: Long): GroupEntity {
        return GroupEntity().apply {
            this.groupId = group.groupId
            // When the show order has at least two entries and some image's id equals the second
            // entry, that image is left out of the count. For example, 5 images with order
            // ["a","b"] and an image "b" give 4. Otherwise the count is the full list size, or 0
            // for a null list.
            this.imageCount =
                if (group.showOrderList != null && group.showOrderList.size >= 2) {
                    var lockScreenInteraction = false
                    group.imagesList?.let {
                        for (image in it) {
                            if (image != null && !TextUtils.isEmpty(group.showOrderList.get(1)) && group.showOrderList.get(
                                    1
                                ) == image.imageId
                            ) {
                                lockScreenInteraction = true
                                break
                            }
                        }
                    }
                    if (lockScreenInteraction) group.imagesList.size - 1 else group.imagesList.size
                } else group.imagesList?.size ?: 0
            source = group.source
            title = group.title
            groupType =
                GroupTypeMapper().toGroupType(group.type)
            categories = group.categoryList
            originGroupId = group.originGroupId
            offlineShow =
                if (group.enableOfflineShow) 1 else 0
            timeSecs =
                getTimeSecString(group.timeSecList)
            startTime =
                getStartTime(
                    group
                )
            endTime =
                getEndTime(
                    group
                )
            // mediaId is assigned only when media info is present; otherwise it keeps the entity's
            // default.
            if (group.mediaInfo != null) {
                mediaId = group.mediaInfo.id
            }
            // The first two show-order entries become the show order; with fewer entries it stays
            // null.
            showOrder =
                if (group.showOrderList.size >= 2) InteractionShowOrder(group.showOrderList[0], group.showOrderList[1]) else null
            enableScreenTwo = group?.enableScreenTwo ?: false
            this.nodeType = nodeType
            softAd = group.softAd
            enableLightShow = group.enableLightShow
            this.updateTime = updateTime
        }
    }

    /**
     * Returns the smallest beginTime among the time sections, so begins of 300 and 100 give 100.
     * With no sections it returns 0 rather than Long.MAX_VALUE.
     */
    private fun getStartTime(group: ImageGroup): Long {
        val timeSecList = group.timeSecList
        return if (timeSecList != null && timeSecList.size > 0) {
            var startTime = Long.MAX_VALUE
            for (timeSec in timeSecList) {
                if (timeSec.beginTime < startTime) {
                    startTime = timeSec.beginTime
                }
            }
            startTime
        } else {
            0L
        }
    }

    /**
     * Returns the largest endTime across the sections. When none is above 0, including when there
     * are no sections, it falls back to now plus 21 days, expressed in epoch seconds because the
     * milliseconds are divided by 1000.
     */
    private fun getEndTime(group: ImageGroup): Long {
        val timeSecList = group.timeSecList
        val calendar = Calendar.getInstance() //获得当前时间
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DAY_OF_MONTH, 21) //过期时间21天
        var defaultTime = calendar.timeInMillis / 1000
        var endTime: Long = 0
        if (timeSecList != null && timeSecList.size > 0) {
            for (timeSec in timeSecList) {
                if (timeSec.endTime > endTime) {
                    endTime = timeSec.endTime
                }
            }
        }
        if (endTime > 0) defaultTime = endTime;

        return defaultTime
    }

    /**
     * Flattens the sections into "begin_end_timeset" entries joined by ";", writing "null" for an
     * empty timeset, so (1,2,"") and (3,4,"x") give "1_2_null;3_4_x". A null or empty list gives
     * "". The counter i keeps the separator off the last entry.
     */
    private fun getTimeSecString(timeSecList: List<TimeSec>?): String {
        val timeSecBuilder = StringBuilder()
        if (timeSecList != null) {
            var i = 0
            for (timeSec in timeSecList) {
                val builder = StringBuilder()
                builder.append(timeSec.beginTime).append(Constants.CONNECTOR)
                    .append(timeSec.endTime).append(Constants.CONNECTOR)
                if (TextUtils.isEmpty(timeSec.timeset)) {
                    builder.append("null")
                } else {
                    builder.append(timeSec.timeset)
                }
                if (i == timeSecList.size - 1) {
                    timeSecBuilder.append(builder.toString())
                } else {
                    timeSecBuilder.append(builder.toString()).append(Constants.SPLITE)
                }
                i++
            }
        }
        return timeSecBuilder.toString()
    }
}
