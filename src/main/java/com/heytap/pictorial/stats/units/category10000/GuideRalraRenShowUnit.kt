/*
 * Stat unit for category 10000 with id guide_children_mode_show that carries a single long
 * duration field.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**    @FIELDS：duration
 *    新户引导弹出时长
 */
class GuideRalraRenShowUnit:BaseStatUnit(){

    override val category = "10000"

    override val statId = "guide_children_mode_show"
    var duration by long_()

}
