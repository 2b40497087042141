/*
 * Extends the download-show stat unit with integer position and progress_float fields.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class AtlasAdShowStat : DownloadShowBaseUnit() {
    var position: Int by int_()
    var progress_float: Int by int_()
}
