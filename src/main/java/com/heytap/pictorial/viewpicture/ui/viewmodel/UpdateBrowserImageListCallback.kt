/*
 * Callback that insertPictures passes to SlideViewAdapter.updateData2; it hands the resulting list
 * to BrowserController.updateDataList.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.core.data.PictorialDataInfo

internal class UpdateBrowserImageListCallback(
    private val receiver: BrowserController,
) : (List<PictorialDataInfo>) -> Unit {

    override fun invoke(p1: List<PictorialDataInfo>) {
        receiver.updateDataList(p1)
    }
}
