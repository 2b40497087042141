/*
 * Holds one subscription content item as a parcelable value that can be passed between Android
 * components, built from its protobuf message by fromPb. When fields are not set through fromPb,
 * numbers default to -1 and strings to null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContent
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the primary-constructor properties, so a field added to the
 * constructor is carried in the parcel with no further code.
 */
@Parcelize
data class SubscribeContent(
    var id: Long = -1L,
    var groupId: String? = null,
    var groupTitle: String? = null,
    var columnPlayDate: String? = null,
    var contentNum: Int = -1,
    var focusCardGroupIds: String? = null,
    var periodCountText: String? = null,
    var contentType: Int = -1,
    var thumbImageUrl: String? = null,
    var webUrl: String? = null,
    var detailColumnIconCoverUrl: String? = null,
    var imageId: String? = null,
    var content: String? = null,
    var subscribeStatus: Int? = -1,
    var transparent: String? = null,
    var subscribeInfoId: Long? = -1,
    var literalPeriod: String? = null
) : Parcelable {
    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun fromPb(pbSubscribeContent: PbSubscribeContent.SubscribeContent?): SubscribeContent? {
            // A missing message maps to a missing item rather than to an object full of defaults.
            if (pbSubscribeContent == null) {
                return null
            }
            // Fields are copied one by one by name, so a new message field needs both a
            // constructor property and a line here, or it keeps its default.
            return SubscribeContent(
                id = pbSubscribeContent.id,
                groupId = pbSubscribeContent.groupId,
                groupTitle = pbSubscribeContent.groupTitle,
                columnPlayDate = pbSubscribeContent.columnPlayDate,
                contentNum = pbSubscribeContent.contentNum,
                focusCardGroupIds = pbSubscribeContent.focusCardGroupIds,
                periodCountText = pbSubscribeContent.periodCountText,
                contentType = pbSubscribeContent.contentType,
                thumbImageUrl = pbSubscribeContent.thumbImageUrl,
                webUrl = pbSubscribeContent.webUrl,
                detailColumnIconCoverUrl = pbSubscribeContent.detailColumnIconCoverUrl,
                imageId = pbSubscribeContent.imageId,
                content = pbSubscribeContent.content,
                subscribeStatus = pbSubscribeContent.subscribeStatus,
                transparent = pbSubscribeContent.transparent,
                subscribeInfoId = pbSubscribeContent.subscribeInfoId,
                literalPeriod = pbSubscribeContent.literalPeriod,
            )
        }
    }
}
