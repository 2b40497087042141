/*
 * Each method hands its arguments unchanged to one PictorialLinkHelper method and returns that
 * result. The object keeps no state of its own.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem

/** The link resolution of a picture's click areas, as the callers name it; the work is PictorialLinkHelper's. */
object LinkResolver {
    /**
     * Returns the object itself, for callers that reach it through an instance.
     */
    val resolver: LinkResolver
        get() = this

    @JvmStatic
    fun getClickLinkItem(info: BasePictorialData?, clickArea: String): LinkItem =
        PictorialLinkHelper.getLinkItem(info, clickArea)

    /**
     * Same helper call as getClickLinkItem, so both give the same LinkItem for the same picture
     * and area.
     */
    @JvmStatic
    fun getLinkItem(info: BasePictorialData?, clickArea: String): LinkItem =
        PictorialLinkHelper.getLinkItem(info, clickArea)

    @JvmStatic
    fun resolveLink(info: BasePictorialData?, clickArea: String): LinkItem =
        PictorialLinkHelper.resolveLinkType(info, clickArea)

    @JvmStatic
    fun resolveLinkItem(items: List<LinkItem>?): LinkItem = PictorialLinkHelper.selectBestLinkItem(items)

    @JvmStatic
    fun resolve(promoteInfo: ImagePromoteInfo?): LinkItem = PictorialLinkHelper.getPerformanceAdLinkItem(promoteInfo)

    @JvmStatic
    fun resolve(info: BasePictorialData?, type: String?, referer: String?): String? =
        PictorialLinkHelper.getH5UrlForClick(info, type, referer)

    /**
     * Same helper call as the three-argument resolve: the H5 URL for the click, which may be null.
     */
    @JvmStatic
    fun getExtraValue(info: BasePictorialData?, type: String?, referer: String?): String? =
        PictorialLinkHelper.getH5UrlForClick(info, type, referer)
}
