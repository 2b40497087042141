/*
 * Describes the category 10007 launch event "visionapp_launch", where refer records the launch
 * source as one of the companion codes.
 */
package com.heytap.pictorial.stats.units.category10007

import com.heytap.pictorial.stats.base.BaseStatUnit

class VisionAppLaunchUnit : BaseStatUnit() {
    override val statId: String
        get() = "visionapp_launch"

    override val category: String
        get() = "10007"

    /**
     * "0:来自快报
     * 1：来自桌面搜索"
     */
    var refer by int()

    companion object{
        // These codes are the values of refer: 0 for the snack bar entry and 1 for desktop search.
        const val LAUNCH_FROM_SNACK_BAR = 0
        const val LAUNCH_FROM_DESKTOP = 1
    }
}
