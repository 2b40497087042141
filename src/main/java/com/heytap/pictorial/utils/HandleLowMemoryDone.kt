/*
 * A callback that takes a nullable Boolean result and does nothing with it.
 */
package com.heytap.pictorial.utils

internal object HandleLowMemoryDone : Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
    }
}
