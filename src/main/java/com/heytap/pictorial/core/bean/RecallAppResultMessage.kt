/*
 * Parcelable pair of a nullable package name and an integer result.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecallAppResultMessage(
    var packageName: String? = "",
    var result: Int
) : Parcelable
