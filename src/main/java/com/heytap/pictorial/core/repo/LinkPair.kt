package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

/**
 * A resolved bottom link: the link key ("title", "text", "more", ...), its item, and the data it came from.
 */
data class LinkPair(val key: String, val linkItem: LinkItem, val data: BasePictorialData?) {
    val item: LinkItem get() = linkItem
    val pair: LinkItem get() = linkItem
    val bottomLinkPair: LinkItem get() = linkItem
    val linkType: LinkType get() = linkItem.type

    fun getUrl(): String = linkItem.url ?: ""
}
