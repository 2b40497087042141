/*
 * Parcelable value pairing an integer result with a nullable group key and a message that defaults
 * to an empty string.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedBackRealTimePullResultMessage(
    var result: Int,
    var uniqueGroupKey: UniqueGroupKey?,
    var message: String = ""
) : Parcelable
