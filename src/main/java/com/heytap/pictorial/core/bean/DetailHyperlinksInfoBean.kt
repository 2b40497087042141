/*
 * Holds one detail-page hyperlink card as a parcelable bean and builds it from a
 * PbDetailAllCard.HyperlinksInfo message. The conversion copies each field one-to-one, and
 * isOnline is computed from subStatus on every read rather than stored.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailHyperlinksInfoBean(
    var imageUrl: String? = null,
    var title: String? = null,
    var linkItem: LinkItem? = null,
    var desc: String? = null,
    var buttonCase: String? = null,
    var videoResourceId: String? = null,
    var subStatus: Int? = null
) : Parcelable {

    /**
     * True when subStatus is 2 or 3.
     */
    val isOnline: Boolean
        get() = subStatus == 2 || subStatus == 3

    /**
     * Prints all seven constructor properties in declaration order, and a null property shows as
     * null.
     */
    override fun toString(): String {
        return "DetailHyperlinksInfoBean(imageUrl='$imageUrl', title=$title,linkItem=$linkItem,desc=$desc,buttonCase=$buttonCase,videoResourceId=$videoResourceId,subStatus=$subStatus)"
    }

    companion object {
        /**
         * Each call returns a new bean whose linkItem is never null, because it is always built
         * from the message's link type, passed through LinkType.valueOf, and the link url.
         */
        fun parseItem(pbData: PbDetailAllCard.HyperlinksInfo): DetailHyperlinksInfoBean {
            return DetailHyperlinksInfoBean(
                imageUrl = pbData.imageUrl,
                title = pbData.title,
                linkItem = LinkItem(
                    LinkType.valueOf(pbData.linkItem.type),
                    pbData.linkItem.url
                ),
                desc = pbData.desc,
                buttonCase = pbData.buttonCase,
                videoResourceId = pbData.videoResourceId,
                subStatus = pbData.subStatus
            )
        }
    }
}
