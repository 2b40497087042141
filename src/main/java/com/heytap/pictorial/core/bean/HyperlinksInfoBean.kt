/*
 * Holds one hyperlink card as a Parcelable. parseItem copies a protobuf HyperlinksInfo field by
 * field, building the LinkItem from the nested link type and url. All properties are nullable and
 * mutable, so a bean can also start empty and be filled later.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HyperlinksInfoBean constructor(
        var imageUrl: String? = null,
        var title: String? = null,
        var linkItem: LinkItem? = null,
        var desc: String? = null,
        var buttonCase: String? = null,
        var videoResourceId: String? = null,
        var subStatus: Int? = null
) : Parcelable {
    companion object {
        fun parseItem(pbData: PbDetailAllCard.HyperlinksInfo): HyperlinksInfoBean {
            return HyperlinksInfoBean(
                    pbData.imageUrl,
                    pbData.title,
                    LinkItem(LinkType.valueOf(pbData.linkItem.type), pbData.linkItem.url),
                    pbData.desc,
                    pbData.buttonCase,
                    pbData.videoResourceId,
                    pbData.subStatus
            )
        }
    }

    /**
     * Prints only five fields; videoResourceId and subStatus are left out of the log text.
     */
    override fun toString(): String {
        return "HyperlinksInfoBean(imageUrl='$imageUrl', title=$title,linkItem=$linkItem,desc=$desc,buttonCase=$buttonCase)"
    }

}
