package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_liferemind_switch_change
 * 生活实验室开关操作
 *
 * @property scene Int 1下拉菜单页顶部开关，2下拉菜单页落指示入口，3个人中心
 * @property state Int 0：开 1：关
 * @property position Int 快速入口：0上，1下
 */
class LifeRemindSwitchChangeUnit : BaseStatUnit() {

    var scene by int_()
    /**
     * state is 0 for on and 1 for off, which reverses the usual boolean order.
     */
    var state by int_()
    /**
     * position only has meaning for the quick entry, where 0 is top and 1 is bottom.
     */
    var position by int_()

    override val statId: String = "liferemind_switch_change"
    override val category: String = "10001"
}
