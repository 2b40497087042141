/*
 * Holds colors for hover, press, focus and disabled states as one immutable value that Compose can
 * compare by equality.
 */
package app.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class StateColors(
    val focusedFill : Color,
    val hovered : Color,
    val pressed : Color,
    val disable : Color,
    val disableText : Color,
    val focusedFil : Color
)
