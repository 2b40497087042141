/*
 * Defers main-process startup work until the device allows it, the privacy dialog is no longer
 * needed and, for network work, a connection exists. Each init entry point checks its own
 * conditions. When offline, it registers one shared network listener and returns, and that
 * listener reruns the entry points once a connection appears. Three flags record which networked
 * steps finished, and the listener unregisters itself only when all three are true. Router setup
 * is separate: a synchronized lazy value runs it once, on first access.
 */
package com.heytap.pictorial.service

import android.annotation.SuppressLint
import android.os.Looper
import androidx.annotation.MainThread
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.downapk.DownloadApkObserver2
import com.heytap.pictorial.downapk.MarketAppDownloadClient
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.login.LoginHelper
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialUserAgent
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.UnifiedXlogUploadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import crash.CrashReporter
import app.download2.DownloadApkStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.reminder.NotificationChannelHelper
import router.ServiceRouter
import app.ralraren.VersionController

object ApplicationLazyInit {
    /**
     * The first read runs the router init and then releases ReadyGate, and other threads block
     * until both finish. Later reads return the cached true. If initArouter throws, the value
     * stays uninitialized and the next read tries again.
     */
    private val arouterInited by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        initArouter()
        ReadyGate.release()
        true
    }

    fun isArouterInited(): Boolean {
        return arouterInited
    }

    /**
     * Called only for its side effect: reading the lazy value forces the one-time router init.
     */
    fun checkArouterInited() {
        isArouterInited()
    }

    private fun initArouter() {
        ServiceRouter.init(BaseApplication.getInstance())
    }

    private fun initDeferred() {
    }

    /**
     * 执行延迟初始化逻辑
     */
    @MainThread
    fun scheduleIdleInit() {
        // Needs a Looper on the calling thread. The work runs the first time that queue goes idle.
        Looper.myQueue().addIdleHandler {
            onIdleQueue()
        }
    }

    private fun onIdleQueue(): Boolean {
        // 禁用LiveEventBus日志
        disableEventBusLogger()
        // Returning false removes the idle handler, so this runs only once.
        return false
    }

    fun disableEventBusLogger() {
        LiveEventBus.config().enableLogger(false)
    }

    fun initLogin() {
        // isPrivacyDialog状态授权
        val isPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
        PictorialLog.logInfo(TAG, "initLogin isPrivacyDialog=$isPrivacyDialog")
        if (DeviceUtils.isInitAllowed()) {
            if (!isPrivacyDialog) {
                PictorialUserAgent.getInstance()
                val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
                val mmkv = CommonMMKV
                val isNetworkEverConnected = mmkv.isNetworkEverConnected
                PictorialLog.logInfo(
                    TAG,
                    "isNetworkConnected=$isNetworkConnected, isNeverConnected=$isNetworkEverConnected"
                )
                // Login is deferred only when offline after having been online before. A device
                // that was never connected goes on to login even without a network.
                if (!isNetworkConnected && isNetworkEverConnected) {
                    //如果无网并且曾经有网执行联网监听
                    registerNetworkListener()
                    return
                }
                //初始化用户登录
                LoginHelper.initLogin()
                // Marks login as done for the listener's all-done check and stores 1 through
                // setNetworkNeverConnected.
                loginReady = true
                mmkv.setNetworkNeverConnected(1)
            }
        }
    }

    /**
     * main执行的延迟初始化操作
     */
    @SuppressLint("CheckResult")
    fun initMainAsync() {
        // 网络监听，避免在无网情况初始化
        val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
        // Unlike initLogin, this path does not check isInitAllowed. It checks the privacy dialog
        // only for log upload.
        if (!isNetworkConnected && CommonMMKV.isNetworkEverConnected) {
            registerNetworkListener()
            return
        }

        /**
         * 监听下载匹配市场Apk
         */
        DownloadApkObserver2.logInit()
        // 清理废弃通知渠道
        NotificationChannelHelper.clearOldChannels()
        // xlog日志上传初始化，受隐私弹窗控制
        if (!PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            UnifiedXlogUploadUtils.initXlogUpload(
                BaseApplication.getInstance()
            )
        }
        // 延迟3秒刷新镜像
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // Both the 3000 ms timer and the mirror refresh run on the single-thread scheduler.
            // Errors are only logged.
            Observable.timer(3000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(PDispatcher.singleThreadScheduler())
                .subscribe(
                    {
                        SlideMirrorHelper.refreshMirrors()
                    },
                    {
                        PictorialLog.logError(TAG, "[initMirror] error: ${it.message}")
                    }
                )
        }
    }

    /**
     * 初始化市场应用下载客户端
     */
    fun initMarketAppDownloadClient() {
        // isPrivacyDialog状态授权
        val isPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
        PictorialLog.logInfo(TAG, "initMarketAppDownloadClient isPrivacyDialog=$isPrivacyDialog")
        if (DeviceUtils.isInitAllowed()) {
            if (!isPrivacyDialog) {
                // 网络监听，避免在无网情况初始化
                val isNetConnected = NetWorkController.getInstance().isNetworkConnected
                // Stricter than initLogin: any offline state defers this step, whether or not a
                // connection was seen before.
                if (!isNetConnected) {
                    registerNetworkListener()
                    return
                }
                MarketAppDownloadClient.getInstance()
                downloadClientReady = true
            }
        }
    }

    fun initBackgroundServices() {
        // 曾经联网且当前无网 -> 注册监听
        val isNetworkEverConnected = CommonMMKV.isNetworkEverConnected
        if (isNetworkEverConnected && !NetWorkController.getInstance().isNetworkConnected) {
            registerNetworkListener()
            return
        }
        // crash上报，是否初始化由隐私弹窗开关控制
        val shouldShowPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
        if (!shouldShowPrivacyDialog) {
            CrashReporter.init(BaseApplication.getInstance())
        }

        initDeferred()
    }

    fun startDownloadService() {
        val isNetworkConnected = NetWorkController.getInstance().isNetworkConnected
        if (!isNetworkConnected) {
            registerNetworkListener()
            return
        }
        // 存在未完成的Apk时重启下载客户端
        val hasUnCompleteApk = DownloadApkStore.hasPendingApks()
        // downloadStarted becomes true only when pending APKs exist and the restart has been
        // started. With none pending, it stays false.
        if (hasUnCompleteApk) {
            MarketAppDownloadClient.getInstance().processRestart()
            downloadStarted = true
        }
    }

    /**
     * Prevents adding the same listener twice. Registration and removal go only through the two
     * helpers below.
     */
    private var networkListenerRegistered = false
    private val networkListener = object : NetWorkController.OnNetWorkChangeListener {
        override fun onNetStateUpdated(oldState: Int, newState: Int) {
            super.onNetStateUpdated(oldState, newState)
        }
        override fun onNoNetwork() {
            super.onNoNetwork()
        }
        override fun onNetStateChanged(type: Int) {
            // isPrivacyDialog状态授权
            val isPrivacyDialog = PrivacyDialogUtils.shouldShowPrivacyDialog()
            PictorialLog.logInfo(TAG, "onNetworkAvailable isPrivacyDialog=$isPrivacyDialog")
            if (DeviceUtils.isInitAllowed()) {
                if (!isPrivacyDialog) {
                    // Nothing runs unless the device is connected now. Each entry point below
                    // rechecks its own conditions and may register the listener again, which the
                    // guard turns into a no-op.
                    if (NetWorkController.getInstance().isNetworkConnected) {
                        val mmkv = CommonMMKV
                        val isFirstConnecting = mmkv.isNetworkEverConnected
                        PictorialLog.logInfo(TAG, "onNetworkAvailable version=$isFirstConnecting")
                        initLogin()
                        initBackgroundServices()
                        // 在IO线程执行网络相关初始化
                        Observable.fromCallable {
                            initMainAsync()
                            initMarketAppDownloadClient()
                            startDownloadService()
                        }.subscribeOn(Dispatchers.IO.asScheduler())
                            .subscribe()
                        // The flags set by the IO task are read here without waiting for it, so
                        // this check sees only steps that have already finished. Until all three
                        // flags are true, the listener stays registered and reruns everything on
                        // the next change.
                        if (loginReady && downloadClientReady && downloadStarted) {
                            // 全部完成后取消联网监听
                            mmkv.setNetworkNeverConnected(1)
                            unregisterNetworkListener()
                        }
                    }
                }
            }
        }
    }

    private fun registerNetworkListener() {
        if (!networkListenerRegistered) {
            NetWorkController.getInstance().registerOnNetWorkChange(networkListener)
            networkListenerRegistered = true
        }
    }

    private fun unregisterNetworkListener() {
        if (networkListenerRegistered) {
            NetWorkController.getInstance().unRegisterOnNetWorkChange(networkListener)
            networkListenerRegistered = false
        }
    }

    private const val TAG = "ApplicationLazyInit"
    // 记录各项联网初始化是否完成
    private var loginReady = false
    private var downloadClientReady = false
    private var downloadStarted = false

    /** The main process's lazy init, under the name its startup task calls. */
    fun initMainDelayed() = initMainAsync()
}
