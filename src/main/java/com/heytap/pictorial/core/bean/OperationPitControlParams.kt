/*
 * Parcelable holder of the last pull position and, per resource type, position-to-step-count
 * string maps.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationPitControlParams(
    var lastPullPos: String,
    //根据资源滑动未达到条件的资源类型为key,达到某个条件的后退步数
    var resourceIdentifyParams: Map<String, Map<String/*位置标识*/, String/*退步数*/>>
) : Parcelable
