/*
 * Records one pull count under the slide pull key, or does nothing when no IDownloadDetect service
 * is registered.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator

internal fun saveSlidePullCount() {
    ServiceLocator.getService(IDownloadDetect::class.java)?.savePullCount("slide_pull_image")
}
