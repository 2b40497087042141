/*
 * When run, logs the item's download URL and asks the controller to download that image by its id;
 * if the URL is null, nothing is downloaded.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

class AddOrDeleteWallpaperByCropDownload(
    private val data: BasePictorialData,
    private val controller: WallpaperController
) : () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("WallpaperController", "addOrDeleteWallpaperByCrop downloadUrl: " + data.downloadUrl)
        val downloadUrl = data.downloadUrl
        if (downloadUrl != null) {
            controller.downloadImage(data.imageId, downloadUrl)
        }
    }
}
