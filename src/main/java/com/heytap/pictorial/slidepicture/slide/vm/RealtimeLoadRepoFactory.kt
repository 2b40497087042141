/*
 * Singleton factory returning a new RealtimeLoadRepo on every call.
 */
package com.heytap.pictorial.slidepicture.slide.vm

internal object RealtimeLoadRepoFactory : () -> RealtimeLoadRepo {
    override fun invoke(): RealtimeLoadRepo {
        return RealtimeLoadRepo()
    }
}
