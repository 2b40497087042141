/*
 * Defines the apk_open stat in category 10001, with string and int fields held through the
 * string() and int_() delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ApkOpenStatUnit : BaseStatUnit() {

    override val statId: String = "apk_open"
    override val category: String = "10001"

    var id by string()
    var groupId by string()
    /**
     * detail_case is stored apart from case below, so each can carry its own value.
     */
    var detail_case: Int by int_()
    var type: Int by int_()
    var app_name by string()
    var apk_name by string()
    var url by string()
    var ad_id by string()
    var traceID by string()
    var requestID by string()
    var open_from: Int by int_()//打开来源
    var ad_class: Int by int_()
    var button_type: Int by int_()
    var detail_button_type: Int by int_()
    var sceneid by string()
    var case: Int by int_()
    var operationid by string()
    var later_float_source: Int by int_()//激活来源
    var click_task_id by string()
}
