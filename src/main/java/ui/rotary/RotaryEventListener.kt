package ui.rotary

import androidx.compose.ui.node.f_2

/**
 * Interface for receiving rotary scroll events.
 */
internal interface RotaryEventListener : f_2 {
    /**
     * @return true if the event was consumed. false otherwise
     */
    fun onPreRotaryEvent(event: RotaryScrollEvent): Boolean

    /**
     * @return true if the event was consumed. false otherwise
     */
    fun onRotaryEvent(event: RotaryScrollEvent): Boolean
}
