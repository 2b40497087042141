/*
 * Describes one statistics event, tagged with the fixed stat id and category below, whose fields
 * are set through the string() and int_() property delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class MagContentClickUnitV10 : BaseStatUnitV10() {
    override val statId = "mag_content_click"
    override val category = "10001"

    var id by string()
    var groupid by string()
    var pic_id by string()
    var pic_groupid by string()
    var num by int_()
    var position by int_()
    var url by string()
    var showtype by int_()
    var type by string()

    /**
     * Fixed string values kept with the event; nothing in this class assigns them to a field.
     */
    companion object {
        const val TYPE_PIC = "pic"
        const val TYPE_HISTORY = "history"
        const val TYPE_MORE = "more"

        const val TYPE_FAVOR = "favor"
        const val TYPE_UNFAVOR = "unfavor"
        const val TYPE_WALLPAPER = "wallpaper"
    }

}
