/*
 * Holds a card set's id, status and completed groups, and builds one from its protobuf activity
 * user record message.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbActivityUserRecord

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardSet(var cardSetId: String? = null,
                   var status: Int = 0,
                   var completedGroupList: MutableList<CompletedGroup>? = null
) : Parcelable {
    companion object {
        /**
         * Copies the id and status directly, then converts each protobuf group through
         * CompletedGroup.fromPb, keeping their order.
         */
        fun fromPb(pb: PbActivityUserRecord.CardSetList): CardSet {
            val cardSet = CardSet()
            cardSet.cardSetId = pb.cardSetId
            cardSet.status = pb.status

            val groupList = ArrayList<CompletedGroup>()
            pb.completedGroupListList.forEach {
                groupList.add(CompletedGroup.fromPb(it))
            }
            // The list is always assigned, so a message with no groups yields an empty list rather
            // than null.
            cardSet.completedGroupList = groupList
            return cardSet
        }
    }
}
