/*
 * Creates the text task for this manager and data, then runs it straight away.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.bean.BasePictorialData

internal suspend fun prepareFirstPageTextTask(
    manager: SlidePreLoadManager,
    data: BasePictorialData,
) {
    createTextTaskFor(manager, data).run()
}
