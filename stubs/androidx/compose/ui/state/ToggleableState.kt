// Stand-in for androidx.compose.ui.state.ToggleableState (not served).
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }

fun ToggleableState(value: Boolean): ToggleableState = if (value) ToggleableState.On else ToggleableState.Off
