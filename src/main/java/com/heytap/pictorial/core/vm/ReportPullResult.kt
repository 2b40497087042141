/*
 * Forwards pull statistics unchanged to RealtimeUpdateViewModel.reportPullStat, unwrapping the
 * mobile-allowed flag from its Ref.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.TriggerSource

import kotlin.jvm.internal.Ref

internal fun RealtimeUpdateViewModel?.reportPullResultLater(
    triggerContext: Int,
    requestType: Int,
    isWiFi: Boolean,
    isMobileAllowed: Ref.BooleanRef,
    resultStr: String,
    cost: Long,
    onlyPullAd: Boolean,
    triggerSource: TriggerSource
) {
    // The flag is read from the shared Ref at call time, so any change made to it after this call
    // is not reported.
    RealtimeUpdateViewModel.reportPullStat(
        triggerContext,
        requestType,
        isWiFi,
        isMobileAllowed.element,
        resultStr,
        cost,
        onlyPullAd,
        triggerSource
    )
}
