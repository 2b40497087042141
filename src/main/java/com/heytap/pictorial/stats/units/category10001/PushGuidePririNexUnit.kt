/*
 * Declares the push_guide_click stat unit in category 10001, with case and type as int fields.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class PushGuidePririNexUnit : BaseStatUnit() {

    override val statId: String = "push_guide_click"

    override val category: String = "10001"

    //1下载 2弹窗 3点亮屏
    var case by int()

    //1自动 2手动
    var type by int()
}
