/*
 * Flattens image groups into one pictorial list, normalizing ordered groups first. It drops
 * repeats by group and image id and reports each one, then marks every kept item as realtime data
 * with the given action type and logs it.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import pictorial.convert.InteractionConverter

internal fun RecommendGroupMapper(actionType: Int): (List<ImageGroup>) -> List<BasePictorialData> {
    return { groupList ->
        val originalList = groupList.flatMap { imageGroup ->
            val pictorialList = if (imageGroup.group.showOrder != null) {
                // An ordered (interaction) group is normalized by InteractionConverter's
                // normalizeInteractionGroup; toEntity converts one item, not a group.
                InteractionConverter.normalizeInteractionGroup(imageGroup.pictorials)
            } else {
                imageGroup.pictorials
            }
            // orEmpty turns a null list from either branch into no items, so such a group adds
            // nothing to the flattened list.
            pictorialList.orEmpty()
        }

        // Keep the first item per groupId_imageId and report every later duplicate
        val uniqueMap = LinkedHashMap<String, BasePictorialData>()
        for (pictorial in originalList) {
            // For items g1/i1, g1/i2, g1/i1 the keys are g1_i1, g1_i2, g1_i1. The third item is
            // reported as FILTER_TYPE_SAME_ID and dropped, leaving two items in first-seen order,
            // kept by the LinkedHashMap.
            val key = "${pictorial.groupId}_${pictorial.imageId}"
            if (uniqueMap.containsKey(key)) {
                FilterEventTracker.getInstance()
                    .statFilterEvent(pictorial, FilterEventTracker.FilterType.FILTER_TYPE_SAME_ID)
            }
            uniqueMap.putIfAbsent(key, pictorial)
        }
        val filteredList = uniqueMap.values.toList()

        PictorialLog.logInfo(
            "RecommendRepoV10",
            "------------ recommendLoadData ------------- groupSize:${groupList.size}, originalSize:${originalList.size}, filteredList:${filteredList.size}"
        )

        // onEach changes the kept items in place and returns the same list. recommendAction is set
        // only when the item has a group with jsonData.
        filteredList.onEach { pictorial ->
            pictorial.isRealtimeData = true
            pictorial.group?.jsonData?.recommendAction = actionType
            PictorialLog.logInfo(
                "RecommendRepoV10",
                "recommendLoadData-$pictorial",
            )
        }
    }
}
