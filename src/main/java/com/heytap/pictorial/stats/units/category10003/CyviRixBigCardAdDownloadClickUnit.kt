/*
 * Extends DownloadClickBaseUnit with one extra delegated Int property, position.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class CyviRixBigCardAdDownloadClickUnit : DownloadClickBaseUnit() {
    var position by int_()
}
