/*
 * Turns numeric and string codes for positions, queues, trigger scenes and ad types into readable
 * labels for output. Unlisted codes fall back to an unknown label, which some methods combine with
 * the original number. The public lists bundle common position codes.
 */
package com.heytap.pictorial.utils

object PositionDescriptions {
    @JvmStatic
    val lightOnly = listOf(1)
    @JvmStatic
    val slideOne = listOf(2)
    @JvmStatic
    val slideTwo = listOf(3)
    @JvmStatic
    val lightAndSlideOne = listOf(1, 2)
    private val lightAndSlideTwo = listOf(1, 3)
    /**
     * An empty list gives "未知"; otherwise each code is described and joined with commas, so [1, 3]
     * gives "亮屏,二划".
     */
    fun describePosTypes(posTypes: List<Int>): String {
        if (posTypes.isEmpty()) {
            return "未知"
        }
        return posTypes.map { describePosType(it) }.joinToString(",")
    }

    fun describePosType(posType: Int): String = when (posType) {
        1 -> "亮屏"
        2 -> "一划"
        3 -> "二划"
        else -> "未知($posType)"
    }

    /**
     * The number and label are joined without a space: 2 gives "2slide_1", and 7 gives "7unknown".
     */
    fun describePostType(postType: Int): String = "$postType${when(postType) {
        1 -> "light"
        2 -> "slide_1"
        3 -> "slide_x"
        else -> "unknown"
    }}"

    /**
     * Matches on the exact string, so "1" is recognized but " 1" falls to "未知".
     */
    fun describeQueue(queue: String): String = when (queue) {
        "1" -> "亮屏队列"
        "2" -> "滑动队列"
        "3" -> "滑动继承队列"
        else -> "未知"
    }

    /**
     * A space separates the number from the label, and unlisted positions leave a trailing space,
     * e.g. -5 gives "-5 ".
     */
    fun describePosition(position: Int): String = "$position ${when (position) {
        -1 -> "screen_off"
        -2 -> "first_light"
        -3 -> "exit_slide"
        -4 -> "enter_slide"
        -6 -> "everyday_trigger"
        else -> ""
    }}"

    fun describeLightScene(scene: Int): String {
        return when (scene) {
            1 -> "无亮屏广告+达到息屏间隔次数"
            2 -> "亮屏广告过期"
            3 -> "msp广告撤回"
            else -> "未知场景($scene)"
        }
    }

    fun describeSlideScene(scene: Int): String {
        return when (scene) {
            1 -> "无一划广告+达到息屏间隔次数"
            2 -> "一划广告过期"
            3 -> "msp广告撤回"
            4 -> "进入一划且满足频次要求"
            5 -> "首次亮屏(开关开启)"
            else -> "未知场景($scene)"
        }
    }

    fun describeAdType(adType: Int): String = "$adType${when (adType) {
        1 -> "brand"
        2 -> "performance"
        3 -> "program"
        else -> "unknown"
    }}"
}
