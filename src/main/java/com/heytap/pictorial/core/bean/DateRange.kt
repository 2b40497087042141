/*
 * Parcelable epoch-second time window that checks whether now falls inside it.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DateRange(
    val startTime: Long,
    val endTime: Long
) : Parcelable {

    fun isTime(): Boolean {
        val currentTimeSecond = System.currentTimeMillis() / 1000
        // Both bounds are exclusive; endTime <= 0 means no end.
        return currentTimeSecond > startTime && (endTime <= 0 || currentTimeSecond < endTime)
    }

}
