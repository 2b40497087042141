/*
 * Records a wallpaper_explore_switch event. Type says whether a switch was turned on or off, and
 * close_refer says which switch it was.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperExploreSwitchUnit : BaseStatUnit() {

    companion object {
        /* 开关类型 0：关闭 1:开启 */
        const val TYPE_CLOSE = 0
        const val TYPE_OPEN = 1

        /* 点击位置 1：感兴趣内容切换 2：探索模式切换 3：主开关 */
        const val REFER_EXPLORE_SWITCH = 2
        const val REFER_MAIN_SWITCH = 3
        const val REFER_INTEREST_SWITCH = 1
    }

    override val statId = "wallpaper_explore_switch"

    override val category = "10001"

    var type: Int by int()

    /**
     * Takes a REFER_ constant: 1 for interest content, 2 for explore mode, 3 for the main switch.
     */
    var close_refer:Int by int()
}
