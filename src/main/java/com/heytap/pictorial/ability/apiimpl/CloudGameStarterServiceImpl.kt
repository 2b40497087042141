package com.heytap.pictorial.ability.apiimpl

import android.app.Activity
import android.app.Application
import android.content.Context
import app.callback.ResultCallback
import app.platform2.PlatformApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.common.PictorialLog
import com.oplus.empowerment.cloudgame.starter.CloudGameStarter
import platform.IHostBridge
import statistics.StatisticsReporter

/**
 * Cloud-game start beside a download, through CloudGameStarter (the MSP app runs the game; it is
 * installed or updated first when the user agrees). Only the first start of a game that has a
 * cloud version (the third flag, as LightAppDownloadHelper passes it) asks; the caller hears
 * whether the game launched and then that the attempt is over.
 */
@Route(path = "/ability/CloudGameStarter")
class CloudGameStarterServiceImpl : ICloudGameStarterService {

    override fun init(context: Context?) {
        val application = context?.applicationContext as? Application ?: return
        CloudGameStarter.initialize(application, HostBridge)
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
        if (!fromStart || !isAutoDownload || activity == null || pkg.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "[launchCloudGame] no cloud game for pkg=$pkg, fromStart=$fromStart")
            callback.onResult(false)
            callback.onFinished()
            return
        }
        CloudGameStarter.requestCloudGame(activity, pkg, object : CloudGameStarter.ResultNotifier<Any> {
            override fun onSuccess(result: Any) {
                callback.onResult(true)
                callback.onFinished()
            }

            override fun onFailed(code: Int, message: String) {
                PictorialLog.logInfo(TAG, "[launchCloudGame] pkg=$pkg not launched: $code $message")
                callback.onResult(false)
                callback.onFinished()
            }
        }, gameID = extraData, gameIcon = iconUrl, gameName = appname, displayType = buttonStyle)
    }

    /**
     * What the cloud-game part asks of the app: its events go to the app's statistics; the market
     * key, secret and download tokens come from an app market, which this device does not have,
     * and no account is signed in.
     */
    private object HostBridge : PlatformApi {
        override fun reportEvent(appId: Int, category: String, event: String, eventInfo: Map<String, String>) =
            StatisticsReporter.onEvent(category, event, eventInfo)

        override fun queryDownloadStatus(downloadPkg: String, callback: PlatformApi.Callback2<String>) =
            callback.onError(NO_MARKET, "no app market")

        override fun fetchDeviceId(callback: PlatformApi.Callback2<String>) = callback.onError(NO_MARKET, "no device id")

        override fun fetchToken(callback: PlatformApi.Callback2<String>) = callback.onError(NO_MARKET, "not signed in")

        override fun getMarketKey(callback: IHostBridge.ICallback<String>) = callback.onError(NO_MARKET, "no app market")

        override fun getMarketSecret(callback: IHostBridge.ICallback<String>) = callback.onError(NO_MARKET, "no app market")

        override fun queryDownloadStatus(downloadPkg: String, callback: IHostBridge.ICallback<String>) =
            callback.onError(NO_MARKET, "no app market")
    }

    companion object {
        private const val TAG = "CloudGameStarterServiceImpl"
        private const val NO_MARKET = -1
    }
}
