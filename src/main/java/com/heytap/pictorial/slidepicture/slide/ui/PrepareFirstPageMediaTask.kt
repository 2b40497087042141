/*
 * Creates a media task from data.media for the manager and runs it immediately.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.bean.BasePictorialData

internal suspend fun prepareFirstPageMediaTask(
    manager: SlidePreLoadManager,
    data: BasePictorialData,
) {
    createMediaTaskFor(manager, data.media).run()
}
