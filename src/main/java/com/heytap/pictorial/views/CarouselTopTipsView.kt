package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tips bar shown at the top of the carousel-wallpaper screen (root of carousel_top_tips_view);
 * its binding only hands the root view on.
 */
class CarouselTopTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
