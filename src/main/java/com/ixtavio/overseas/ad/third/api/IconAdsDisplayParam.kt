package com.ixtavio.overseas.ad.third.api

import com.ixtavio.ad.overseas.base.utils.ViewSizeUtils
import com.ixtavio.overseas.ad.cmn.base.AppManager

/**
 * Defaults are in pixels, converted from dp when an instance is built: a 50dp square icon with
 * 12dp corner radius, and a root card 66dp wide with -1 height and radius.
 */
data class IconAdsDisplayParam(
    var iconAdInnerCardSize: AdCardSize? = AdCardSize(
        ViewSizeUtils.dpToPx(50),
        ViewSizeUtils.dpToPx(50), ViewSizeUtils.dpToPx(12)
    ),
    var iconAdOutCardSize: AdCardSize? = AdCardSize(
        ViewSizeUtils.dpToPx(50),
        ViewSizeUtils.dpToPx(50), ViewSizeUtils.dpToPx(12)
    ),
    var rootCardSize: AdCardSize? = AdCardSize(ViewSizeUtils.dpToPx(66), -1, -1),
    var adChoicesPlacement: Int = 2,
    var titleTextColor: Int = Int.MAX_VALUE,
    var titleTextSize: Float = 12f,
    var titleTextSizeUnit: Int = 2,
    // ContextSizeUtils is ViewSizeUtils' context overload, and AppManager is reached through
    // its Kotlin instance (getInstance()/.context are its Java-side names).
    var titleMarginTop: Int = ViewSizeUtils.dpToPx(AppManager.instance.getContext(), 6)
)
