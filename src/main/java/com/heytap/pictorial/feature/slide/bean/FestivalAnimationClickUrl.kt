/*
 * Parcelable link set for a festival animation click, built from the protobuf config. parse copies
 * the six link fields across one by one, and @Keep keeps the class from being removed or renamed
 * during shrinking.
 */
package com.heytap.pictorial.feature.slide.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FestivalAnimationClickUrl(
        var h5LinkUrl: String? = null,
        var instantAppLink: String? = null,
        var dpLinkUrl: String? = null,
        var packageName: String? = null,
        var wechatId: String? = null,
        var wechatLink: String? = null
) : Parcelable {
    companion object {
        @JvmStatic
        fun parse(proto: PbFestivalConfig.AnimationClickUrl?): FestivalAnimationClickUrl =
                FestivalAnimationClickUrl().apply {
                    // Inside the inline apply, this returns from parse itself, giving back the
                    // fresh instance. A null proto therefore produces an object whose six fields
                    // are all null.
                    proto ?: return this
                    h5LinkUrl = proto.h5LinkUrl
                    instantAppLink = proto.instantAppLink
                    dpLinkUrl = proto.dpLinkUrl
                    packageName = proto.packageName
                    wechatId = proto.wechatId
                    wechatLink = proto.wechatLink
                }
    }
}
