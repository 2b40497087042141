/*
 * Enumerates the kinds of reservable content with int codes. The codes are sparse, jumping from 3
 * to 5 and then to 101.
 */
package com.heytap.pictorial.reserve._pojo

/**
 * All reservation types, add one more when needed.
 */
enum class ReserveType(val intType: Int) {

    INVALID(-1),

    //game
    GAME(0),

    // ad
    BRAND_AD_CONTENT(1),

    BRAND_AD_ACTIVITY(2),

    // cp video
    VIDEO(3),

    DESKTOP_WIDGET(5),

    OPERATION_ACTIVITY(101);

    companion object {
        /**
         * Compares the code against each constant's intType. Unmatched codes, such as 4 or 100,
         * return INVALID, while 101 returns OPERATION_ACTIVITY.
         */
        fun fromIntType(intType: Int): ReserveType {
            return when (intType) {
                GAME.intType -> GAME
                BRAND_AD_CONTENT.intType -> BRAND_AD_CONTENT
                BRAND_AD_ACTIVITY.intType -> BRAND_AD_ACTIVITY
                VIDEO.intType -> VIDEO
                DESKTOP_WIDGET.intType -> DESKTOP_WIDGET
                OPERATION_ACTIVITY.intType -> OPERATION_ACTIVITY
                else -> INVALID
            }
        }
    }
}
