/*
 * Parcelable holder for a single background image URL.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThirdStage(
    val backgroundUrl: String,
) : Parcelable
