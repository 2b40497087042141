/*
 * Holds a link target (type, url, a WeChat app id and an H5 fallback) and parcels it by hand.
 * writeToParcel writes the fields in the same order the Parcel constructor reads them back. The
 * type goes in as its intType and comes back through LinkType.valueOf. The parseItem overloads
 * turn protobuf links into this class.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbLinkItem

data class LinkItem @JvmOverloads constructor(var type: LinkType = LinkType.INVALID,
                    var url: String?,
                    var weChatAppId: String? = null,
                    var weChatFallBackH5: String? = null) : Parcelable {
    /**
     * The read order here must stay in step with writeToParcel, or the fields shift into the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(
            LinkType.valueOf(parcel.readInt()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.intType)
        parcel.writeString(url)
        parcel.writeString(weChatAppId)
        parcel.writeString(weChatFallBackH5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkItem> {
        override fun createFromParcel(parcel: Parcel): LinkItem {
            return LinkItem(parcel)
        }

        override fun newArray(size: Int): Array<LinkItem?> {
            return arrayOfNulls(size)
        }

        fun parseItem(pbLinkItems: PbLinkItem.LinkItem?): LinkItem? {
            if (pbLinkItems != null) {
                // The protobuf link does not fill the H5 fallback, so it stays null.
                return LinkItem(LinkType.valueOf(pbLinkItems.type), pbLinkItems.url, pbLinkItems.weChatAppId)
            }
            return null
        }

        fun parseItem(pbLinkItems: List<PbLinkItem.LinkItem>?): List<LinkItem> {
            val linkItems = mutableListOf<LinkItem>()
            // A null list gives an empty list, not null.
            pbLinkItems?.forEach {
                linkItems.add(LinkItem(LinkType.valueOf(it.type), it.url, it.weChatAppId))
            }
            return linkItems
        }
    }

    override fun toString(): String {
        return "LinkItem(type=$type, url=$url, weChatAppId=$weChatAppId, weChatFallBackH5=$weChatFallBackH5)"
    }


}
