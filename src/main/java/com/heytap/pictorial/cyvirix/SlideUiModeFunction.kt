/*
 * Exposes the controller's isSlideUIMode check as a Boolean function.
 */
package com.heytap.pictorial.cyvirix

internal class SlideUiModeFunction(
    private val receiver: CyviRixController
) : () -> Boolean {
    override fun invoke(): Boolean {
        return receiver.isSlideUIMode()
    }
}
