/*
 * Mutable record of a content id, title, show count, last show time and ignore flag, kept by @Keep
 * from shrinking.
 */
package com.heytap.pictorial.slidepicture._pojo

import androidx.annotation.Keep

@Keep
data class ExploreStopChangeInfo(
    var contentId: Long = 0,
    var title: String = "",
    var showTimes: Int = 0,
    var lastShowDate: Long = 0,
    var ignore: Boolean = false
)
