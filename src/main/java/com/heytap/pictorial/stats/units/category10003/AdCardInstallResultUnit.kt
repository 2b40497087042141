/*
 * A stat unit, adcard_install_result, that holds one Int result.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdCardBaseUnit

/**
 * Description:广告卡片安装结果
 *
 */
class AdCardInstallResultUnit : AdCardBaseUnit() {

    /**
     * Set to 10003 here, while the other AdCardBaseUnit subclasses shown inherit their category.
     */
    override val category: String get() = "10003"

    override val statId: String get() = "adcard_install_result"

    var result: Int by int()
}
