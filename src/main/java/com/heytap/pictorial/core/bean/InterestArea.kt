/*
 * Parcelable interest area whose id and name may both be null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InterestArea(val id: Long? = null, val name: String? = null) : Parcelable
