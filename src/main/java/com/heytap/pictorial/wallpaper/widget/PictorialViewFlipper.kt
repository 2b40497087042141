package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** The flipper at the root of guide_marquee_view: the guide's warning lines, shown one at a time. */
class PictorialViewFlipper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)
