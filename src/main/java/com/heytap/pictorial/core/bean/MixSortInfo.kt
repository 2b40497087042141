/*
 * Carries optional request and ranking details for an item; Parcelize generates its Parcelable
 * code for passing between Android components.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MixSortInfo(
    var adRequestId: String? = null,
    var requestId: String? = null,
    var recallScore: Double? = null,
    var isMixSort: Int? = null,
    var mixIndex: Int? = null,
    var listPos: Int? = null,
    var adFilterInfo: String? = null,
    var requestScene: Int? = null,
    var traceid: String? = null
) : Parcelable {

    companion object {
        /**
         * Flag values intended for the nullable isMixSort field.
         */
        const val NOT_MIX_SORT = 0
        const val IS_MIX_SORT = 1
    }
}
