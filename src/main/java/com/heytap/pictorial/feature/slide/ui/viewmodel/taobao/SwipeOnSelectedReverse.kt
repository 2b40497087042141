package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Reverse list passes isSwipeLeft unchanged, the opposite flag to swipeOnSelected for the same
 * swipe.
 */
internal fun TaoBaoPicSearchController.swipeOnSelectedReverse(
    newCurPos: Int,
    reverseList: List<BasePictorialData>?,
    newParentCurPos: Int,
    isSwipeLeft: Boolean
) {
    // The controller's request is requestGroupsFromSlide (non-null list; reverse flag last).
    requestGroupsFromSlide(newCurPos, reverseList.orEmpty(), newParentCurPos, isSwipeLeft)
}
