/*
 * When invoked, asks the manager's opStubManager to refresh stubs for the given state's items and
 * current index.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState

internal class RetrieveInterestAreaListAction(
    private val slideDataManager: SlideDataManager,
    private val slideInfo: SlideState,
) : () -> Unit {
    override fun invoke() {
        slideDataManager.opStubManager
            .refreshStubs(slideInfo.items, slideInfo.currentIndex)
    }
}
