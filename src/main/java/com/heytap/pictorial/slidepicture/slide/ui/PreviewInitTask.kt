/*
 * Creates the manager's init task and runs it right away.
 */
package com.heytap.pictorial.slidepicture.slide.ui

internal suspend fun previewInitTask(manager: SlidePreLoadManager) {
    createInitTaskFor(manager).run()
}
