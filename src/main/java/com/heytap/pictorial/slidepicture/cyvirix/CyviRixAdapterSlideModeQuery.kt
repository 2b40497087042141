/*
 * Wraps a controller as a no-argument Boolean function that returns the receiver's isSlideUIMode()
 * result.
 */
package com.heytap.pictorial.slidepicture.cyvirix

internal class CyviRixAdapterSlideModeQuery(
    private val receiver: CyviRixControllerNew
) : () -> Boolean {
    override fun invoke(): Boolean {
        return receiver.isSlideUIMode()
    }
}
