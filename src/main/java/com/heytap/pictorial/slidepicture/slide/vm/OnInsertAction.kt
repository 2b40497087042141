/*
 * Inserts the images described by insertInfo into the current slide state and applies the result.
 * An ad insert may first get a recalculated beforeId. An op-stub insert also updates ad positions
 * and reinserts ads before the state is applied. Every applied insert sets interestChanged.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.slidepicture.slide.vm.entry.ListEditHelper
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState

internal class OnInsertAction(
    private val insertInfo: InsertInfo,
    private val slideDataManager: SlideDataManager,
    private val duplicateEnable: Boolean,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The duplicate-checked info is what gets inserted; an ad insert only overrides its
        // beforeId.
        var info = insertInfo.duplicateCheck()
        if (insertInfo.isAd()) {
            val newBeforeId =
                slideDataManager.solraNorStarter.recalculateNextImageId(insertInfo)
            if (newBeforeId != insertInfo.beforeId) {
                PictorialLog.logInfo(
                    slideDataManager.logTag,
                    "[onInsert] newBeforeId: $newBeforeId, info.beforeId: ${insertInfo.beforeId}"
                )
                info = info.copy(
                    beforeId = newBeforeId
                )
            }
        }
        // A null result leaves the manager untouched.
        val sliderState = ListEditHelper().insertImages(
            slideDataManager.currentSlideState(),
            info,
            duplicateEnable = duplicateEnable,
            slideDataCenter = slideDataManager.slideDataCenter
        )
        if (sliderState != null) {
            slideDataManager.apply {
                val curImageId =
                    sliderState.items[sliderState.currentIndex % sliderState.items.size].imageId
                PictorialLog.logInfo(
                    logTag,
                    "[onInsert] curImageId: $curImageId, index: ${sliderState.currentIndex}"
                )
                val stubAndAdItems: List<BasePictorialData>? = if (info.isOpStub()) {
                    // Keeps every non-ad item and any ad before adIndex, so ad positions are
                    // updated without the later new ads.
                    val items =
                        sliderState.items.filterIndexed { index, pictorialData ->
                            index < adIndex || !pictorialData.isNewAd()
                        }
                    solraNorStarter.run {
                        updateAdPosition(
                            sliderState.currentIndex,
                            items,
                            slideDataCenter
                        )
                        // Its return value, built from the full item list, is what stubAndAdItems
                        // holds.
                        reinsertAd(
                            sliderState.items, sliderState.currentIndex, slideDataCenter,
                            scene = "onInsert"
                        )
                    }
                } else {
                    null
                }
                if (stubAndAdItems != null) {
                    // List equality compares contents; only a changed list is wrapped in a new
                    // SlideState with the same current index and getItem() as interest area.
                    if (sliderState.items != stubAndAdItems) {
                        applySlideState(
                            SlideState(
                                stubAndAdItems, sliderState.currentIndex,
                                interestAreaItem = getItem()
                            ), "insert data", 2
                        )
                    } else {
                        applySlideState(sliderState, "insert data", 2)
                    }
                } else {
                    applySlideState(sliderState, "insert data", 2)
                }
                interestChanged = true
            }
        }
    }
}
