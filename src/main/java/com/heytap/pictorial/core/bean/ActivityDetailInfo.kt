/*
 * Combines activity info and card-set info into one Parcelable detail object built from the
 * protobuf activity detail.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail
import kotlinx.android.parcel.Parcelize

/**
 * @description:  活动详情数据信息
 */
@Parcelize
data class ActivityDetailInfo(
    var activityInfo: ActivityInfo? = null,    //活动信息
    var activityCardSetInfo: ActivityCardSetInfo? = null  //活动的卡片设置信息
) : Parcelable {
    companion object {
        /**
         * A null pbData or a missing sub-config gives an empty or partly filled object with null
         * fields instead of failing, so callers must check each field.
         */
        fun parseItem(pbData: PbActivityDetail.ActivityDetail?): ActivityDetailInfo {
            val activityDetail = ActivityDetailInfo()
            pbData?.activityConfig?.let {
                activityDetail.activityInfo = ActivityInfo.parseItem(it)
            }
            pbData?.activityCardSetConfig?.let {
                activityDetail.activityCardSetInfo = ActivityCardSetInfo.parseItem(it)
            }
            return activityDetail
        }

    }
}
