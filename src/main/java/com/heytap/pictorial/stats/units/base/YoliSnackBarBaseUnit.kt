/*
 * Abstract stat unit adding id, group id and operation id strings, each held through the string()
 * delegate.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class YoliSnackBarBaseUnit : BaseStatUnit() {

    var id: String? by string()

    /**
     * 组id
     */
    var groupId: String? by string()

    /**
     * 操作id
     */
    var operationid: String? by string()
}
