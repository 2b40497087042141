/*
 * Holds an activity's card-set settings as a Parcelable data class; parseItem copies each protobuf
 * config field by position, so the argument order must match the constructor.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail
import kotlinx.android.parcel.Parcelize

/**
 * @Description: 活动详情的卡片设置信息
 */
@Parcelize
data class ActivityCardSetInfo(
    var cardSetId: String? = null,        //卡片ID
    var cardSetName: String? = null,      //卡片名称
    var cardSetImageUrl: String? = null,  //卡片背景图
    var startTime: Long = 0,             //开始时间
    var endTime: Long = 0,          //结束 时间
    var cardColor: String? = null         //卡片颜色
) : Parcelable {

    companion object {

        fun parseItem(pbData: PbActivityDetail.ActivityCardSetConfig): ActivityCardSetInfo {
            // The protobuf start field is named starTime and maps to startTime; both times default
            // to 0 only when the class is built directly.
            return ActivityCardSetInfo(
                pbData.cardSetId,
                pbData.cardSetName,
                pbData.cardSetImageUrl,
                pbData.starTime,
                pbData.endTime,
                pbData.cardColor
            )
        }

    }
}
