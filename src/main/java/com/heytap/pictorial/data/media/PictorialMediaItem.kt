/*
 * Holds optional BasePictorialData or a UniqueAd plus ad render data, request ids, page count,
 * recall score, position and isMixSort value; defaults are null for objects and ids, -1 for
 * dateType, 1 for pages and zero for the rest.
 */
package com.heytap.pictorial.data.media

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

class PictorialMediaItem(
    val baseData: BasePictorialData? = null, val dateType: Int = -1,
    val uniqueAd: UniqueAd? = null, var adSdkRenderData: AdSdkRenderData? = null, var adRequestId: String? = null,
    var requestId: String? = null, var pages: Int = 1, var recallScore: Double = 0.0, var position: Int = 0,
    var isMixSort: Int = 0
)
