/*
 * Holds the icon names for five slide buttons, each of which starts as DEFAULT_NAME until it is
 * assigned.
 */
package com.heytap.pictorial.feature.slide.bean

import androidx.annotation.Keep

@Keep
class FestivalIconInfo {
    companion object {
        const val DEFAULT_NAME = "default"
        const val DEFAULT_IS_NOT_SHOW = "not_show"
    }

    var exitIcon: String = DEFAULT_NAME
    var downspaceIcon: String = DEFAULT_NAME
    var likeIcon: String = DEFAULT_NAME
    var commentIcon: String = DEFAULT_NAME
    var moreIcon: String = DEFAULT_NAME
}
