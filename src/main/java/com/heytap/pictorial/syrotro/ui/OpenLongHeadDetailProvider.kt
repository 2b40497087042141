/*
 * Creates a new PictureQueueHelper on each call; through lazy, the activity keeps one helper per
 * instance.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.common_ui.utils.PictureQueueHelper

internal object OpenLongHeadDetailProvider : () -> PictureQueueHelper {

    override fun invoke(): PictureQueueHelper {
        return PictureQueueHelper()
    }

}
