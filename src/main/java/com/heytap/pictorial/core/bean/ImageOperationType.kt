/*
 * Maps operation-slot stat codes 1 to 12 to enum constants and to Chinese display names. Any other
 * code becomes INVALID, and INVALID's name falls through to the unknown-error text.
 */
package com.heytap.pictorial.core.bean

/**
 * 运营位类型，对应埋点的操作位类型
 * 1游戏运营位、2活动预约、3内容运营位、4广告运营位、5图集运营位、6影视运营位、7搜索运营位、8互动桌面、9会员运营位，10轮播壁纸，11游戏礼包，12系列壁纸
 * @property statType 业务类型
 */
enum class ImageOperationType(val statType: Int) {

    /**
     * Code 0 has no branch in valueOf's when, but it still reaches INVALID through the else
     * branch.
     */
    INVALID(0),
    GAME_OP(1),
    ACTIVITY_OP(2),
    CONTENT_OP(3),
    AD_OP(4),
    IMAGE_SET(5),
    VIDEO_OP(6),
    QUERY_WORD(7),
    INTERACTIVE_DESKTOP(8),
    MEMBER_SHIP(9),
    WALLPAPER_OP(10),
    GAME_GIFT(11),
    SERIES_WALLPAPER(12);

    companion object {
        /**
         * The extension is declared inside the companion, so callers need the companion's members
         * in scope, for example by importing it. INVALID takes the else branch.
         */
        fun ImageOperationType.toChineseName(): String {
            return when (this) {
                GAME_OP -> "游戏运营位"
                ACTIVITY_OP -> "活动预约运营位"
                CONTENT_OP -> "内容运营位"
                AD_OP -> "广告运营位"
                IMAGE_SET -> "图集运营位"
                VIDEO_OP -> "影视运营位"
                QUERY_WORD -> "搜索运营位"
                INTERACTIVE_DESKTOP -> "互动桌面运营位"
                MEMBER_SHIP -> "会员运营位"
                WALLPAPER_OP -> "轮播壁纸运营位"
                GAME_GIFT -> "游戏礼包"
                SERIES_WALLPAPER -> "系列壁纸运营位"
                else -> "未知错误"
            }
        }

        /**
         * Uses an explicit when rather than a search over values(), so a new constant must be
         * listed here too, or its code maps to INVALID. For example, 12 gives SERIES_WALLPAPER,
         * while 13 and -1 give INVALID.
         */
        fun valueOf(intType: Int): ImageOperationType {
            return when (intType) {
                GAME_OP.statType -> GAME_OP
                ACTIVITY_OP.statType -> ACTIVITY_OP
                CONTENT_OP.statType -> CONTENT_OP
                AD_OP.statType -> AD_OP
                IMAGE_SET.statType -> IMAGE_SET
                VIDEO_OP.statType -> VIDEO_OP
                QUERY_WORD.statType -> QUERY_WORD
                INTERACTIVE_DESKTOP.statType -> INTERACTIVE_DESKTOP
                MEMBER_SHIP.statType -> MEMBER_SHIP
                WALLPAPER_OP.statType -> WALLPAPER_OP
                GAME_GIFT.statType -> GAME_GIFT
                SERIES_WALLPAPER.statType -> SERIES_WALLPAPER
                else -> INVALID
            }
        }
    }
}
