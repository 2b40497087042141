/*
 * Describes the get_ua_info event. Unlike the other units here, it reports under category 10003,
 * with a click type and an agreement link.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SysUaUnit : BaseStatUnit() {

    var type by int()// 点击类型：0、用户条约；1、隐私政策
    var url: String? by string()//条约链接

    override val statId: String get() {
        return "get_ua_info";
    }

    override val category: String get() {
        return "10003"
    }
}
