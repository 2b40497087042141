/*
 * Function object that forwards each received PictorialDataInfo list, unchanged, to the wrapped
 * BrowserController's updateDataList.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.core.data.PictorialDataInfo

internal class BrowserControllerUpdateData3(
    private val receiver: BrowserController,
) : (List<PictorialDataInfo>) -> Unit {

    override fun invoke(p1: List<PictorialDataInfo>) {
        receiver.updateDataList(p1)
    }
}
