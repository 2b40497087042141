/*
 * Parcelable queue of real-time items whose size is stored, not derived from data.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealTimeQueue(var size: Int, var data: List<RealTimeQueueItem>) : Parcelable
