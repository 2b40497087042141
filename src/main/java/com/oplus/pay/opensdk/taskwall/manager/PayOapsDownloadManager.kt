/*
 * A singleton runs app downloads through DownloadApi and passes each progress change to the web
 * page of the current AdRetCodeHandler. The first call to setFragment or startDownLoad sets up the
 * API. setFragment also registers the shared listener and ties its cleanup to the host activity's
 * lifecycle. Progress events arrive at downloadIntercepter, become JSON on the main thread and go
 * to the page's updatePackageStatus function, with one step report per package at 100 percent.
 * trackedCompletedDownloads is the shared state: startDownLoad and cancelDownload clear a
 * package's entry so its next completion is reported again.
 */
package com.oplus.pay.opensdk.taskwall.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import config.AppType
import app.download4.AbstractDownloadListener
import app.download4.DownloadApi
import app.download4.DownloadConfig
import app.download4.DownloadInfo2
import app.download4.DownloadRequest
import system.SystemHelper
import webpage.AdRetCodeHandler
import com.oplus.pay.opensdk.statistic.helper.StatisticHelper
import db.response.ResponseHandler
import org.json.JSONObject
import pay.report.PaySdkReporter
import web.WebViewHost
import java.util.concurrent.ConcurrentHashMap

/**
 * These are property names, not values: initDownloadApi reads the key and secret for
 * DownloadConfig through SystemHelper.getProp using them.
 */
const val KEY_OAPS = "CodeOAPS"
const val SECRET_OAPS = "SecretOAPS"
const val TAG = "PayOapsDownloadManager"

/**
 * Download Manager Class
 */
object PayOapsDownloadManager {

    /**
     * Only initDownloadApi sets this. It stays null if init7 returns null, so every public
     * operation rechecks it, and startDownLoad retries initialization on each call while it is
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    private var mDownloadApi: DownloadApi? = null

    /**
     * Each setFragment call replaces this host. The ON_DESTROY observer of the host's own activity
     * clears it.
     */
    private var mFragment: AdRetCodeHandler? = null
    
    /**
     * Track completed downloads to avoid duplicate reporting
     * Uses ConcurrentHashMap for thread-safe operations
     */
    private val trackedCompletedDownloads = ConcurrentHashMap<String, Boolean>()

    /**
     * Download listener interceptor
     */
    private val downloadIntercepter = object : AbstractDownloadListener() {
        // Each event is posted to the main looper because the WebView must be used on the UI
        // thread. The nested checks silently drop the event when there is no host, no web view
        // holder, or the inner view is not attached to a window.
        override fun onChange(downloadInfo: DownloadInfo2) {
            StatisticHelper.log("PayOapsDownloadManager onChange $downloadInfo")
            Handler(Looper.getMainLooper()).post {
                val fragment = mFragment
                if (fragment != null) {
                    val webView = fragment.webView
                    if (webView != null) {
                        val context = webView.webView
                        if (context?.isAttachedToWindow == true) {
                            val pkg = downloadInfo.pkgName
                            val status = downloadInfo.status
                            val percent = downloadInfo.percent
                            val length = downloadInfo.totalLength
                            val speed = downloadInfo.speed
                            val errorCode = downloadInfo.errorCode

                            val resultJson = JSONObject()
                            resultJson.put("packageName", pkg)
                            resultJson.put("status", status)
                            resultJson.put("percent", percent)
                            resultJson.put("totalLength", length)
                            resultJson.put("speed", speed)
                            resultJson.put("errorCode", errorCode)

                            StatisticHelper.log("JSMethodConst, onChange result json is: $resultJson")
                            
                            // 检查下载状态，只在下载完成时上报
                            // 百分比等于 100.0f 表示下载完成
                            val isCompleted = percent == 100.0f
                            // Completion is exact float equality, so 99.9f never counts.
                            // putIfAbsent returns null only for the first insert, so repeated
                            // 100.0f events for one package report once until startDownLoad or
                            // cancelDownload removes the entry.
                            if (isCompleted) {
                                // 使用 putIfAbsent 原子操作避免重复记录
                                val previousValue = trackedCompletedDownloads.putIfAbsent(pkg, true)
                                // 只有当 previousValue 为 null 时才上报（避免重复）
                                if (previousValue == null) {
                                    // The report carries the host activity's package name, not the
                                    // downloaded pkg. It passes an empty string when the host or
                                    // its activity is missing.
                                    PaySdkReporter
                                        .reportStepA(mFragment?.getActivity()?.packageName.orEmpty())
                                }
                            }

                            // The JSON text is placed directly as the call's argument, for example
                            // updatePackageStatus({"packageName":"a.b","status":1,...}), so the
                            // page receives an object, not a string.
                            mFragment?.webView?.evaluateJs("updatePackageStatus($resultJson)", null)
                        }
                    }
                }
            }
        }
    }

    /**
     * This only logs a JSON summary on the main thread and sends nothing to the page. When
     * response.data is null, org.json's put with a null value leaves "data" out of the object.
     */
    val callbackIntercepter = object : ResponseHandler() {
        override fun onResponse(response: ResponseHandler.ResponseData) {
            Handler(Looper.getMainLooper()).post {
                val resultJson = JSONObject().apply {
                    put("type", "onResponse")
                    put("responseData", JSONObject().apply {
                        put("code", response.code)
                        put("data", response.data?.toString())
                    })
                }
                StatisticHelper.log("PayOapsDownloadManager onResponse $response result $resultJson")
            }
        }
    }
    /**
     * Initialize the download API
     */
    private fun initDownloadApi(context: Context): Result {
        // The application context is used so the long-lived singleton does not keep an Activity.
        val applicationContext = context.applicationContext
        StatisticHelper.log("PayOapsDownloadManager Initializing DownloadApi")
        
        val config: DownloadConfig = DownloadConfig()
        config.setKey(SystemHelper.getProp(applicationContext, KEY_OAPS).toString())
            .setSecret(SystemHelper.getProp(applicationContext, SECRET_OAPS).toString())
            .setMaxCount(5)
            .setIsolatedDownload(false)
            .setAutoDelApk(true)

        mDownloadApi = DownloadApi.getInstance().init7(applicationContext, config)
        mDownloadApi?.setDebug(false)

        // Success depends only on init7 returning a non-null instance. The setDebug call above is
        // skipped when it is null.
        return if (mDownloadApi != null) {
            Result.Success()
        } else {
            StatisticHelper.error("PayOapsDownloadManager Failed to initialize DownloadApi")
            Result.Failure("Failed to initialize DownloadApi")
        }
    }

    /**
     * Register download listener
     */
    private fun registerListener() {
        StatisticHelper.log("PayOapsDownloadManager setFragment called mDownloadApi != null")

        // The listener is registered only when support2() is true. Even when it is not, the
        // lifecycle observer below is still added.
        mDownloadApi?.let { api ->
            if (api.support2() ) {
                api.registerWithCallback(downloadIntercepter, callbackIntercepter)
            }
        }
        // Each call adds a new observer to the activity lifecycle; on ON_DESTROY, if that fragment
        // is still the current one, it unregisters the shared listener and drops the fragment so
        // the singleton no longer references the destroyed Activity.
        if (mFragment?.activity != null) {
            // The fragment is captured so that an observer left by an older host does not clear a
            // newer one. The === identity check makes only the current host's destruction
            // unregister the listener and drop the reference.
            val owner = mFragment
            mFragment?.activity?.lifecycle?.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && mFragment === owner) {
                        unregisterListener(downloadIntercepter)
                        mFragment = null
                    }
                }
            )
        }
    }

    /**
     * Remove listener to avoid memory leaks
     */
    private fun unregisterListener(intercepter: AbstractDownloadListener) {
        StatisticHelper.log("PayOapsDownloadManager unregisterListener called")
        // With no API instance, this only logs an error, and nothing is unregistered.
        mDownloadApi?.unRegister(intercepter) ?: StatisticHelper.error("PayOapsDownloadManager DownloadApi is not initialized. Please start a download task first.")
    }

    /**
     * Start download task
     */
    fun startDownLoad(context: Context, packageName: String): Result {
        StatisticHelper.log("PayOapsDownloadManager startDownLoad called with pkgName: $packageName")
        // This initializes lazily. A failed init is returned at once, so no request is built.
        if (mDownloadApi == null) {
            val initResult = initDownloadApi(context)
            if (initResult is Result.Failure) {
                return initResult // Initialization failed
            }
        }

        return mDownloadApi?.let { api ->
            if (api.support2() ) {
                // 清除之前记录的下载完成状态，以便重新开始下载
                trackedCompletedDownloads.remove(packageName)
                
                // Only the package name varies. The biz tag, trace id, app type and extra are
                // fixed for every request.
                val request = DownloadRequest.newBuilder()
                    .setPackageName(packageName)
                    .setBizTag("toolkit_zl")
                    .setSilent(false)
                    .setAppType(AppType.DEFAULT)
                    .setTraceId("trace_id_zl")
                    .addExtra("zl_ext", "zl_ext_value")
                    .build()
                // Success means the request was handed to the API, not that the download finished.
                // Progress comes back only through downloadIntercepter.
                api.start(request)
                Result.Success()
            } else {
                StatisticHelper.error("PayOapsDownloadManager DownloadApi does not support operations")
                Result.Failure("DownloadApi does not support operations")
            }
        } ?: Result.Failure("DownloadApi initialization failed.")
    }

    /**
     * Cancel download task
     */
    fun cancelDownload(pkgName: String): Result {
        StatisticHelper.log("PayOapsDownloadManager cancelDownload called with pkgName: $pkgName")
        // Cancelling also clears the completion record, so a later full download of the same
        // package is reported again.
        mDownloadApi?.let { api ->
            api.cancel(pkgName)
            // 清除该包的下载完成状态记录
            trackedCompletedDownloads.remove(pkgName)
            return Result.Success()
        }
        StatisticHelper.error("PayOapsDownloadManager DownloadApi is not initialized. Please start a download task first.")
        return Result.Failure("DownloadApi is not initialized. Please start a download task first.")
    }

    /**
     * Pause download task
     */
    fun pauseDownload(pkgName: String): Result {
        StatisticHelper.log("PayOapsDownloadManager pauseDownload called with pkgName: $pkgName")
        // Pausing keeps any completion record, unlike cancelDownload.
        mDownloadApi?.let { api ->
            api.pause(pkgName)
            return Result.Success()
        }
        StatisticHelper.error("PayOapsDownloadManager DownloadApi is not initialized. Please start a download task first.")
        return Result.Failure("DownloadApi is not initialized. Please start a download task first.")
    }

    /**
     * This registers both listeners again and then asks the API to sync the package's state, which
     * should lead to fresh onChange events. It does nothing, and reports nothing, when the API is
     * missing or support2() is false.
     */
    fun installStatusCallBack(packageName:String){
        mDownloadApi?.let { api ->
            if (api.support2() ) {
                mDownloadApi?.registerWithCallback(downloadIntercepter, callbackIntercepter)
                mDownloadApi?.sync(packageName)
            }
        }
    }

    /**
     * mFragment must be set before registerListener, which reads it to attach the lifecycle
     * observer. The init result is ignored, so this returns Success even if DownloadApi could not
     * be created.
     */
    fun setFragment(fragment: AdRetCodeHandler, packageName: String): Result {
        mFragment = fragment
        StatisticHelper.log("PayOapsDownloadManager setFragment called packageName $packageName")

        if (mDownloadApi == null) {
            initDownloadApi(fragment.activity.applicationContext)
        }
    
        registerListener()
        return Result.Success()
    }

    /**
     * Represents the result of an operation, either success or failure.
     */
    sealed class Result {
        /**
         * Every success path in this object uses the default message. Failures carry the reason
         * text that is also logged.
         */
        data class Success(val message: String = "Operation successful") : Result()
        data class Failure(val message: String) : Result()
    }
}
