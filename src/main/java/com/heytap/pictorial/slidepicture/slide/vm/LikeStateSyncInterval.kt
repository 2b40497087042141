/*
 * A private suspend extension on SlideDataManager that returns whatever computeSyncInterval
 * yields.
 */
package com.heytap.pictorial.slidepicture.slide.vm

private suspend fun SlideDataManager.getLikeStateSyncInterval(): Long {
    return computeSyncInterval()
}
