/*
 * Maps true to ToggleableState.On and false to Off, never Indeterminate.
 */
package compose.state

import androidx.compose.ui.state.ToggleableState

fun Boolean.toToggleableState() = if (this) ToggleableState.On else ToggleableState.Off
