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
    // The agent names these currentData(), released and setLargeImage (its retryLoadWebp passes
    // isAvifFailedRetry = true); this read currentData, isReleased and callSetLargeImage.
    val currentData = this@reloadWebpIfCurrent.currentData()
    if (imageId == currentData?.imageId && !released) {
        setLargeImage(draweeView, picData, position, false, isRetry = false, isAvifFailedRetry = true)
    }
}
