package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Forward list requests with the flag inverted from isSwipeLeft, so a left swipe passes false.
 */
internal fun TaoBaoPicSearchController.swipeOnSelected(
    newCurPos: Int,
    forwardList: List<BasePictorialData>?,
    newParentCurPos: Int,
    isSwipeLeft: Boolean
) {
    // The controller's request is requestGroupsFromSlide (non-null list; reverse flag last).
    requestGroupsFromSlide(newCurPos, forwardList.orEmpty(), newParentCurPos, !isSwipeLeft)
}
