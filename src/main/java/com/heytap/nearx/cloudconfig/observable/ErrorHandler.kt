package com.heytap.nearx.cloudconfig.observable

/**
 * A subscriber that also takes the errors of the source.
 */
interface ErrorHandler {
    fun onError(e: Throwable)
}
