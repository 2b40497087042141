/*
 * Extends DownloadShowBaseUnit with delegated Int properties position and progress_float, both
 * Int.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class MediaHomeAdDownloadShowUnit : DownloadShowBaseUnit() {
    var position by int_()
    var progress_float by int_()
}
