package com.heytap.distribution_market_download.theme

/**
 * 主题切换的模式。
 */
enum class ThemeSwitchMode {
    /**
     * 默认模式。
     */
    DEFAULT,

    /**
     * 夜间模式。
     */
    NIGHT
}
