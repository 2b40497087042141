/*
 * Parcelable card built from a protobuf app card. The companion parseItem copies the title,
 * description and picture URL, and converts the nested link and tracking lists.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

/**
 * @description: (application card)
 */
@Parcelize
data class ApplicationCard(
        val title: String? = null,
        val desc: String? = null,
        val picUrl: String,
        val linkItems: List<LinkItem>,
        var tracks: List<TrackingData>?
) : Parcelable {
    companion object {
        fun parseItem(pb: PbAdUnit.AppCard): ApplicationCard {
            // Link items go through mapNotNull, so any that parse to null are dropped. Tracks use
            // map, which keeps one entry per protobuf track.
            return ApplicationCard(pb.title, pb.desc, pb.picUrl, pb.linkItemsList.mapNotNull(LinkItem.CREATOR::parseItem), pb.tracksList.map { TrackingData.CREATOR.parseItem(it) })
        }
    }
}
