/*
 * Copies a protobuf statistic message onto an existing StatisticUrl in place and returns that same
 * instance for chaining.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.data.model.protobuf.response.PbStatisticUrl

/**
 * A null argument sets every URL list to null and both intervals to 0, and leaves trackingConfig
 * untouched.
 */
fun StatisticUrl.parseStatistic(pbStatisticUrl: PbStatisticUrl.StatisticUrl? = null) = this.apply {
    clickUrls = pbStatisticUrl?.clickUrlsList
    exposeUrls = pbStatisticUrl?.exposeUrlsList
    likeUrls = pbStatisticUrl?.likeUrlsList
    favoriteUrls = pbStatisticUrl?.favoriteUrlsList
    shareUrls = pbStatisticUrl?.shareUrlsList
    dislikeUrls = pbStatisticUrl?.dislikeUrlsList
    clickEndUrls = pbStatisticUrl?.clickEndUrlsList
    exposeEndUrls = pbStatisticUrl?.exposeEndUrlsList
    exposeInterval = pbStatisticUrl?.exposeInterval ?: 0
    clickInterval = pbStatisticUrl?.clickInterval ?: 0

    // Appends instead of replacing, so repeated calls on one instance accumulate tracking entries.
    trackingConfig?.apply {
        pbStatisticUrl?.trackingsList?.forEach {
           this.add(TrackingData.parseItem(it))
        }
    }
}
