/*
 * Holds one video subscription item that can be passed in a Parcel, and builds it from a protobuf
 * message in parseItem. parseItem copies the string and numeric fields as they are and turns the
 * server's integer status and style codes into ReserveStatus and OperationShowPosition values. Any
 * code it does not know becomes INVALID, which is also the constructor default.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.data.model.protobuf.response.PbVideoSubscriptionInfo
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor's properties, so
 * a property added there is parceled with no extra code.
 */
@Parcelize
data class VideoSubInfo(
    var resourceId: String = "",
    var resourceName: String = "",
    var videoDp: String = "",
    var subStatus: ReserveStatus = ReserveStatus.INVALID,
    var showStyle: OperationShowPosition = OperationShowPosition.INVALID,
    var horizontalIcon: String = "",
    var briefDesc: String = "",
    var score: String? = null,
    var label: String? = null,
    var source: Int? = null,
    var interactive: Int? = null
) : Parcelable {
    companion object {

        /**
         * 视频源
         */
        const val VIDEO_SOURCE_YOLI = 1


        /**
         * 服务端定义的常量
         */
        const val PB_STYLE_NORMAL = 1
        const val PB_STYLE_BOTTOM_BUTTON = 2
        const val PB_STYLE_UNDER_TITLE = 3
        /**
         * The style codes skip 4, so a style of 4 from the server falls to
         * OperationShowPosition.INVALID in parseItem.
         */
        const val PB_STYLE_WEIGHT_LIKE = 5

        /**
         * Status codes 0 to 3 map one to one in parseItem; for example 2 becomes FOLLOW_VIDEO and
         * 7 becomes INVALID.
         */
        const val PB_STATUS_UNRESERVED = 0  //未预定
        const val PB_STATUS_RESERVED = 1    //已预定
        const val PB_STATUS_FOLLOWED = 2    //已追剧
        const val PB_STATUS_UNFOLLOWED = 3  //已追剧退出状态

        const val BUTTON_TYPE = 1

        /**
         * 对服务端消息的解析
         */
        fun parseItem(pbdata: PbVideoSubscriptionInfo.VideoSubscriptionInfo): VideoSubInfo? =
            VideoSubInfo(
                pbdata.resourceId,
                pbdata.resourceName,
                pbdata.videoDp,
                when (pbdata.subStatus) {
                    // Without the else branch a new server code would not compile into a value;
                    // with it, any unknown code keeps the item in the INVALID state.
                    PB_STATUS_UNRESERVED -> ReserveStatus.UNRESERVED
                    PB_STATUS_RESERVED -> ReserveStatus.RESERVED
                    PB_STATUS_FOLLOWED -> ReserveStatus.FOLLOW_VIDEO
                    PB_STATUS_UNFOLLOWED -> ReserveStatus.UNFOLLOW_VIDEO
                    else -> ReserveStatus.INVALID
                },
                when (pbdata.showStyle) {
                    PB_STYLE_NORMAL -> OperationShowPosition.TITLE_BOX
                    PB_STYLE_BOTTOM_BUTTON -> OperationShowPosition.IMAGE_BOTTOM_BUTTON
                    PB_STYLE_UNDER_TITLE -> OperationShowPosition.UNDER_TITLE
                    PB_STYLE_WEIGHT_LIKE -> OperationShowPosition.WEIGHT_LIKE
                    else -> OperationShowPosition.INVALID
                },
                pbdata.horizontalIcon,
                pbdata.briefDesc,
                pbdata.videoScore,
                pbdata.videoLabel,
                pbdata.source,
                pbdata.interactive
            )
    }
}
