/*
 * Runs the action directly in the calling coroutine, adding no suspension.
 */
package com.heytap.pictorial.slidepicture.slide.vm

internal suspend fun runAction(
    action: () ->Unit
)  {
    action()
}
