/*
 * Parcelable wrapper holding an optional real-time queue, null by default.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Queues(var realTimeQueue: RealTimeQueue? = null):Parcelable
