/*
 * Extends DownloadClickBaseUnit with two integer fields, position and progress_float, and
 * overrides no stat id of its own.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class AtlasAdPririNex: DownloadClickBaseUnit() {

    var position: Int by int_()
    var progress_float: Int by int_()
}
