package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.bean.UniqueGroupKey

/**
 * One lifecycle card from the server: the card's picture ([group]), the card itself, the groups it
 * recommends ([recList]) and the interval period that came with the card list.
 */
class RecGroupInfo(
    val group: BasePictorialData,
    val card: LifecycleCard,
    val recList: List<ImageGroup>?,
    val intervalPeriod: Int
) {

    /** Writes the card, with the keys of its recommended groups, into the card picture's group. */
    fun syncLifecycleCard() {
        card.recGroupList = recList?.mapNotNull { rec ->
            rec.pictorials.firstOrNull()?.let { UniqueGroupKey.createGroupKey(it) }
        }
        val groupData = group.group ?: return
        val extra = groupData.jsonData ?: GroupExtraData().also { groupData.jsonData = it }
        extra.lifecycleCard = card
        groupData.groupType = GroupType.LIFECYCLE_CARD
    }
}
