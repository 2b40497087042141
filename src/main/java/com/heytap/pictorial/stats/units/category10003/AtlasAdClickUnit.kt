/*
 * Adds an int position and an int progress_float to the inherited download-click fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class AtlasAdClickUnit : DownloadClickBaseUnit() {

    var position by int()

    var progress_float by int()

}
