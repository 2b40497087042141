package com.heytap.unified_distribution.api.constant

/**
 * 引入的引擎类型
 */
enum class EngineType(val type: String) {
    /**
     * 广告SDK
     */
    AD_SDK("ad_sdk"),

    /**
     * 市场sdk
     */
    MARKET_SDK("market_sdk"),

    /**
     * 游戏sdk
     */
    GAME_SDK("game_sdk")
}
