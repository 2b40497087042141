/*
 * Holds six text colors as one immutable value, so Compose can treat equal instances as unchanged.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class PicFixedDarkTextColors(
    val primary : Color,
    val secondary : Color,
    val secondaryVariant : Color,
    val tertiary : Color,
    val quaternary : Color,
    val onColor : Color
)
