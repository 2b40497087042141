/*
 * Supplies a new RealtimeLoadRepo on every call.
 */
package com.heytap.pictorial.slidepicture.slide.vm

object RealtimeRepoFactory : () -> RealtimeLoadRepo {

    override fun invoke(): RealtimeLoadRepo = RealtimeLoadRepo()
}
