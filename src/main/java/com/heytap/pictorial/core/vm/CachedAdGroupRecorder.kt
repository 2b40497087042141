package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.InsertInfo

/**
 * Records the group id of the first result only; if any step is absent, the stored value is left
 * unchanged.
 */
internal fun recordCachedAdGroup(callContext: InsertInfo, list: List<AdRtResponse>) {
    // Only the first response with expose type 3 is considered; it must belong to this call context
    callContext
        .let { list.find { r -> r.exposeType == 3 }?.takeIf { r -> r.callerCtx == it } }
        ?.result
        ?.getOrNull(0)
        ?.group
        ?.let {
            CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", "cached_ad_group", it.groupId)
        }
}
