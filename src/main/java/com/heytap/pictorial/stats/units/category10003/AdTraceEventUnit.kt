package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * ad trace event
 *
 */
class AdTraceEventUnit : BaseStatUnit() {
    /**
     * pictorial trace id
     */
    var traceId by string()

    /**
     * pictorial request id
     */
    var reqId by string()

   /**
    * server return ad trace id
    */
    var adTraceId by string()

    /**
     * from of ad request
     */
    var from by string()

    /**
     * trace ad span list
     */
    var spanList by string()

    /**
     * start timestamp of request
     */
    var startTime by long()

    /**
     * end timestamp of request
     */
    var endTime by long()

    /**
     * ad id
     */
    var adId by string()

    /**
     * related content id
     */
    var contentId by string()

    /**
     * statId and category are getters, so a fresh string is returned on each read instead of being
     * stored in a field.
     */
    override val statId: String
        get() = "ad_trace_event"

    override val category: String
        get() = "10003"
}
