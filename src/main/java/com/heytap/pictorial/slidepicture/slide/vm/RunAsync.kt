/*
 * Private suspend helper that just runs the given action inline on the calling coroutine.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.runAsync(crossinline action: () -> Unit) {
    action()
}
