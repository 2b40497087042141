package com.ixtavio.overseas.ad.interapi

import android.content.Context
import com.ixtavio.overseas.ad.api.AdInitCallbacks
import com.ixtavio.overseas.ad.api.IInitCallback
import com.ixtavio.overseas.ad.api.params.InitParams
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.AdInfoDelegate
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.entry.api.delegate.AdStrategyDelegateImpl
import com.ixtavio.overseas.ad.entry.api.delegate.ReportInfoDelegateImpl
import com.ixtavio.overseas.ad.third.api.ThirdAdManager

/**
 * The overseas ad SDK's start: init installs the entry module's strategy and report-info
 * delegates, starts the common manager (AppManager) and the third-party channels, marks the SDK
 * ready and tells the registered callbacks (AdInitCallbacks) that the strategy store and the init
 * are done. The strategy store stays empty until a strategy update fills it; no channel SDK
 * ships, so no channel reports its own init.
 */
class AdLoaderManagerImpl : IAdLoaderManager {

    /** The old form carries no app id or region, which the SDK needs to start: nothing starts. */
    override fun init(context: Context?, demandPkgName: String?, releaseVer: String?, brand: String?) {
        AdLogUtils.w(TAG, "init without InitParams, not started: pkg=$demandPkgName ver=$releaseVer brand=$brand")
    }

    override fun init(context: Context?, differentRegionVerName: String?, appKey: String?, brand: String?, initParams: InitParams?) {
        if (initParams != null) {
            init(initParams, null)
        } else {
            init(context, differentRegionVerName, appKey, brand)
        }
    }

    override fun init(initParams: InitParams, initCallback: IInitCallback?) {
        AdInitCallbacks.addCallback(initCallback)
        AdInitCallbacks.init()
        // The entry module answers the strategy and report-text questions of the rest of the SDK.
        ChannelInfoDelegate.delegate = AdStrategyDelegateImpl
        AdInfoDelegate.delegate = ReportInfoDelegateImpl
        AppManager.instance.init2(initParams)
        ThirdAdManager.getInstance().init(initParams.context, initParams)
        AppManager.instance.setReady(true)
        AdLogUtils.d(TAG, "init done: $initParams")
        AdInitCallbacks.onStrategyInitComplete()
        AdInitCallbacks.onInitComplete()
    }

    override fun removeInitCallback(initCallback: IInitCallback?) {
        AdInitCallbacks.removeCallback(initCallback)
    }

    override fun openDebugLog(context: Context?) {
        AdLogUtils.enableDebug()
    }

    /** 2.5.1 as major * 10000 + minor * 100 + patch. */
    override fun getSdkVerCode(): Int {
        val parts = SDK_VERSION_NAME.split('.').map { it.toIntOrNull() ?: 0 }
        return parts.getOrElse(0) { 0 } * 10000 + parts.getOrElse(1) { 0 } * 100 + parts.getOrElse(2) { 0 }
    }

    /** This build records no SDK build time. */
    override fun getSdkBuildTime(): String = ""

    override fun getSdkVerName(): String = SDK_VERSION_NAME

    override fun hasAdStrategy(context: Context?, posId: String?): Boolean =
        ChannelInfoDelegate.getPosIdInfoData(posId) != null

    /** A release SDK. */
    override fun isDevSDK(): Boolean = false

    override fun showThirdSdkDebugger(context: Context?, debugType: Int) {
        ThirdAdManager.getInstance().showThirdSdkDebugger(context, debugType)
    }

    override fun exit(context: Context?) {
        ThirdAdManager.getInstance().exit()
        AppManager.instance.setReady(false)
    }

    companion object {
        private const val TAG = "AdLoaderManagerImpl"
        private const val SDK_VERSION_NAME = "2.5.1"
    }
}
