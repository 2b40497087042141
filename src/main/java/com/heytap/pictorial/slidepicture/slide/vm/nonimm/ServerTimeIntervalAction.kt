/*
 * Suspend callback that returns the value of the manager's getTimestamp as a Long.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import kotlinx.coroutines.CoroutineScope

internal class ServerTimeIntervalAction(
    private val manager: SlideDataManagerV10,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        return manager.getTimestamp()
    }
}
