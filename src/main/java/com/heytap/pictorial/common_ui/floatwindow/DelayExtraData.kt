package com.heytap.pictorial.common_ui.floatwindow

/**
 * 延迟面板所使用的额外数据
 */
data class DelayExtraData(
    var isDraneMex: Boolean = false,
    var originLinkUrl: String? = null
)
