/*
 * Handles a page selection that came from a left-only swipe: it logs the selected position, title
 * and image id, then requests groups for the new position.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

internal fun TaoBaoPicSearchController.onlySwipeLeftOnSelected(
    curPos: Int,
    curData: BasePictorialData?,
    curList: List<BasePictorialData>?,
    parentCurPos: Int
) {
    // Safe calls let a null curData log null values instead of throwing.
    PictorialLog.d(
        "TaoBaoPicSearchController",
        "[taobaoPageSelectedListener] pos = $curPos," +
            "select:${curData?.displayTitle},imageId=${curData?.imageId}"
    )
    // The controller's reload is requestGroupsFromSlide (as its handleOnlySwipeLeft calls it).
    requestGroupsFromSlide(curPos, curList.orEmpty(), parentCurPos)
}
