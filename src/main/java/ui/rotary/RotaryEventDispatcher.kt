/*
 * Adapts two optional lambdas to RotaryEventListener. Each callback forwards the event to its
 * lambda and returns false, meaning not consumed, when that lambda is null.
 */
package ui.rotary

import androidx.compose.ui.k_2

/**
 * Listens for scroll event and dispatches them.
 *
 * @see [RotaryEventListener]
 */
internal class RotaryEventDispatcher(var onEvent: ((RotaryScrollEvent) -> Boolean)?, var onPreEvent: ((RotaryScrollEvent) -> Boolean)?) : k_2.c_2(),
    RotaryEventListener {
    override fun onPreRotaryEvent(event: RotaryScrollEvent): Boolean {
        return onPreEvent?.invoke(event) ?: false
    }

    override fun onRotaryEvent(event: RotaryScrollEvent): Boolean {
        return onEvent?.invoke(event) ?: false
    }
}
