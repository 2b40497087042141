/*
 * Records the music_float_show event in category 10000, with the picture id and group id plus the
 * music id and title, all as string fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class MusicCardFloatWindowShowUnit : BaseStatUnit() {
    override val statId: String = "music_float_show"
    override val category: String = "10000"
    /**
     * 咪图id
     */
    var id by string()
    /**
     * 图组id
     */
    var groupid by string()
    var music_id by string()
    var music_title by string()
}
