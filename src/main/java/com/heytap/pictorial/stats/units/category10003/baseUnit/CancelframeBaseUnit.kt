/*
 * Abstract base giving its subclasses a shared set of string and int fields, each stored through
 * the string() and int() property delegates.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class CancelframeBaseUnit : BaseStatUnit() {
    var id by string()
    var groupId by string()
    var adid by string()
    var app_name by string() //命中规则的app_name
    var apk_name by string() //命中本地的app_name
    var showfrom by int() //展示时是0:列表页，1:详情页
    var reserve_type by int() //0-未预约，1-预约 2- 跳转被过滤	item过滤
    var ad_class by int()
    var operationid by string()
    /**
     * Every subclass reports under category 10003.
     */
    override val category: String = "10003"
}
