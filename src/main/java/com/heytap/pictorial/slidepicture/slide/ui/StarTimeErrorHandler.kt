/*
 * Error consumer that ignores every throwable it receives, with no logging.
 */
package com.heytap.pictorial.slidepicture.slide.ui

internal object StarTimeErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Ignored
    }

}
