package com.heytap.pictorial.stats.units.category10000

/**
 * 小游戏图片卡片曝光
 */
class MiniGameCardShowUnit : PicCardShowUnit() {

    /**
     * 游戏 id
     */
    var game_id: String? by string()
}
