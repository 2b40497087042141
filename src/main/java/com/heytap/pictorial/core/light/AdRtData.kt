/*
 * A plain mutable record that AdRtControl stores as JSON and passes to the stat reporter; toString
 * prints every field on one line for logs.
 */
package com.heytap.pictorial.core.light

class AdRtData {
    var data1: String? = null
    var data2: String? = null
    var case = 0

    var code = 0
    var desc = 0

    var isRequested = false
    var isCacheAd = false
    var networkState = 0
    var isRalraRen = false

    var page2Ad: String? = null

    override fun toString(): String {
        return "case=$case code=$code desc=$desc isRequested=$isRequested isCacheAd=$isCacheAd" +
                " isRalraRen=$isRalraRen networkState=$networkState" +
                " data1=$data1 data2=$data2 page2Ad=$page2Ad"
    }

    /**
     * Every field, nulls included, is overwritten with delta's value, so nothing of the old record
     * survives.
     */
    fun updateFrom(delta: AdRtData) {
        // merge data
        data1 = delta.data1
        data2 = delta.data2
        page2Ad = delta.page2Ad
        // assign params
        case = delta.case
        code = delta.code
        desc = delta.desc
        isRequested = delta.isRequested
        isCacheAd = delta.isCacheAd
        networkState = delta.networkState
        isRalraRen = delta.isRalraRen
    }
}
