/*
 * Sets up the ad SDK once per process and keeps it told when the app moves between foreground and
 * background. init() runs under a lock and skips setup while a privacy dialog is pending or the
 * device check fails. Otherwise it starts the video player, pre-initialises the SDK in the main
 * process, builds InitConfigs from the private callback classes below and calls init(configs). It
 * then registers an activity tracker whose start/stop count drives onForeground and onBackground.
 * Several callbacks return fixed answers.
 */
package com.heytap.pictorial.common_ui.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.OapsDownloader
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.AppIdUtil
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.SpUtils
import com.heytap.pictorial.video.VideoPlayerInitializer
import app.ad.param.DownloadSizeProvider
import app.ad.param.InitConfigs
import app.ad.param.MobileConfirmListener
import app.ad.param.ShareController2
import app.ad.param.StatReporter2
import app.zalrezo.VersionInfoProvider
import app.dranemex.DraneMexRouter
import app.feed.config.AgeClassifierProvider
import app.feed.config.MinorModeProvider
import app.feed.config.ToastProvider

object FeedAdSdkManager {

    private const val TAG = "FeedAdSdkManager"

    /**
     * Resolved on first read, not when the object loads: it waits on ReadyGate, then navigates the
     * login route; Kotlin's default lazy makes concurrent first reads resolve once.
     */
    val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    /**
     * initStarted is set inside the lock before setup, so later init() calls return early;
     * initCompleted is set only after setup and callback registration and is what isInitialized()
     * reports.
     */
    private var initStarted = false
    private var initCompleted = false

    fun init() {
        // Unlocked fast path; the same check repeats under the lock so two threads cannot both run
        // setup.
        if (initStarted) return
        synchronized(this) {
            if (initStarted) return
            val isPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
            PictorialLog.logInfo(TAG, "[init] isPrivacyDialog=$isPrivacyDialog")
            // Returning here leaves initStarted false, so a later init() runs again once
            // shouldShowPrivacyDialog() and isInitAllowed() both let it through.
            if (isPrivacyDialog) return

            if (!DeviceUtils.isInitAllowed()) return
            initStarted = true

            VideoPlayerInitializer.init()

            PictorialLog.logInfo(TAG, "[init]")
            val context = BaseApplication.getInstance()
            // preInit runs only in the main process, while init(configs) below runs in any process
            // that gets this far.
            if (PackageUtils.isMainProcess(context)) {
                VersionInfoProvider.getInstance(context).preInit()
            }
            // 实例化配置类
            val draneMexRouter = DraneMexRouter
            val configs = InitConfigs.InitConfigsBuilder()
                // 设置报道回调
                .setStatReporter(AdReportCallback())
                // 设置深链回调
                .setWebInteractionListener(DeeplinkCallback())
                // 设置应用市场一次确认回调
                .setDownloadMobileConfirmListener(FirstSwitchPolicy())
                // 设置播放器二次确认回调
                .setPlayMobileConfirmListener(SecondSwitchPolicy())
                // 设置快应用类型
                .setWebType(1)
                // 设置快应用接入方标识
                .setInstantOrigin(draneMexRouter.platformId)
                // 设置快应用秘钥
                .setInstantSecret(draneMexRouter.platformKey)
                // 设置应用市场AppKey
                .setMarketKey(OapsDownloader.appKey)
                // 设置应用市场AppSecret
                .setMarketSecret(OapsDownloader.appSecret)
                // 配置下载广告是否需要应用市场独立下载调用
                .setMarketIsolatedDownload(AdSdkConfig.isDownloadWithIsolated)
                // 设置应用市场渠道号
                .setSystemId("20157")
                // 设置应用市场OpenPlatform的appSecret
                .setOpenPlatformAppSecret(AdSdkConfig.appKey)
                .setMarketAuthToken(true)
                // 设置微信appId
                .setWxAppId(AdSdkConfig.wechatAppId)
                // 设置accountAppId
                .setAccountAppId(AppIdUtil.appId)
                // 设置accountAppKey
                .setAccountAppKey(AppIdUtil.appKey)
                // 设置播放器为不监听远程配置
                .setPlayWithRemote(false)
                // 设置播放器类型
                .setPlayerType(4)
                // 设置青少年保护功能
                .setClassifyByAgeProvider(AgeLevelProvider())
                .setMinorModeProvider(FlagProvider())
                // 设置内容层Toast展示回调
                .setToastProvider(ToastHandler())
                // 设置广告层流量确认弹窗中的缓存大小选项回调
                .setDownloadMobileConfirmSizeListener(CacheSizeConfig())
                .build()
            // The SDK receives every callback object built above in this one call; activity
            // tracking is registered only after it.
            VersionInfoProvider.getInstance(context).init(configs)

            registerActivityCallbacks()
            initCompleted = true
        }
    }

    /**
     * Same as init(), including its early returns.
     */
    fun start() {
        init()
    }

    fun isInitialized(): Boolean = initCompleted

    fun registerActivityCallbacks() {
        val app = BaseApplication.getInstance()
        // init() calls this once under the lock; each extra call would add another tracker with
        // its own count.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    private class AdReportCallback : StatReporter2() {

        override fun onReport(type: Int, map: MutableMap<String, String>, transparentMap: MutableMap<String, String>?) {
            // Only logs; type and map reach the log, transparentMap does not.
            PictorialLog.logInfo(TAG, "[report] type=$type, map=$map")
        }
    }


    // 设置深链回调
    private class DeeplinkCallback : ShareController2() {

        override fun onShare(
            context: Context,
            deeplink: String,
            from: Int,
            extra: MutableMap<String, String>?
        ): Int {
            // Delegates unchanged to the base class, as does onShareData below.
            return super.onShare(context, deeplink, from, extra)
        }

        override fun onShareData(
            context: Context,
            shareData: ShareData,
            from: Int,
            target: Int,
            extra: Map<String, String>?
        ): Int {
            return super.onShareData(context, shareData, from, target, extra)
        }
    }

    // 设置应用市场一次确认回调
    private class FirstSwitchPolicy : MobileConfirmListener() {

        /**
         * Always allowed and the confirm result is ignored, so nothing is stored for the market
         * confirmation; SecondSwitchPolicy below behaves the same for the player.
         */
        override fun isAllowed(): Boolean {
            return true
        }

        override fun onConfirmResult(confirmed: Boolean, remember: Boolean) {
        }
    }

    // 设置播放器二次确认回调
    private class SecondSwitchPolicy : MobileConfirmListener() {
        override fun isAllowed(): Boolean {
            return true
        }

        override fun onConfirmResult(confirmed: Boolean, remember: Boolean) {
        }
    }

    // 设置青少年保护功能
    private class AgeLevelProvider : AgeClassifierProvider() {
        override fun getAgeLevel(): String {
            // The first call here triggers the lazy loginService lookup, which waits on ReadyGate.
            return loginService.getUserAgeLevel()
        }
    }

    private class FlagProvider : MinorModeProvider() {
        override fun isMinorMode(): Boolean {
            return false
        }
    }

    // 设置内容层Toast展示回调
    private class ToastHandler : ToastProvider() {
        override fun showToast(context: Context?, content: String?, duration: Int) {
            // A null message is dropped; a null context is passed on to ToastUtil as is.
            if (content != null) {
                ToastUtil.showToastWithDuration(context, content, duration)
            }
        }
    }

    // 设置广告层流量确认弹窗中的缓存大小选项回调
    private class CacheSizeConfig : DownloadSizeProvider() {
        override fun getSize(): Long {
            // Defaults to 20 * 1024 * 1024 = 20,971,520 bytes when nothing is stored; the value is
            // read as a Number, so any stored numeric type converts to Long.
            return (SpUtils.readValue("UI_LocalRecords", "key_ad_mobile_size", 20 * 1024 * 1024L) as Number).toLong()
        }

        override fun getSizes(): LongArray {
            // Options in this order: 0, then 500, 100 and 20 times 1024 * 1024 bytes, then
            // Long.MAX_VALUE.
            return longArrayOf(0L, 500 * 1024 * 1024L, 100 * 1024 * 1024L, 20 * 1024 * 1024L, Long.MAX_VALUE)
        }

        override fun setSize(size: Long) {
            // Writes to the same file and key getSize() reads, so the chosen option becomes the
            // next value returned.
            SpUtils.writeValue("UI_LocalRecords", "key_ad_mobile_size", size)
        }
    }

    // 根据可见Activity计数通知SDK进入前台或后台
    private class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Per-tracker count of started minus stopped activities, changed only by the two callbacks
         * below.
         */
        private var activityCount = 0

        /**
         * The count goes up on start and down on stop, so it tracks activities between those two
         * events. A negative count is reset to 0 first so one stray stop cannot block the next
         * onForeground().
         */
        override fun onActivityStarted(activity: Activity) {
            if (activityCount < 0)  activityCount = 0
            activityCount ++
            if (activityCount == 1) {
                // Only the 0 to 1 step reports foreground: with one activity already started, a
                // second start goes 1 to 2 and calls nothing.
                VersionInfoProvider.getInstance(BaseApplication.getInstance()).onForeground()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount --
            if (activityCount == 0) {
                // Only the 1 to 0 step reports background: two started activities stop as 2 to 1
                // (nothing), then 1 to 0 (onBackground).
                VersionInfoProvider.getInstance(BaseApplication.getInstance()).onBackground()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }
}
