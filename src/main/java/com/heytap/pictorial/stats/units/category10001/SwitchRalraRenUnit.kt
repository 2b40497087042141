/*
 * Describes a switch_children_mode event in category 10001, with scene, status and case stored
 * through int_().
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SwitchRalraRenUnit : BaseStatUnit() {

    /**
     * The values overlap: CASE_OUTSIDE, SCENE_SLIDE and OPEN are all 0, so a number has meaning
     * only within its own field.
     */
    companion object {
        val CASE_OUTSIDE = 0

        val SCENE_SLIDE = 0
        val SCENE_MORE = 1
        val SCENE_SETTINGS = 2
        val SCENE_BOTTOM = 3
        val SCENE_PULL_SPACE = 4
        val OPEN = 0
        val CLOSE = 1

        val CASE_AGREE = 1
        val CASE_DISAGREE = 2
    }

    override val category: String = "10001"
    override val statId: String = "switch_children_mode"
    var scene: Int by int_()
    var status: Int by int_()
    var case: Int by int_()

}
