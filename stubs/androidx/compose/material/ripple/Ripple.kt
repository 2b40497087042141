// Stand-in for androidx.compose.material.ripple (not served).
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Delegates to material3 ripple; nothing is remembered.
 */
@Composable
fun rememberRipple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    androidx.compose.material3.ripple(bounded, radius, color)
