/*
 * Builds an AbsoluteSmoothCornerShape with one radius and one smoothness percentage applied to all
 * four corners.
 */
package corner

import androidx.compose.ui.unit.Dp

fun create(cornerRadius: Dp, smoothnessAsPercent: Int): AbsoluteSmoothCornerShape {
    return AbsoluteSmoothCornerShape(cornerRadius, smoothnessAsPercent, cornerRadius, smoothnessAsPercent, cornerRadius, smoothnessAsPercent, cornerRadius, smoothnessAsPercent)
}
