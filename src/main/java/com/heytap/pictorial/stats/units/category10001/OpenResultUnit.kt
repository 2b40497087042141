/*
 * Reports the outcome of an open attempt in category 10001. The result code, reason and target app
 * or link details are delegated properties set on one instance.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class OpenResultUnit : BaseStatUnit() {

    override val statId: String
        get() = "open_result"

    override val category: String
        get() = "10001"

    /**
     * result and type are Int codes, while reason is a nullable String.
     */
    var result: Int by int()
    var reason: String? by string()
    var id: String? by string()
    var groupId: String? by string()
    var type: Int by int()
    var app_name: String? by string()
    var apk_name: String? by string()
    var url: String? by string()
    var ad_id: String? by string()
}
