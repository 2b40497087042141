package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.bean.UniqueGroupKey

class SlideCacheCleaner(
    var group: ImageGroup,
    var recList: List<ImageGroup>?,
    var lifecycleCard: LifecycleCard,
    var intervalPeriod: Int
) {
    // Stores the recommended group keys in the lifecycle card and attaches it to the group's extra data
    fun syncLifecycleCard() {
        // Creates extra data on demand so the lifecycle card always has somewhere to attach.
        if (group.group.jsonData == null) {
            group.group.jsonData = GroupExtraData()
        }
        // A null recList leaves recGroupList null rather than an empty list; the card is still
        // attached.
        val key = recList?.map {
            UniqueGroupKey.createGroupKey(it.group.groupId, it.group.pullScene, it.group.groupType.type)
        }
        lifecycleCard.recGroupList = key
        group.group.jsonData?.lifecycleCard = lifecycleCard
    }

    companion object {

    }
}
