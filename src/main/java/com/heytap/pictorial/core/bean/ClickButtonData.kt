/*
 * Parcelable holder of a template type and a list of click entries; only templateType is parcelled
 * and counts in equals, since the list sits in the body.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClickButtonData(var templateType : Int = 0) : Parcelable {
    var clickInfoDataList : MutableList<ClickInfoData>? = null
}
