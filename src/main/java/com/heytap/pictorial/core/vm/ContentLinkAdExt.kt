package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ContentLinkAdConfig

/** The content-link ad config the picture's group carries, if any. */
val BasePictorialData.contentLinkAdConfig: ContentLinkAdConfig?
    get() = group?.jsonData?.contentLinkAdConfig
