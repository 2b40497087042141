package com.heytap.pictorial.ability.apiimpl

import android.app.Activity
import android.content.Context
import app.callback.ResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.common.PictorialLog

/**
 * Cloud-game start beside a download. No cloud-game player is installed on this host, so no
 * launch happens: the caller hears "not launched" and then that the attempt is over, and goes on
 * with its plain download.
 */
@Route(path = "/ability/CloudGameStarter")
class CloudGameStarterServiceImpl : ICloudGameStarterService {

    override fun init(context: Context?) {
    }

    override fun launchCloudGame(
        fromStart: Boolean,
        isDownloadVerify: Boolean,
        isAutoDownload: Boolean,
        pkg: String?,
        activity: Activity?,
        appname: String?,
        extraData: String?,
        iconUrl: String?,
        buttonStyle: Int,
        callback: ResultCallback
    ) {
        PictorialLog.logInfo(TAG, "[launchCloudGame] no cloud game for pkg=$pkg, fromStart=$fromStart")
        callback.onResult(false)
        callback.onFinished()
    }

    companion object {
        private const val TAG = "CloudGameStarterServiceImpl"
    }
}
