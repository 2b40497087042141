/*
 * A callback taking Unit that records an image event of type 1 for the image key it was built
 * with.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.UniqueImageKey

class ImageEventOnSuccess(
    private val imageKey: UniqueImageKey
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        SlidePictorialUtil.instance.recordImageEvent(1, imageKey)
    }
}
