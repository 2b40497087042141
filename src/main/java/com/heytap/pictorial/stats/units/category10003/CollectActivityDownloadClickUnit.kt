/*
 * Adds string activity_id, string cards_id and int collect_progress to the inherited
 * download-click fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class CollectActivityDownloadClickUnit : DownloadClickBaseUnit() {

    var activity_id by string()

    var cards_id by string()

    var collect_progress by int()


}
