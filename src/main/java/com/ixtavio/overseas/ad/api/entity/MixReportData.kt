/*
 * Mutable report fields, all strings that default to empty; @JvmOverloads lets Java callers pass
 * any leading subset of them.
 */
package com.ixtavio.overseas.ad.api.entity

data class MixReportData @JvmOverloads constructor(
    var adId: String = "",
    var admSource: String = "",
    var offlineShow: String = "",
    var posType: String = "",
    var posStyle: String = "",
    var matSpec: String = "",
)
