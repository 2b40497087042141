/*
 * Declares one call for a download notification. It takes the package, total bytes, a possibly
 * null percent, the state, app name, channel, task id and a quick-open flag.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloadNotificationService : IProvider {

    fun showDownloadNotificationIntercept(
        context: Context,
        pkgName: String?,
        totalByes: Long,
        currentPercent: Float?,
        downstate: Int,
        appName: String?,
        downloadChannel: Int,
        downloadTaskId: String?,
        isNeedQuickOpen: Boolean
    )

}
