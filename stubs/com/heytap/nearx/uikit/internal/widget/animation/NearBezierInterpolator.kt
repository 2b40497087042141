// Stand-in for the NearX UI kit's cubic Bézier interpolator (com.heytap.nearx.uikit.internal.widget.animation):
// eases along the curve through (0,0), (x1,y1), (x2,y2), (1,1), through Android's PathInterpolator. The last
// argument is kept as given; no caller here sets it.
package com.heytap.nearx.uikit.internal.widget.animation

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

class NearBezierInterpolator(
    x1: Double,
    y1: Double,
    x2: Double,
    y2: Double,
    val flag: Boolean
) : Interpolator {
    private val curve = PathInterpolator(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat())

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
