/*
 * Defines the show stat record "interest_tantan_show" in category "10000", whose only field is a
 * string case taking one of the three codes below.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class TanTanShowUnit: BaseStatUnit()  {

    override val statId: String
        get() = "interest_tantan_show"

    override val category: String
        get() = "10000"

    var case by string()

    companion object {

        const val CASE_FIRST = "1"
        const val CASE_CENTER = "2"
        const val CASE_RESULT = "3"

    }

}
