/*
 * Records a slide pull count through the IDownloadDetect service, doing nothing when the locator
 * returns null.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator

suspend fun reportSlidePull() {
    val detect = ServiceLocator.get(IDownloadDetect::class.java)
    detect?.savePullCount("slide_pull_image")
}
