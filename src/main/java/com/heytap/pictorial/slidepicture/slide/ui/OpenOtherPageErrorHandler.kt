/*
 * Error consumer that discards every throwable, so the subscription never rethrows it.
 */
package com.heytap.pictorial.slidepicture.slide.ui

internal object OpenOtherPageErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Ignored
    }

}
