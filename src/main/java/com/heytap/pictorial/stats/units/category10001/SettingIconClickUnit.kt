/*
 * Defines the setting_icon_click event in category 10001, which carries no fields of its own.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SettingIconClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "setting_icon_click"

    override val category: String
        get() = "10001"
}
