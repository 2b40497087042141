/*
 * Lists the festival scene kinds, each carrying an integer type code, and converts a code back
 * into its constant. Codes 0 to 10 map one to one, and any other code, including -1, gives
 * INVALID.
 */
package com.heytap.pictorial.feature.slide.bean

enum class FestivalScenes(val type: Int) {
    INVALID(-1),
    SLIDE_EXIT_ICON(0),
    SLIDE_DOWNSPACE_ICON(1),
    SLIDE_LIKE_ICON(2),
    SLIDE_COMMENT_ICON(3),
    SLIDE_MORE_ICON(4),
    SLIDE_DOUBLE_CLICK_LIKE(5),
    SLIDE_ANIMATION(6),
    SLIDE_PENDANT(7),
    DOWNSPACE_TITLE_CUT(8),
    DOWNSPACE_TRANSITION_EFFECT(9),
    DOWNSPACE_BACKGROUND(10);

    companion object {
        /**
         * A code with no matching scene, such as 11 or a negative number, falls to INVALID and
         * does not throw.
         */
        fun fromType(intType: Int): FestivalScenes {
            return when (intType) {
                0 -> SLIDE_EXIT_ICON
                1 -> SLIDE_DOWNSPACE_ICON
                2 -> SLIDE_LIKE_ICON
                3 -> SLIDE_COMMENT_ICON
                4 -> SLIDE_MORE_ICON
                5 -> SLIDE_DOUBLE_CLICK_LIKE
                6 -> SLIDE_ANIMATION
                7 -> SLIDE_PENDANT
                8 -> DOWNSPACE_TITLE_CUT
                9 -> DOWNSPACE_TRANSITION_EFFECT
                10 -> DOWNSPACE_BACKGROUND
                else -> INVALID
            }
        }
    }
}
