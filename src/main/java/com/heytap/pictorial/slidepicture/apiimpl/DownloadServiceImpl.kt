/*
 * Exposes the download-and-open feature through the IDownloadService interface, registered with
 * ARouter at /slideviewpicture/download. Every method hands its work to DownloadAndOpenController
 * or DownloadAndOpenUtil, so the class keeps no state of its own, and init only writes a log line.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.slide.ui.view.adentry.download.DownloadAndOpenController
import com.heytap.pictorial.slidepicture._api.IDownloadService

@Route(name = "DownloadServiceImpl", path = "/slideviewpicture/download")
class DownloadServiceImpl : IDownloadService {

    override fun isDownloadAndOpenPkg(pkgName: String?): Boolean {
        return DownloadAndOpenController.isPendingPackage(pkgName)
    }

    override fun support(data: BasePictorialData, pkgName: String?): Boolean {
        return DownloadAndOpenUtil.supportDownloadAndOpen(data, pkgName)
    }

    /**
     * The context argument is not used. The controller always receives the application instance,
     * and data, appName, pkgName and openType are passed through unchanged, nulls included.
     */
    override fun tryOpenDelay(
        context: Context,
        data: BasePictorialData?,
        appName: String?,
        pkgName: String?,
        openType: Int?
    ) {
        // The application context is used instead of the caller's context
        DownloadAndOpenController.tryOpenDelay(
            BaseApplication.getInstance(),
            data,
            appName,
            pkgName,
            openType
        )
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(
            DownloadServiceImpl::class.java.name,
            "${DownloadServiceImpl::class.java.name} start init."
        )
    }
}
