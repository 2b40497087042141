/*
 * Show-side version of GameDownloadClickUnit's game fields, without stay_duration or the game info
 * constants.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class GameDownloadShowUnit : DownloadShowBaseUnit() {
    var benefits_type by int()
    var benefits_page by int()
    var benefits_id by long()
    var keynode by int()
    var cloud_game by int()
    var card_period by int()
}
