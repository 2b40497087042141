/*
 * Carries a coupon ad's background image, title, button text, coupon details and link items as a
 * parcelable value, built from its protobuf form; every field may be null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponAdWrap(
    val backgroundImageUrl: String?,
    val title: String?,
    val btnText: String?,
    val qponTitle: String?,
    val qponLimit: String?,
    val qponValue: String?,
    val unit: String?,
    val qponEndTime: String?,
    val linkItems: List<LinkItem>?
) : Parcelable {

    companion object {
        /**
         * Copies each string field from the protobuf as it is, and converts the protobuf link item
         * list through LinkItem.CREATOR.parseItem.
         */
        fun fromPb(pb: PbAdUnit.CouponAdWrap): CouponAdWrap {
            return CouponAdWrap(
                backgroundImageUrl = pb.backgroundImageUrl,
                title = pb.title,
                btnText = pb.btnText,
                qponTitle = pb.qponTitle,
                qponLimit = pb.qponLimit,
                qponValue = pb.qponValue,
                unit = pb.unit,
                qponEndTime = pb.qponEndTime,
                linkItems = LinkItem.CREATOR.parseItem(pb.linkItemsList)
            )
        }
    }
}
