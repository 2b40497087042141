/*
 * Creates one PictureQueueHelper on first access and shares it within the module.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.common_ui.utils.PictureQueueHelper

internal val openLongHeadDetailLazy = lazy {
    PictureQueueHelper()
}
