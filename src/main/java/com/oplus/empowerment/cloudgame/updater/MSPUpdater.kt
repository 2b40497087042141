/*
 * Checks whether the MSP package is installed and recent enough, and updates it through the market
 * download SDK, either by opening the market's half-screen page or through a download flow. init
 * stores the application and host bridge and starts a job that fetches a market key and secret
 * from the bridge; only after both succeed is the download manager built, so manager stays null
 * until then. callBridge turns bridge callbacks into suspending calls. requestMSPUpdate chains an
 * installed-status query, a bridge token, a download start and a per-request listener whose shared
 * flow carries progress until a terminal status.
 */
package com.oplus.empowerment.cloudgame.updater

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.callback3.DownloadCallback
import app.callback3.ResultCallback
import app.network.response.Response2
import platform.IHostBridge
import app.platform2.TrackerLogger
import platform.resumeIfActive
import com.heytap.market.external.download.api.MarketDownloadInfo
import com.heytap.market.external.download.api.MarketDownloadRequest
import com.heytap.market.external.download.api.MarketDownloadStatus
import com.heytap.market.external.download.client.api.MarketDownloadConfig
import com.nearme.cloudgame.CloudGameMspBridge
import sdk.MarketDownloadSdk
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile
import downloader.MarketDownloadApi

/**
 * MSP下载
 */
object MSPUpdater {

    /**
     * Set by init; while false, the status and version checks return defaults instead of reading
     * application, which is lateinit and would throw if read first.
     */
    private var initialized = false
    private lateinit var application: Application
    private lateinit var bridge: IHostBridge
    /**
     * Null until the init job has fetched both bridge values and built the config; stays null if
     * either bridge call fails, because the job is never launched again.
     */
    private var manager: MarketDownloadApi? = null

    /**
     * Non-null once the first init has run, which makes doInitDownloadManager return at once on
     * any later init call.
     */
    private var initJob: Job? = null
    /**
     * MainScope runs on the main dispatcher, so launched bodies, including the activity start in
     * launchHalfPageUpdate, continue on the main thread after callBridge's IO hop.
     */
    private val scope = MainScope()
    private val logger: TrackerLogger
        get() = TrackerLogger.instance()

    enum class MSPStatus {
        NotInstalled, NeedUpdate, VersionMatch
    }

    /**
     * msp状态，强制更新时需要判断metaData
     */
    fun getMspStatus(forceUpdate: Boolean): MSPStatus {
        // Before init no package lookup is possible, so the answer defaults to VersionMatch rather
        // than NotInstalled.
        return if (!initialized) {
            MSPStatus.VersionMatch
        } else try {
            // Any throwable from either branch, such as the package manager not finding the
            // package, maps to NotInstalled. With forceUpdate the metadata flag alone decides;
            // otherwise the version code decides.
            if (forceUpdate) {
                // 支持强制更新, 判断metaData
                if (supportsForceUpdate()) MSPStatus.VersionMatch else MSPStatus.NeedUpdate
            } else {
                // The result is unused; the call only serves to throw when the package is absent,
                // which the catch turns into NotInstalled.
                application.packageManager.getPackageInfo("com.heytap.htms", 0)
                if (isVersionSupported()) MSPStatus.VersionMatch else MSPStatus.NeedUpdate
            }
        } catch (t: Throwable) {
            logger.error("GAME_START","get msp meta data error", t)
            MSPStatus.NotInstalled
        }
    }

    /**
     * Each call overwrites application and bridge, but the download manager is built at most once
     * because doInitDownloadManager checks initJob.
     */
    fun init(application: Application, bridge: IHostBridge) {
        initialized = true
        this.application = application
        this.bridge = bridge
        CloudGameMspBridge.init(application)
        MarketDownloadSdk.init(application)
        doInitDownloadManager()
    }

    /**
     * 下载状态包装
     */
    sealed class DownloadStatus2 {
        class DownloadProgress(
            val percent: Int,
            val speedKBps: Long,
            val request: MarketDownloadRequest
        ) : DownloadStatus2() {
            override fun toString(): String {
                return "DownloadStatus.Doing_$percent"
            }
        }

        object DownloadSuccess : DownloadStatus2() {
            override fun toString(): String {
                return "DownloadStatus.Success"
            }
        }

        /**
         * Codes used here: -100 when the manager is missing, -200 for a failed start or a failed
         * download, -300 when the target is already installed or the token fetch fails.
         */
        class DownloadFailed(val code: Int, val reason: String) : DownloadStatus2() {
            override fun toString(): String {
                return "DownloadStatus.Failed_${code}_${reason}"
            }
        }
    }

    private class DownloadStatusListener(val request: MarketDownloadRequest) :
        DownloadCallback {
        /**
         * replay 1 lets a collector that subscribes after registration still see the latest
         * status; with DROP_OLDEST the buffer never suspends, so tryEmit from the SDK callback
         * always succeeds.
         */
        val flow = MutableSharedFlow<DownloadStatus2>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

        override fun onDownloadUpdate(pkg: String, info: MarketDownloadInfo?, isOwn: Boolean) {
            logger.info("GAME_START","onDownloadInfo : $pkg $info $isOwn")
            // A null info returns before any emission. Only three statuses are mapped: started as
            // progress, failed as code -200, installed as success; any other status is ignored, so
            // collectors keep waiting.
            when (info?.d() ?: return) {
                MarketDownloadStatus.STARTED -> flow.tryEmit(
                    DownloadStatus2.DownloadProgress(
                        percent = info.f().toInt(),
                        speedKBps = info.h(),
                        request = request
                    )
                )

                MarketDownloadStatus.FAILED -> flow.tryEmit(
                    DownloadStatus2.DownloadFailed(
                        -200, "failed_" + info.e()
                    )
                )

                MarketDownloadStatus.INSTALLED -> flow.tryEmit(
                    DownloadStatus2.DownloadSuccess
                )
                else -> {
                }
            }
        }

    }

    /**
     * Runs the bridge call on Dispatchers.IO and suspends until one of its callbacks fires; the
     * Triple holds the success flag, the error code (0 on success) and the message or result text.
     */
    private suspend fun callBridge(caller: (IHostBridge.ICallback<String>) -> Unit): Triple<Boolean, Int, String> {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                caller.invoke(object : IHostBridge.ICallback<String> {
                    override fun onError(code: Int, message: String) {
                        logger.error("GAME_START","call bridge failed, $code $message")
                        continuation.resumeIfActive(Triple(false, code, message))
                    }

                    override fun onResult(result: String) {
                        logger.info("GAME_START","call bridge success")
                        continuation.resumeIfActive(Triple(true, 0, result))
                    }
                })
            }
        }
    }

    fun cancelDownload(request: MarketDownloadRequest) {
        logger.info("GAME_START","cancelDownload : $request")
        // Does nothing while the manager is null; the outcome is only logged.
        manager?.cancel(request, this::logCancelResult)
    }

    private fun logCancelResult(response: Response2<Void>?) {
        logger.info("GAME_START","cancelDownload result: $response")
    }

    /**
     * Synchronized together with the initJob check, so concurrent init calls launch at most one
     * job.
     */
    @Synchronized
    private fun doInitDownloadManager() {
        if (initJob != null) return
        initJob = scope.launch {
            // Key and then secret are fetched one after the other, each suspending in callBridge.
            val marketKey = callBridge(bridge::getMarketKey)
            val marketSecret = callBridge(bridge::getMarketSecret)
            // call init
            if (marketKey.first && marketSecret.first) {
                val config = MarketDownloadConfig.newBuilder()
                    .u(application)
                    .v(marketKey.third)
                    .B(marketSecret.third)
                    .x(true)
                    .y(0.1f)
                    .z(10 * 1024L)
                    .A(100)
                    .t()
                // The flag is set by reflection on a private field; if that fails the error is
                // only logged and the manager is still created from the config as built.
                try {
                    // 无OAPS
                    val field = config.javaClass.getDeclaredField("isWithoutOaps")
                    field.isAccessible = true
                    field.set(config, true)
                } catch (e: Throwable) {
                    logger.error("GAME_START","config failed", e)
                }
                manager = MarketDownloadSdk.create(config)
            }
        }
    }

    /**
     * True only when the returned info reports INSTALLED; a null info or any other status gives
     * false.
     */
    private suspend fun queryInstalled(manager: MarketDownloadApi, pkg: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            manager.queryStatus(pkg, object : ResultCallback<MarketDownloadInfo> {
                override fun onResult(info: MarketDownloadInfo?) {
                    logger.info("GAME_START","query current:$info")
                    continuation.resumeIfActive(info?.d() == MarketDownloadStatus.INSTALLED)
                }
            })
        }
    }

    /**
     * 获取msp的版本号
     */
    private fun getMspVersionCode(): Int {
        // Returns 0 both before init and when the lookup throws, so isVersionSupported is false in
        // both cases.
        return if (!initialized) 0 else try {
            application.packageManager.getPackageInfo("com.heytap.htms", 0).versionCode
        } catch (t: Throwable) {
            logger.error("GAME_START","get msp meta data error", t)
            0
        }
    }

    /**
    * 判断msp版本号是否不低于2011910
    */
    fun isVersionSupported():Boolean
    {
        // For example, version code 2011909 gives false and 2011910 gives true.
        return getMspVersionCode() >= 2011910
    }

    /**
    * 判断是否支持强制更新
    */
    private fun supportsForceUpdate():Boolean
    {
        val appInfo = application.packageManager.getApplicationInfo(
            "com.heytap.htms",
            PackageManager.GET_META_DATA
        )
        // Missing metadata or a missing key reads as 0, so only a positive value counts as
        // support; a missing package throws from getApplicationInfo, which getMspStatus turns into
        // NotInstalled.
        return  (appInfo.metaData?.getInt("support_force_cloud_game_version", 0) ?: 0) > 0
    }


    /**
     * 通过应用市场半屏页更新msp
     */
    fun launchHalfPageUpdate(activity:Activity) {
        scope.launch {
            // The bridge result text becomes the token in the market URL; on failure nothing is
            // launched and only the Triple is logged.
            val token = callBridge { bridge.queryDownloadStatus("com.heytap.htms", it) }
            if (token.first) {
                val url =
                    "market://details?id=com.heytap.htms&caller=com.oppo.cdo.demo&token=${token.third}&atd=true&style=4"

                logger.info("GAME_START","launchHalfPageUpdate url: $url")
                runCatching {
                    // setPackage limits the intent to the market app; if no activity handles it,
                    // startActivity throws and runCatching logs the failure.
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        setPackage("com.heytap.market")
                        activity.startActivity(this)
                    }
                }.onSuccess {
                    logger.info("GAME_START","launchHalfPageUpdate success")
                }.onFailure {
                    logger.error("GAME_START","launchHalfPageUpdate failed", it)
                }
            }else{
                logger.error("GAME_START","launchHalfPageUpdate failed: $token")
            }
        }
    }


    /**
     * 获取下载状态，并更新
     */
    fun requestMSPUpdate(downloadPkg:String = "com.heytap.htms"): Flow<DownloadStatus2> {
        // manager is read once, at call time; if the init job has not finished, the returned flow
        // only emits the -100 failure, even if the manager is ready by the time it is collected.
        val manager = manager ?: return flow {
            emit(DownloadStatus2.DownloadFailed(-100, "downloader not init"))
        }
        // The flow is cold, so each collection repeats the installed query, the token fetch and
        // the download start.
        return flow {
            val installed = queryInstalled(manager, downloadPkg)

            // An already installed target ends the flow with -300 before any token is fetched.
            if (installed) {
                // 已安装，返回失败
                emit(DownloadStatus2.DownloadFailed(-300, "cannot update higher version"))
                return@flow
            }
            //get token
            val token = callBridge { bridge.queryDownloadStatus(downloadPkg, it) }
            if (!token.first) {
                emit(DownloadStatus2.DownloadFailed(-300, "download token get failed"))
                return@flow
            }
            val request = MarketDownloadRequest.E()
                .N( downloadPkg)
                .R(token.third)
                .J()
            // The listener is registered before the download starts so early status callbacks land
            // in its replayed flow.
            val listener = DownloadStatusListener(request)
            manager.registerListener( downloadPkg, listener)
            val res = suspendCancellableCoroutine<Pair<Boolean, String>> { continuation ->
                manager.startDownload(request, object : ResultCallback<Response2<Void>> {
                    override fun onResult(response: Response2<Void>?) {
                        logger.info("GAME_START","onResponse: $response")
                        // Only response code 200 counts as a successful start; a null response
                        // gives false and an empty message.
                        continuation.resume(
                            (response?.getCode() == 200) to (response?.getMessage() ?: "")
                        )
                    }
                }, mutableMapOf())
            }
            try {
                if (res.first) {
                    // transformWhile emits each status and continues only while it is progress, so
                    // the first failure or success is passed on and then ends the flow.
                    listener.flow.transformWhile {
                        emit(it)
                        it is DownloadStatus2.DownloadProgress
                    }.collect { emit(it) }
                } else {
                    emit(DownloadStatus2.DownloadFailed(-200, res.second))
                }
            } finally {
                // Runs after a terminal status, a failed start or cancellation of the collector.
                manager.unregisterListener(downloadPkg, listener)
            }
        }
    }

    /**
     * 是否支持后台下载
     */
    fun isBackgroundDownloadSupported(): Boolean {
        // Copied to a local so the null check and the later call see the same value.
        val manager = manager
        val ret = if (!initialized || manager == null) {
            logger.info("GAME_START","supportBackgroundDownload: not call init or init failed")
            return false
        }else {
            val supported = manager.supportsBackgroundDownload()
            logger.info("GAME_START","supportBackgroundDownload: $supported")
            supported
        }
        return ret
    }
}
