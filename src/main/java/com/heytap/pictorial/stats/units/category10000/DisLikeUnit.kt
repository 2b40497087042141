/*
 * Defines the dislike statistics record in category 10000. Both the id and the category come from
 * getters that return fixed strings. Every data field is an int or string property set through the
 * int() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class DisLikeUnit : BaseStatUnitV10() {
    override val statId: String
        get() = "dislike"

    override val category: String
        get() = "10000"

    var pictype by int()
    var pit_type by int()
    var special_source by int()

    var case by int()
    var reson by int()
    var from by int()

    var more_reason by int()
    var mediaDislke by int()

    var adid by string()

    var transparent by string()

    var dislike_from by int()

    /**
     * These Int codes are kept in a nested object, so callers refer to them as
     * DisLikeUnit.Constant.Slide and so on. Nothing in this class reads them.
     */
    object Constant {
        const val Slide: Int = 0

        const val Recent: Int = 1

        const val DoubleStream: Int = 2

        const val OUT_DISLIKE_BUTTON: Int = 8
    }
}
