/*
 * Stat unit liferemind_page_show in category 10000; origin records which entry point opened the
 * page.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class LifeRemindPageShowUnit : BaseStatUnit() {
    override val statId: String = "liferemind_page_show"

    override val category: String = "10000"

    var origin by string()    // "设置入口；浮窗入口，APP内通知入口，Push入口"

}
