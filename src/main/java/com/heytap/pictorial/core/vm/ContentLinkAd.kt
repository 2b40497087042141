/*
 * Gives a picture's content-link ad config from its group's JSON data, or null.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ContentLinkAdConfig

val BasePictorialData.contentLinkAdConfig: ContentLinkAdConfig?
    get() = group?.jsonData?.contentLinkAdConfig
