/*
 * Starts a light automatic pull keyed by the given item's image id.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.core.bean.BasePictorialData

internal suspend fun triggerLightPull(curData: BasePictorialData) {
    PullImageHelper.triggerLightAutoPull(curData.imageId)
}
