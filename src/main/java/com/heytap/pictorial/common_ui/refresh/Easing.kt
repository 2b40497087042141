/*
 * Quintic ease-out curve wrapped as an Interpolator; input 0.5 gives 0.96875.
 */
package com.heytap.pictorial.common_ui.refresh

import android.view.animation.Interpolator

internal val easeOutInterpolator = Interpolator(::easeOutQuint)

internal fun easeOutQuint(x: Float): Float {
    // y = (x - 1)^5 + 1
    val t = x - 1F
    return t * t * t * t * t + 1F
}
