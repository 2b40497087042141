/*
 * Each call creates and returns a new PictureQueueHelper instance.
 */
package com.heytap.pictorial.user.ui.fragment

import com.heytap.pictorial.common_ui.utils.PictureQueueHelper

internal val OpenLongHeadDetailProvider = {
    PictureQueueHelper()
}
