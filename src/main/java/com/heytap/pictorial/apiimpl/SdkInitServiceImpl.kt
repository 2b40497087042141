/*
 * Initializes the main app's SDKs once through initSdk: unified distribution runs on the IO
 * dispatcher, while server-config polling, login, the space SDK, the video player and the JS API
 * run on the calling thread, and a final flag blocks later runs. Login and the JS API sync step
 * can also be started alone through the other methods.
 */
package com.heytap.pictorial.apiimpl

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.ServerConfigObserver
import com.heytap.pictorial.login.LoginHelper
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.service.IServerConfigStartPoll
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.unified.distribution.UnifiedDistribution
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.JsApiUtil
import com.heytap.pictorial.utils.VideoPlayerSwitchManager
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@Route(path = "/service/sdkInit")
class SdkInitServiceImpl : ISdkInitService {
    private val TAG = "SdkInitServiceImpl"
    /**
     * Set to true only at the very end of initSdk, so a run that throws before that point leaves
     * it false and a later call tries again.
     */
    private var mIsInit = AtomicBoolean(false)
    /**
     * Looked up by route only when initSdk first uses it; Kotlin's default lazy then reuses that
     * one instance.
     */
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }

    override fun init(context: Context?) {
    }

    override fun initSdk(application: Application, ignoreMainSwitch: Boolean) {
        val isMainSwitchOn = DynamicWallpaperChecker.isMainSwitchOn()
        // && binds before ||: with ignoreMainSwitch false and the switch on, the call returns;
        // with ignoreMainSwitch true it goes on whatever the switch state; once mIsInit is true it
        // always returns.
        if (!ignoreMainSwitch && isMainSwitchOn || mIsInit.get()) {
            PictorialLog.logInfo(TAG, "[initSdk] mainSwitch is switch on or has init,mIsInit=${mIsInit.get()},$ignoreMainSwitch")
            return
        }
        PictorialLog.logInfo(TAG, "[initSdk] SdkInitService ,ignoreMainSwitch=$ignoreMainSwitch,mIsInit=${mIsInit.get()}")
        Single.fromCallable {
            PictorialLog.logInfo(TAG, "initUnifiedDistributionSDKInMainThread")
            //初始化统一分发平台
            UnifiedDistribution.init(application, true)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

        //服务器配置只用看app打包配置
        if (BuildTypeUtils.isReleaseBuild()) {
            // In release builds polling starts only if the locator finds an implementation; a null
            // result skips it without logging.
            ServiceLocator.findService(IServerConfigStartPoll::class.java)?.startPoll()
        } else {
            ServerConfigObserver.startPoll()
        }
        LoginHelper.initLogin()
        spaceSdkService.initSdk(true)
        VideoPlayerSwitchManager.initVideoPlayer(true)
        JsApiUtil.initSync().let {
            JsApiUtil.initAsync(application)
        }
        mIsInit.set(true)
    }

    override fun checkJsapiInit() {
        JsApiUtil.initSync()
    }

    override fun initLoginSdk(application: Application) {
        PictorialLog.logInfo(TAG, "[initLoginSdk] 通过SdkInitService初始化sdk")
        LoginHelper.initLogin()
    }

    override fun getDownloadApiHelperInstanceSafely(): DownloadApiHelper? {
        return UnifiedDistribution.getDownloadHelper()
    }
}
