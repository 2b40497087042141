/*
 * Extends DownloadShowBaseUnit with one extra delegated Int property, position.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class CyviRixBigCardAdDownloadShowUnit : DownloadShowBaseUnit() {
    var position by int_()
}
