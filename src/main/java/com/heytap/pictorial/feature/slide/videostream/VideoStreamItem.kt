/*
 * Wraps one video stream entry, either pictorial data or an ad, told apart by dataType, with a
 * mutable shown flag.
 */
package com.heytap.pictorial.feature.slide.videostream

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

class VideoStreamItem(
    val itemInfo: BasePictorialData? = null,
    val dataType: Int = -1,
    val uniqueAd: UniqueAd? = null,
    var adSdkRenderData: AdSdkRenderData? = null,
) {
    var shown: Boolean = false

    constructor(itemInfo: BasePictorialData?, dataType: Int) : this(itemInfo, dataType, null, null)

    fun isAd(): Boolean {
        // Only dataType 2 counts as an ad; the default -1 does not.
        return dataType == 2
    }

    companion object
}
