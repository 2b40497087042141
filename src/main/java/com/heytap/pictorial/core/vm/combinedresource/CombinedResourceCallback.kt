/*
 * Contract for a combined-resource consumer: it supplies request parameters, activity state and a
 * name, and receives each resource or a failure.
 */
package com.heytap.pictorial.core.vm.combinedresource

import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp

/**
 * 获取聚合返回的数据分发。
 */

interface CombinedResourceCallback {
    fun getReqParams(): Map<String, Any?>

    fun isActive(): Boolean

    fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource)

    fun onFailed(e: Throwable)

    fun getName(): String
}
