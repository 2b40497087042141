/*
 * Stat unit internal_notification_show in category 10000, carrying an int scene code and a num
 * string.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class InternalNotifyShowUnit : BaseStatUnit() {
    /**
     * Scene codes 0 to 3 meant for the scene field; scene is a plain int, so nothing here rejects
     * other values.
     */
    companion object {
        const val WATER_SCENE: Int = 0           //喝水
        const val WEATHER_SCENE: Int = 1         //天气
        const val PERMISSION_SCENE: Int = 2      //权限
        const val SUBSCRIBE_SCENE: Int = 3       //订阅
    }

    override val statId: String = "internal_notification_show"

    override val category: String = "10000"

    /**
     * 事件发生场景
     */
    var scene by int()

    var num by string()
}
