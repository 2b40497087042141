/*
 * Holds five text colors as one immutable value; data-class equality lets Compose treat equal
 * instances as unchanged.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class PicTextColors(
    val primary : Color,
    val secondary : Color,
    val secondaryVariant : Color,
    val tertiary : Color,
    val quaternary : Color
)
