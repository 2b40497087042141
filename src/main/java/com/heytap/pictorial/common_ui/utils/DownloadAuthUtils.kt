/*
 * Starts an app download on an IO coroutine. When asked, it first fetches a download token, then
 * builds the request, hands it to the given DownloadApi and registers the listener after starting.
 * The call returns at once, and the GlobalScope work is not tied to any caller's lifecycle.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.distribution_market_download.download.DownloadAuthRepo
import app.download4.AbstractDownloadListener
import app.download4.DownloadApi
import app.download4.DownloadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DownloadAuthUtils {

    /**
     * @param sceneId 场景id
     */
    fun startAuthDownload(
        isAuthToken: Boolean,
        downlaodApi: DownloadApi,
        appPackageName: String,
        downloadPackageName: String,
        adContent: String?,
        iAdid: Int,
        adPos: String?,
        intercepter: AbstractDownloadListener?,
        sceneId: String?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val token = if (isAuthToken) {
                // Only the first element of the returned pair is kept, and a null sceneId is sent
                // as an empty string.
                DownloadAuthRepo.getDownloadTokens(
                    downloadPackageName,
                    appPackageName,
                    sceneId.orEmpty(),
                    false
                ).first
            } else {
                ""
            }
            val downloadRequest = DownloadRequest.newBuilder()
                .pkgName(downloadPackageName).adContent(adContent).adId(iAdid)
                .adPos(adPos).token(token).type(1).build()
            downlaodApi.start(downloadRequest)
            downlaodApi.register(intercepter)
        }
    }
}
