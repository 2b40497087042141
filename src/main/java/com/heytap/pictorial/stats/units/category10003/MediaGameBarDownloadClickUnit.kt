/*
 * Extends DownloadClickBaseUnit with a delegated Int position and a String media_id.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class MediaGameBarDownloadClickUnit : DownloadClickBaseUnit()  {
    var position by int_()
    var media_id by string()
}
