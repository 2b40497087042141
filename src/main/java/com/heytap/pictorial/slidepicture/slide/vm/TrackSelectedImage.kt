/*
 * Passes the image id of the given data to the shared PullImageTracker.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.PullImageTracker
import com.heytap.pictorial.core.bean.BasePictorialData

suspend fun trackSelectedImage(curData: BasePictorialData) {
    PullImageTracker.instance.track(curData.imageId)
}
