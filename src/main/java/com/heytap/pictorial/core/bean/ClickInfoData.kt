/*
 * Parcelable click link data with report URLs; the body list is left out of parcelling and
 * equality.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClickInfoData(var clickUrlData: ClickUrlData? = null) : Parcelable {
    var clickReportUrlList: List<String>? = null
}
