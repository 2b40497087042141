/*
 * Saves a pull count under a fixed key; does nothing when no IDownloadDetect service is found.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator

internal suspend fun reportPullCount() {
    ServiceLocator.getService(IDownloadDetect::class.java)
        ?.savePullCount("slide_pull_image")
}
