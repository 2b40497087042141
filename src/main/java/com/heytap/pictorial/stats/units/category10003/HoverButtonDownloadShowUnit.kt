/*
 * Show-side hover button event; compared with the click unit, it also carries duration and
 * button_word.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class HoverButtonDownloadShowUnit : DownloadShowBaseUnit() {
    var url by string()
    var duration by long()
    var color_change_time by int()
    var button_word by string()
    var cloud_game by int()
}
