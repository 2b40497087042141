package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame under a slide item's title that holds the ad's referral (download) entry; the ad entry
 * agents find it as a FrameLayout (fl_referral_layout_new) and fill it.
 */
class AdReferralLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
