/*
 * Success callback for a stop-cache call that ignores its Unit result.
 */
package com.heytap.pictorial.video.cache

internal object StopAllCacheSuccess : (Unit) -> Unit {
    override fun invoke(unit: Unit) {

    }

}
