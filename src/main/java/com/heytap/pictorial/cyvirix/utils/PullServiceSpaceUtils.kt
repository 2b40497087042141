/*
 * Extension helpers that test whether a response holds a usable module and that read the type ID
 * of continue and recommend services.
 */
package com.heytap.pictorial.cyvirix.utils

import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse

fun PbServiceSpaceResponse.ServiceSpaceResponse?.hasValidModule(): Boolean {
    // True if any module has ret 0; a null response gives false.
    this?.serviceSpaceModulesList?.any { it.ret == 0 }?.let { return it }
    return false
}

fun PbServiceSpaceResponse.ContinueService.getContinueTypeId(): String {
    return this.typeId
}

fun PbServiceSpaceResponse.RecommendService.getRecommendTypeId(): String {
    return this.typeId
}
