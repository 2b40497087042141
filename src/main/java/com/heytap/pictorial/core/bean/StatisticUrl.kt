/*
 * Parcelable holder of statistic URL lists per action, tracking entries and the expose and click
 * intervals, filled from a protobuf message by parseStatistic.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatisticUrl(
    val tag: String = "",
    var clickUrls: List<String>? = null,
    var exposeUrls: List<String>? = null,
    var likeUrls: List<String>? = null,
    var favoriteUrls: List<String>? = null,
    var shareUrls: List<String>? = null,
    var dislikeUrls: List<String>? = null,
    var clickEndUrls: List<String>? = null,
    var exposeEndUrls: List<String>? = null,
    var trackingConfig: ArrayList<TrackingData>?= ArrayList(),
    var exposeInterval: Int = 0,
    var clickInterval: Int = 0
) : Parcelable
