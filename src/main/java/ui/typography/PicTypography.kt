/*
 * An immutable set of eighteen named text styles in display, headline, body, button, description,
 * tag and caption roles. @Immutable tells Compose that instances never change after construction.
 */
package ui.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class PicTypography(
    val displayL: TextStyle,
    val displayM: TextStyle,
    val displayS: TextStyle,
    val displayXs: TextStyle,
    val headLineL: TextStyle,
    val headLineM: TextStyle,
    val headLineS: TextStyle,
    val headLineXs: TextStyle,
    val bodyL: TextStyle,
    val bodyM: TextStyle,
    val bodyS: TextStyle,
    val bodyXs: TextStyle,
    val buttonL: TextStyle,
    val buttonM: TextStyle,
    val buttonS: TextStyle,
    val descriptionL: TextStyle,
    val tag: TextStyle,
    val caption: TextStyle,
)
