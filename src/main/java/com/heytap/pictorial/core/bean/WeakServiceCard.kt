/*
 * Builds a parcelable card that holds resource content beans converted from protobuf responses.
 * fromPb takes either a group unit or an image group message. It reads the weak service card's
 * resource list from that message and parses each entry with ResourceContentBean.parseItem,
 * keeping the server's order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.google.protobuf.GeneratedMessageLite
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeakServiceCard(var resources: List<ResourceContentBean>? = null) : Parcelable {

    companion object {
        fun fromPb(pbData: GeneratedMessageLite): WeakServiceCard {
            val weakServiceCard = WeakServiceCard()
            val pbResources = mutableListOf<ResourceContentBean>()
            // Any other message type matches neither branch, so resources becomes an empty list
            // rather than null.
            when (pbData) {
                is PbGroupUnit.GroupUnit -> pbData.weakServiceCard.resourcesList.forEach { pbContent ->
                    pbResources.add(ResourceContentBean.parseItem(pbContent))
                }
                is PbImageGroup.ImageGroup -> pbData.weakServiceCard.resourcesList.forEach { pbContent ->
                    pbResources.add(ResourceContentBean.parseItem(pbContent))
                }
            }
            weakServiceCard.resources = pbResources
            return weakServiceCard
        }
    }
}
