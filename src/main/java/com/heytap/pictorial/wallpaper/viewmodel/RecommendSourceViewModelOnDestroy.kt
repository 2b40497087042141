/*
 * Asks the located pictorial data interface to start downloads by wallpaper recommendation, and
 * does nothing when none is found.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

private suspend fun onDestroy() {
    val pictorialDataInterface: IPictorialDataInterface? = ServiceLocator.getService(IPictorialDataInterface::class.java)
    pictorialDataInterface?.triggerDownloadByWallpaperRecommend()
}
