/*
 * Parcelable record of one real-time queue entry. curPitIdentify can be left out of the
 * constructor and still is never null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RealTimeQueueItem(var slideLocation: String, var contentId: String,
                             var resourceId: String, var expose: Int,
                             var contentType: String,
                             var curPitIdentify: String = "") : Parcelable
