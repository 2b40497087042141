/*
 * Adapts the controller's beforeViewPagerDataUpdate into a plain function value. Each call
 * forwards the new data info list unchanged.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.core.data.PictorialDataInfo

private class BeforeViewPagerDataUpdateRef(private val controller: BrowserController) :
    (List<PictorialDataInfo>) -> Unit {
    override fun invoke(dataInfos: List<PictorialDataInfo>) {
        controller.beforeViewPagerDataUpdate(dataInfos)
    }
}
