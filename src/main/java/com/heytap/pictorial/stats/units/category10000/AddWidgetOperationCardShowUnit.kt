/*
 * Adds three string properties to the operation card show unit; category and stat id are
 * inherited, not overridden here.
 */
package com.heytap.pictorial.stats.units.category10000

/**
 * 添加小组件运营卡片展示埋点
 */
class AddWidgetOperationCardShowUnit : OperationCardShowBaseUnit() {
    var url by string()
    var apk_name by string()
    var widget_id by string()
}
