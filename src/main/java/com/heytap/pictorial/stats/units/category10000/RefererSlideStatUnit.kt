/*
 * Declares the "referer_slide" stat unit in category "10000"; each field is a delegated property
 * from the base class's int() or string() helpers.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class RefererSlideStatUnit : BaseStatUnit() {
    override val statId: String get() = "referer_slide"
    override val category: String get() = "10000"

    var referer_slide by int()

    var type by int()

    var id by string()

    var adreqid by string()

    var adtraceid by string()

    var transparent by string()

    var showImageId by string()
}
