/*
 * Declares the local_page_start_duration statistic in category 10014, with launch fields stored
 * through BaseStatUnit delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class LocalPageStartUnit : BaseStatUnit() {
    override val category: String
        get() = "10014"
    override val statId: String
        get() = "local_page_start_duration"

    var launch_page: String? by string()

    var commit_id: String? by string()

    var apk_name: String? by string()

    /**
     * Filled independently of launch_startTimestamp; neither is derived here.
     */
    var launch_duration: Long by long()
    var launch_startTimestamp: Long by long()

}
