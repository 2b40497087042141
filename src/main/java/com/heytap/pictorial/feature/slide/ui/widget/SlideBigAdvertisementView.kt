package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The slide screen's big first-flip advertisement (slide_big_advertisement_view's root): a frame
 * holding the ad's two images, which its layout gives.
 */
class SlideBigAdvertisementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
