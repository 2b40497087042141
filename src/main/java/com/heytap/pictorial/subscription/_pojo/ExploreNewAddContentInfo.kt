/*
 * A mutable, @Keep-annotated record of one explore content item, whose new-add and viewed flags
 * default to false.
 */
package com.heytap.pictorial.subscription._pojo

import androidx.annotation.Keep

@Keep
data class ExploreNewAddContentInfo(
    var contentId: Long,
    var title: String,
    var isNewAdd: Boolean = false,
    var hasViewed: Boolean = false,
    var exInfo: String = ""
)
