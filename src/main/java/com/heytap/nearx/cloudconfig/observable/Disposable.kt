package com.heytap.nearx.cloudconfig.observable

/**
 * Ends a subscription.
 */
interface Disposable {
    fun dispose()
}
