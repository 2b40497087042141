/*
 * Parcelable pairing of a subscription id, defaulting to -1, with a status.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubScribeMessage(
    var id: Long = -1L,
    var status: Int
) : Parcelable
