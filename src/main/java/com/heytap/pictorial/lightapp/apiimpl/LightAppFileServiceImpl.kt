/*
 * ARouter service that guards zip handling of downloaded light-app packages by image id.
 * zipLightAppFileCache checks and records the id in LightAppDownZipManager before calling
 * DownloadHelper.handleZip, so a repeated id is only logged. clearZipCache empties that record so
 * the same ids are handled again.
 */
package com.heytap.pictorial.lightapp.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.lightapp._api.ILightAppFileService
import com.heytap.pictorial.lightapp.common.LightAppDownZipManager
import app.lightapp.card.PageSwitchListener

@Route(name = "LightAppServiceImpl", path = "/lightapp/file_service")
class LightAppFileServiceImpl : ILightAppFileService {

    companion object {
        private const val TAG = "LightAppFileServiceImpl"
    }

    override fun init(context: Context?) {
    }

    /**
     * Returns a new LightAppDownZipManager, typed as a PageSwitchListener, on every call.
     */
    override fun initLightAppDownZipManager(): PageSwitchListener {
        return LightAppDownZipManager()
    }

    override fun zipLightAppFileCache(task: DownloadTask, data: LightAppData) {
        if (!LightAppDownZipManager.isPreloading(data.imageId)) {
            // The id is recorded before handleZip, so any later call for this image id skips the
            // zip step until clearZipCache runs.
            LightAppDownZipManager.addPreloadingImageId(data.imageId)
            DownloadHelper.handleZip(
                task,
                data,
                false
            )
            PictorialLog.logDebug(
                TAG,
                "[onSuccess]  zipUrl: ${data.lightAppUrl} "
            )
        } else {
            PictorialLog.logInfo(
                TAG,
                "[onSuccess] has unzip zipUrl: ${data.lightAppUrl} "
            )
        }
    }

    override fun clearZipCache() {
        LightAppDownZipManager.clearPreloadingImageIds()
    }

}
