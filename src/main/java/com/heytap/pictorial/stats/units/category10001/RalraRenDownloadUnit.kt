/*
 * Stat unit for category 10001 with id children_mode_download whose case field holds CONFIRM_ONE
 * or CANCEL_TWO.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *    @FIELDS：case
 *    CONFIRM_ONE(1)  确认退出，1
 *    CANCEL_TWO(2)  取消退出， 2
 */
class RalraRenDownloadUnit:BaseStatUnit() {

    companion object {
        val CONFIRM_ONE = 1
        val CANCEL_TWO = 2
    }
    /**
     * Same category as GuideRalraRenClickUnit, so only statId tells the two events apart.
     */
    override val category = "10001"
    override val statId = "children_mode_download"

    /*
    *  CONFIRM_ONE(1)  确认退出，1
     *  CANCEL_TWO (2)  取消退出 ，2
     * */
    var case by int_()
}
