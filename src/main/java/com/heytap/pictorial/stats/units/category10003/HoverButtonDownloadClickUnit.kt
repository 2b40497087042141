/*
 * Adds url, color_change_time and cloud_game to the shared download click event.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class HoverButtonDownloadClickUnit : DownloadClickBaseUnit() {
    var url by string()
    var color_change_time by int()
    var cloud_game by int()
}
