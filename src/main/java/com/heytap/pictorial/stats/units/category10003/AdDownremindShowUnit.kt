/*
 * Stat event ad_downremind_show that adds an int popup source and a string origin app id to the
 * download base unit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdDownloadBaseUnit

class AdDownremindShowUnit : AdDownloadBaseUnit() {

    override val statId: String = "ad_downremind_show"

    /**
     * 弹窗来源
     */
    var showfrom by int()

    /**
     * 源应用id
     */
    var originGroupId by string()
}
