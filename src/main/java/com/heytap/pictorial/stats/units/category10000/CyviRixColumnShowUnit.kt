/*
 * Describes the column_show event in category 10000 as a set of delegated fields. statId and
 * category are fixed getters, so every instance reports under the same id and category pair.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixColumnShowUnit : BaseStatUnit() {
    var case by int_() // 业务方配置专用
    var name by string() // 栏目名，需求方提供
    var pool_id by string() // 业务方配置专用
    var url by string() // 栏目图标地址
    var position by int_() // 栏目位置
    var id by long_() // 栏目ID，业务方返回的columnId
    var subtitle by string() // 小标题
    var description by string() // 详情信息
    var type by string() // 卡片类型
    var button_type by int_() // 按钮类型
    var scene by string() // 入口类型 (AnywhereTag)
    override val statId: String
        get() = "column_show"
    override val category: String
        get() = "10000"

}
