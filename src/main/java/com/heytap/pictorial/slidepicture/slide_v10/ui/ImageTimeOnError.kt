/*
 * An error callback that ignores the throwable and records an image time entry of type 1, with the
 * flag set to true, for its image key.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.UniqueImageKey

class ImageTimeOnError(
    private val imageKey: UniqueImageKey
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        SlidePictorialUtil.instance.recordImageTime(1, imageKey, true)
    }
}
