/*
 * Holds a user's card-set collection records for an activity card, built either from a protobuf
 * record list or from one pictorial item's card-set id. Lookups compare card-set ids by equality,
 * so a null id matches a stored set whose id is also null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbActivityUserRecord

import kotlinx.android.parcel.Parcelize

/**
 * 活动卡片的用户收集记录
 */
@Parcelize
data class ActivityUserCollectRecord(
        var cardSetList: MutableList<CardSet>? = null
): Parcelable {

    fun addCardSet(info: BasePictorialData) {
        val list = cardSetList ?: mutableListOf<CardSet>().also { cardSetList = it }
        // Appends a set with status 1 and an empty group list, creating the list on first use; no
        // check is made for a set with the same id.
        list.add(CardSet(info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId, status = 1, completedGroupList = mutableListOf()))
    }

    fun isCardSetExisted(cardSetId: String?): Boolean {
        return cardSetList?.find { it.cardSetId == cardSetId } != null
    }

    fun getUserCollectedGroup(): MutableList<CompletedGroup>? {
        // Only the first set's groups are returned; the result is null when the list is null or
        // empty.
        return cardSetList?.takeIf { it.isNotEmpty() }?.run { first().completedGroupList }
    }

    fun getUserCollectedGroup(cardSetId: String): MutableList<CompletedGroup>? {
        return cardSetList?.run{ find { it.cardSetId == cardSetId }?.completedGroupList }
    }


    companion object {

        fun fromPb(pb: PbActivityUserRecord.UserActivityRecordList): ActivityUserCollectRecord {
            return ActivityUserCollectRecord(
                    mutableListOf<CardSet>().also {
                        pb.cardSetListList.forEach { set -> it.add(CardSet.fromPb(set)) }
                    }
            )
        }

        /**
         * The new set gets status 0, unlike addCardSet's status 1; its id is null if any link of
         * the chain is null.
         */
        fun create(info: BasePictorialData): ActivityUserCollectRecord {
            return ActivityUserCollectRecord(
                    mutableListOf(CardSet(cardSetId = info.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId, status = 0, completedGroupList = mutableListOf()))
            )
        }
    }
}
