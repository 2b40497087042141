/*
 * Defines the "interest" stat record in category "10001", with integer case, delay and type fields
 * and a string reason.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class GuideResultUnit : BaseStatUnit() {
    override val statId: String
        get() = "interest"

    override val category: String
        get() = "10001"

    var case by int()

    var reason by string()

    var delay by int()

    var type by int()
}
