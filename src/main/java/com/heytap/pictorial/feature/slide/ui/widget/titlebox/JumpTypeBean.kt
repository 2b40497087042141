/*
 * Carries a link's type, its URL, a default-jump flag and a WeChat app id.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import com.heytap.pictorial.core.bean.LinkType

data class JumpTypeBean(
    val linkType: LinkType,
    val linkUrl: String?,
    val isJumpDefault: Boolean,
    val weChatAppId: String?
)
