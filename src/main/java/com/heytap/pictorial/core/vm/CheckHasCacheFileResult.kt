/*
 * Result callback for one item's cache check: true runs onOK, while false makes the controller
 * show the original-downloading tips and logs the item's download URL.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

class CheckHasCacheFileResult(private val onOK: () -> Unit, private val controller: WallpaperController, private val data: BasePictorialData) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        PictorialLog.logDebug("WallpaperController", "[checkHasCacheFile] exists: " + p1)
        if (p1) {
            onOK()
        } else {
            controller.showOriginalDownloadingTips()
            PictorialLog.logVerbose("WallpaperController", "[checkHasCacheFile] error downloadUrl :" + data.downloadUrl + " ")
        }
    }
}
