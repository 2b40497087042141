/*
 * Defines the callbacks an atlas page reports: link clicks carry the item, link, link type and
 * position with optional stat flags, and page changes carry the new position.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType

interface AtlasClickCallback {
    // 点击链接按钮之后，是否需要跳转埋点根据实际需求自己传
    fun onAdLinkClick(
        info: BasePictorialData,
        linkString: String?,
        linkType: LinkType,
        position: Int,
        needJumpStat: Boolean = true,
        clickFromButton: Boolean = false,
        clickTaskId: String? = null
    )

    fun onPageChanged(curPosition: Int, info: BasePictorialData?)
}
