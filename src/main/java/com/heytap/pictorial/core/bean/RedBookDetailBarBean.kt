/*
 * Parcelable model of a detail-page floating bar, normally built from its protobuf message through
 * fromPb.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbXhsDetailOperation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedBookDetailBarBean(
    var icon: String = "",
    var title: String = "",
    var subTitle: String = "",
    var buttonText: String = "",
    var linkItems: List<LinkItem> = listOf()
) : Parcelable {
    companion object {
        /**
         * Copies each string field straight across and hands the protobuf link item list to
         * LinkItem.CREATOR.parseItem, so the constructor defaults are not used on this path.
         */
        fun fromPb(pbData: PbXhsDetailOperation.DetailPageFloatingBar) = RedBookDetailBarBean(
            icon = pbData.icon,
            title = pbData.title,
            subTitle = pbData.subTitle,
            buttonText = pbData.buttonText,
            linkItems = LinkItem.CREATOR.parseItem(pbData.linkItemsList)
        )
    }
}
