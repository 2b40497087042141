/*
 * Runs on page selection and decides whether the selected item triggers a forward ad show, judging
 * from its neighbours' ids and the manager's ad layout.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

private fun SlideDataManagerOld.onSelectedForward(position: Int, curData: BasePictorialData) {
    val leftItem = getData(position - 1)
    // A missing neighbour becomes an empty id before the stub lookup.
    val leftImageId = leftItem?.imageId ?: ""

    // For an ad, the right item is read one past position, so an ad at position 3 reads item 4;
    // otherwise it reads position itself.
    val pos = if (curData.isAd) position + 1 else position
    val rightItem = getData(pos)
    val rightImageId = rightItem?.imageId ?: ""
    // only evaluated when the current item is neither an ad nor a soft ad
    val isRegularCheckAd by lazy {
        // A regular item forwards when a stub lies between its neighbours, or, depending on
        // isFirstIsAd, when it is the start item, sits at adCount, or is at position 0 with
        // adStartIndex 1.
        solraNorStarter.findStub(leftImageId, rightImageId, curData.isAd) != null ||
            (!isFirstIsAd && (position == adCount || initImageId == curData.imageId)) ||
            (isFirstIsAd && (initImageId == (curData.imageId) && curData.isAd || position == 0 && adStartIndex == 1))
    }
    if (curData.isAd || curData.isSoftAd || isRegularCheckAd) {
        forwardAdShow(curData, position)
    }
}
