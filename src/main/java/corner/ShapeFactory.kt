@file:JvmName("ShapeFactory")

package corner

import util.DensityUtils

/**
 * Every corner uses 60 percent smoothness. Radii step from 4 dp to 26 dp, plus 100 dp for all
 * corners, and are converted to pixels before building each curve.
 */
fun createDefaultShape(): CornerShape {
    return CornerShape(
        topLeft = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(4), 60),
        topRight = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(8), 60),
        bottomLeft = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(12), 60),
        bottomRight = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(16), 60),
        topStart = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(20), 60),
        topEnd = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(26), 60),
        all = RoundedCornerFactory.createCurve(DensityUtils.dpToPx(100), 60)
    )
}
