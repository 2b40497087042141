/*
 * Holds one ad result: its view, ad, reason code, optional message and extras.
 */
package com.heytap.pictorial.feature.slide.videostream

import android.view.View
import com.ixtavio.feed.api.ad.UniqueAd

data class VideoStreamAdBackResult(
    val view: View,
    val ad: UniqueAd,
    val reasonCode: Int,
    val reasonMsg: String?,
    val extra: MutableMap<String, String>?
)
