package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.widget.ImageView
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Retries with the original image only while this agent still shows the same image id and is not
 * released, so stale retries are dropped.
 */
fun LargeImageVHAgent.reloadWebpIfCurrent(
    picData: BasePictorialData,
    draweeView: ImageView,
    position: Int,
) {
    val imageId = picData.imageId
    val currentData = this@reloadWebpIfCurrent.currentData
    if (imageId == currentData?.imageId && !isReleased) {
        callSetLargeImage(draweeView, picData, position, false, isLoadOrig = true, isFromRetry = true)
    }
}
