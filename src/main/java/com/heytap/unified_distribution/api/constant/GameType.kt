package com.heytap.unified_distribution.api.constant

/**
 * 游戏业务定义
 */
enum class GameType(val value: String) {

    /**
     * 游戏专区业务
     */
    GAME_ZONE("gameZone")
}
