/*
 * Download-click stat that adds an int source, a string url and an int color_change_time.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class DetailAllCardClickUnit : DownloadClickBaseUnit() {

    var source by int()

    var url by string()

    var color_change_time by int()

}
