/*
 * Plain holder for one atlas statistics event: source, page, channel and engagement values stay
 * null until set, while page title, type and route start as empty strings.
 */
package com.heytap.pictorial.atlas

class AtlasStatInfo {
    var atlasSource: String? = null
    var atlasTag: String? = null
    var viewCount: Int? = null
    var pageName: String? = null
    var pageIndex: Int? = null
    var channelName: String? = null
    var tabName: String? = null
    var dwellTime: Int? = null
    var scrollDepth: Int? = null
    var scrollRatio: Float? = null
    var clickCount: Int? = null
    var exposureId: String? = null
    var referrer: String? = null
    /** 3 exposure, 1 click (as the ad helper records it). */
    var actionType: Int? = null
    var pageTitle: String = ""
    var pageType: String = ""
    var pageRoute: String = ""
}
