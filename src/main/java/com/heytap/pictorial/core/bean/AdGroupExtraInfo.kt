/*
 * Holds mutable extra data attached to an ad group, such as the large ad's position, type and
 * request time, trace ids, request and scene codes, and nested ad info objects.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.trace.ObservableTrace
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties; the scene
 * fields default to -1 while the other ints default to 0.
 */
@Parcelize
data class AdGroupExtraInfo(
    var largeAdPos: Int = 0,
    var largeAdType: Int = 0,
    var largeAdRequestTime: Long = 0,
    var extInfo: AdUnitExtInfo? = null,
    var traceId: String? = null,
    var isRalraRenAd: Boolean = false,
    var observableTraceId: String? = null,
    var observableSwitch: Boolean = false,
    var reqId: String? = null,
    var reqScene: Int = -1,
    var observableTrace: ObservableTrace? = null,
    var adUpGestureRule: AdUpGestureRule? = null,
    var adPosScene: Int = -1,
    var adCommonExtInfo: AdCommonExtInfo? = null,
    var reqSceneScreen: Int = -1,
    // The ad's original data as delivered, encrypted (kept as is, never decoded here)
    var encyptAdExtraInfo: String? = null
) : Parcelable
