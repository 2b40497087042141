/*
 * Supplies a new PictureQueueHelper on every call; no instance is cached or shared between
 * callers.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.common_ui.utils.PictureQueueHelper

internal object LongHeadDetailProvider: () -> PictureQueueHelper {
    override fun invoke(): PictureQueueHelper {
        return PictureQueueHelper()
    }

}
