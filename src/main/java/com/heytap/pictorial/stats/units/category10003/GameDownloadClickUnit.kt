/*
 * Extends the shared download click event with game-specific benefit, timing and card fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class GameDownloadClickUnit : DownloadClickBaseUnit() {
    var benefits_type by int()
    var benefits_page by int()
    /**
     * benefits_id and stay_duration use long delegates, unlike the int fields around them.
     */
    var benefits_id by long()
    var keynode by int()
    var stay_duration by long()
    var cloud_game by int()
    var card_period by int()

    /**
     * Game info kinds as Int constants: 0 is normal and 1 is node.
     */
    companion object {
        const val GAME_INFO_NORMAL = 0
        const val GAME_INFO_NODE = 1
    }
}
