package com.heytap.pictorial.common_ui.utils

import android.view.View

/**
 * Sets only the top padding, in pixels (rounded down), keeping the other three sides.
 */
fun View.setTopPaddingPx(px: Float) {
    setPadding(paddingLeft, px.toInt(), paddingRight, paddingBottom)
}
