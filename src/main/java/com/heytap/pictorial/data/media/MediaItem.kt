/*
 * Holds an optional Group or UniqueAd with its ad render data, recall score and position; only
 * those last three fields can be reassigned.
 */
package com.heytap.pictorial.data.media

import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

class MediaItem(
    val group: Group? = null,
    val dateType: Int = -1,
    val uniqueAd: UniqueAd? = null,
    var adSdkRenderData: AdSdkRenderData? = null,
    var recallScore: Double = 0.0,
    var position: Int = 0
)
