/*
 * Defines the share_click event in category 10001. It records the image, its source and tag, the
 * numeric pictype, case and from, and which share entry was used. Each field is a delegated
 * property made by the base class's string() or int().
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

/**
 * 分享点击
 */
class ShareClickUnit : BaseStatUnitV10() {
    companion object {
        const val SHARE = "share"
        const val LONG_PRESS = "long_press"
        const val MORE = "more"
    }

    override val statId: String
        get() = "share_click"

    override val category: String
        get() = "10001"

    var imageId by string()

    var imageCategory by string()

    var source by string()

    var tag by string()

    var pictype by int()

    var case by int()

    // share|long_press|more
    var icontype by string()

    var from by int()
}
