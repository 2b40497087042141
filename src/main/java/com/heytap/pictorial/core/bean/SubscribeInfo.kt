/*
 * Holds one subscription entry, which fromPb builds from a protobuf response and which is passed
 * between Android components as a Parcelable. The server fields are in the constructor, so they
 * are parceled and take part in equals and copy. The action result and the cached images are in
 * the body, so they are left out of both. fromPb also writes the id and status into a GroupData,
 * if one is given.
 */
package com.heytap.pictorial.core.bean

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeInfo(
        var id :Long = -1,
        var type: Int = 0,
        var subscribeStatus: Int = 0,
        var resourceUpdateTime :String? = null,
        var name: String? = null,
        var desc: String? = null,
        var latestUpdateTime: Long? = null,
        var recommendCoverUrl: String? = null,
        var mySubscribeCoverUrl: String? = null,
        var recommendCardColor :String? = null,
        var latestResourceId : String? = null,
        var subUpdateCount :Int = 0,
        var detailColumnIconCoverUrl :String? = null, // 详情Icon
        var periodCountText :String? = null, // 期
        var contentType: Int = -1,
        var previousGroupIds: List<String>? = null, // 上一期资源Id列表
        var coverImgUrl: String? = null
): Parcelable {
    /**
     * Starts as ACTION_NOTHING; as a body property it is not parceled, so an unparceled copy
     * always reads ACTION_NOTHING.
     */
    var subscribeAction :Int = ACTION_NOTHING //操作结果

    /**
     * Transient keeps these images out of Java serialization, and Parcelize skips body properties,
     * so all three come back null after a parcel round trip.
     */
    @Transient
    var cachedBackgroundBitmap: Bitmap? = null

    @Transient
    var cachedIconDrawable: Bitmap? = null

    @Transient
    var cachedMaskDrawable: Drawable? = null // 专题mask

    companion object {

        /**
         * Codes 0 to 3 are subscription status values; 4 to 6 are action results, with
         * ACTION_NOTHING as the subscribeAction default.
         */
        const val UN_SUBSCRIBED: Int = 0 // 未订阅，非订阅
        const val NORMAL_SUBSCRIBED: Int = 1 // 可订阅
        const val STAR_SUBSCRIBED: Int = 2// 特别关心
        const val UNSTAR: Int = 3 // 取消特别关心
        const val ACTION_SUBSCRIBING: Int = 4 //添加订阅
        const val ACTION_CANCEL_SUBSCRIBING: Int = 5 // 取消订阅
        const val ACTION_NOTHING: Int = 6

        fun fromPb(pbSubscribeInfo: PbSubscribeInfo.SubscribeInfo?, groupData: GroupData? = null): SubscribeInfo? {
            // An id of 0 counts as no subscription, so the method returns null and leaves
            // groupData untouched.
            if (pbSubscribeInfo == null || pbSubscribeInfo.id == 0L) {
                return null
            }
            // groupData is changed only after the id check passes and before the object is built.
            groupData?.subscribeId  = pbSubscribeInfo.id
            groupData?.subscribeStatus  = pbSubscribeInfo.subscribeStatus
            // The arguments are positional and must follow the constructor order; swapping name
            // and desc would still compile, since both are String?.
            return SubscribeInfo(
                    pbSubscribeInfo.id,
                    pbSubscribeInfo.type,
                    pbSubscribeInfo.subscribeStatus,
                    pbSubscribeInfo.resourceUpdateTime,
                    pbSubscribeInfo.name,
                    pbSubscribeInfo.desc,
                    pbSubscribeInfo.latestUpdateTime,
                    pbSubscribeInfo.recommendCoverUrl,
                    pbSubscribeInfo.mySubscribeCoverUrl,
                    pbSubscribeInfo.recommendCardColor,
                    pbSubscribeInfo.latestResourceId,
                    pbSubscribeInfo.subUpdateCount,
                    pbSubscribeInfo.detailColumnIconCoverUrl,
                    pbSubscribeInfo.periodCountText,
                    pbSubscribeInfo.contentType,
                    pbSubscribeInfo.previousGroupIdsList,
                    pbSubscribeInfo.coverImgUrl)

        }
    }
}
