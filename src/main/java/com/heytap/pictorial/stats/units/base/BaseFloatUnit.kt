/*
 * Abstract stat unit with string id, group, ad, trace, request, package and url fields and an
 * integer type, all delegated to BaseStatUnit's string() and int_().
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class BaseFloatUnit : BaseStatUnit() {
    var id : String? by string()
    var groupId : String? by string()
    var ad_id : String? by string()
    var traceID : String? by string()
    var requestID : String? by string()
    var type : Int by int_()
    var apk_name : String? by string()
    var url : String? by string()
}
