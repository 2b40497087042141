/*
 * Fixed set of sort categories whose ordinals follow declaration order, so INVALID is 0.
 */
package com.heytap.pictorial.core.bean

enum class OperationSortIndex {
    INVALID,
    IMAGE_SET,
    EFFECT_AD,
    AD_OPERATION,
    CONTENT_OPERATION,
    ACTIVITY_OPERATION,
    GAME_OPERATION,
    VIDEO_OPERATION,
    QUERY_WORD,
    MEMBER_SHIP,
    INTERACTIVE_DESKTOP,
    WALLPAPER_OP,
    DP_GUIDE,
    SERIES_WALLPAPER
}
