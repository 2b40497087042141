/*
 * Builds the large-image task for this manager and data, then runs it immediately.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.bean.BasePictorialData

internal suspend fun prepareFirstPageLargeImageTask(
    manager: SlidePreLoadManager,
    data: BasePictorialData,
) {
    getLargeImageTask(manager, data).run()
}
