/*
 * Adds the same three fields as the collect-activity click unit, but on the download-show base.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class CollectActivityDownloadShowUnit : DownloadShowBaseUnit() {

    var activity_id by string()

    var cards_id by string()

    var collect_progress by int()


}
