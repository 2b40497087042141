/*
 * Declares the media_pic_show statistic in category 10000, adding a game_service Int to
 * BaseMediaHomeStatUnit's fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseMediaHomeStatUnit

class MediaPicShowStatUnit : BaseMediaHomeStatUnit() {

    override val statId: String = "media_pic_show"

    override val category: String = "10000"

    /**
     * 游戏广告模块
     */
    var game_service: Int by int()
}
