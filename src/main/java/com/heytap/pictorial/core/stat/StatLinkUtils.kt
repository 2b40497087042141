package com.heytap.pictorial.core.stat

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType

/**
 * The url a click of the given type and link type opens, as the stats report it.
 */
object StatLinkUtils {
    fun getLinkUrl(data: BasePictorialData, linkType: LinkType, clickType: String): String? =
        ImageStatReporter.resolveLinkUrl(data, linkType, clickType)
}
