/*
 * Returns a new PictureQueueHelper on each call; no state is kept between calls.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.common_ui.utils.PictureQueueHelper

object LongHeadDetailHelperProvider : () -> PictureQueueHelper {

    override fun invoke(): PictureQueueHelper {
        return PictureQueueHelper()
    }
}
