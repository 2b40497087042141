/*
 * Describes the switch_popup_show event in category 10000. Its only field, scene, is stored
 * through the int() delegate of BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SwitchPopShowUnit : BaseStatUnit() {

    //场景
    var scene by int()

    override val statId: String get() {
        return "switch_popup_show"
    }

    override val category: String get() {
        return "10000"
    }

    /**
     * These are the values for scene: 0 for the main page, 1 for the bright screen and 2 for the
     * slide screen.
     */
    companion object {
        //主页 0
        const val SCENCE_MAIN = 0

        //亮屏 1
        const val SCENCE_BRIGHT = 1

        //滑屏 2
        const val SCENCE_SLIDE = 2
    }
}
