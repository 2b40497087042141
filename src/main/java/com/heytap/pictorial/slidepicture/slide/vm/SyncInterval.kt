/*
 * Private helper that passes through the manager's serverSyncInterval() result as a Long.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.syncInterval(manager: SlideDataManagerOld): Long {
    return manager.serverSyncInterval()
}
