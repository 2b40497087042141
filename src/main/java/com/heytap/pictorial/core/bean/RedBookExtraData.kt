/*
 * Parcelable bundle of optional detail-bar, operation and template data, plus a selection status.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedBookExtraData(
    var detailBarBean: RedBookDetailBarBean? = null,
    var operationBean: RedBookOperationBean? = null,
    var templateInfo: RedBookTemplateInfo? = null,
    var selectionStatus: Int = 0 // 分组 1、免费，2。付费
) : Parcelable {
    companion object {
        /**
         * Values for selectionStatus, whose default of 0 matches neither group.
         */
        const val GROUP_FREE  = 1
        const val GROUP_PAID  = 2
    }
}
