/*
 * Error consumer for the onOpenSuccess timer that silently discards every throwable.
 */
package com.heytap.pictorial.slidepicture.slide.ui

internal object OpenSuccessErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Ignored
    }

}
