/*
 * Fills placeholder tokens in ad-tracking URLs and sends each finished URL as a GET request. Every
 * public report method first builds a URL through buildCommonUrl, which fills in device, locale,
 * app and network values. It then adds its own click, feedback or result values and passes the URL
 * to postToServer. postToServer moves the work to an IO scheduler, where sendRequest enqueues the
 * call on a lazily created shared OkHttpClient and ReportCallback receives the outcome. When retry
 * is true, failures are counted per URL in a multi-process MMKV store; handleSuccess clears an
 * entry, and retryFailedReports later reads the store to resend.
 */
package com.heytap.pictorial.stats

import android.content.Context
import android.os.Build
import android.view.WindowManager

import com.heytap.browser.tools.util.DeviceUtil
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.utils.MobileProviderUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialUserAgent
import com.dalreren.perftest.trace.TraceWeaver
import com.tencent.mmkv.MMKV

import app.bridge2.AppInfoHolder

import java.io.IOException
import java.util.Locale

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import io.reactivex.Observable

/**
 * 统一处理各类广告跟踪链接请求、上报
 */
object AdTrackingUtil {
    private val TAG = "AdTrackingUtil"
    /**
     * Created on first access rather than at object init, so the client is fetched only when a
     * report is actually sent. Kotlin's default lazy is synchronized, so concurrent first reports
     * share one instance.
     */
    private val httpClient: OkHttpClient by lazy {
        TraceWeaver.i(201798)
        val client = PictorialOkHttpClient.getOkHttpClient()
        TraceWeaver.o(201798)
        client
    }

    /**
     * 无自定义参数的上报
     */
    fun reportWithCommonParams(urlRaw: String, retry: Boolean = false) {
        TraceWeaver.i(201881)
        // Produces the same URL as reportUrl, since buildBaseUrl only delegates to buildCommonUrl.
        postToServer(buildCommonUrl(urlRaw), retry)
        TraceWeaver.o(201881)
    }

    /**
     * 简单上报
     */
    fun reportUrl(urlRaw: String, retry: Boolean = false) {
        TraceWeaver.i(201885)
        postToServer(buildBaseUrl(urlRaw), retry)
        TraceWeaver.o(201885)
    }

    /**
     * 可扩展的参数替换
     */
    fun reportUrlWithReplace(
        urlRaw: String,
        retry: Boolean = false,
        customReplaceAction: ((url: String) -> String)? = null
    ) {
        TraceWeaver.i(201887)
        postToServer(buildUrlWithReplace(urlRaw, customReplaceAction), retry)
        TraceWeaver.o(201887)
    }

    /**
     * 用于上报广告投放结果
     */
    fun reportAdResult(urlRaw: String, success: Boolean) {
        TraceWeaver.i(201883)
        // ares becomes 200 on success and -1 otherwise, so a template "...&r=$ares$" ends as
        // "...&r=-1" for a failed delivery. These reports are never queued for retry.
        val ares = if (success) 200 else -1
        var urlRaw = urlRaw
        urlRaw = buildCommonUrl(urlRaw)
        urlRaw = urlRaw.replaceTemplateParam("ares", ares)
        postToServer(urlRaw, false)
        TraceWeaver.o(201883)
    }

    /**
     * 上报点击类型的监测链接，例如监测广告是否点击，点击位置类型，广告是否被打开等。
     */
    @JvmOverloads
    fun reportClick(
        urlRaw: String, clickData: ClickData,
        customReplaceAction: ((url: String) -> String)? = null
    ) {
        TraceWeaver.i(201893)
        // @JvmOverloads gives Java callers a version without customReplaceAction; this path always
        // reports without retry.
        reportClickWithRetry(urlRaw, clickData, false, customReplaceAction)
        TraceWeaver.o(201893)
    }

    fun reportClickWithRetry(
        urlRaw: String, clickData: ClickData,
        retry: Boolean, customReplaceAction: ((url: String) -> String)?
    ) {
        TraceWeaver.i(201898)
        postToServer(buildClickUrl(urlRaw, clickData, customReplaceAction), retry)
        TraceWeaver.o(201898)
    }

    /**
     * 上报反馈类型的监测链接
     */
    fun reportFeedback(urlRaw: String, feedbackData: FeedbackData, retry: Boolean = false) {
        TraceWeaver.i(201904)
        postToServer(buildFeedbackUrl(urlRaw, feedbackData), retry)
        TraceWeaver.o(201904)
    }

    /**
     * 以下是用于生成期望上报的监测链接
     */
    private fun buildBaseUrl(urlRaw: String): String {
        TraceWeaver.i(201915)
        val url = buildCommonUrl(urlRaw)
        TraceWeaver.o(201915)
        return url
    }

    /**
     * 如果业务需要在基础的链接上增加对应的参数，可通过定义参数调用
     */
    private fun buildUrlWithReplace(
        urlRaw: String,
        customReplaceAction: ((url: String) -> String)? = null
    ): String {
        TraceWeaver.i(201918)
        val reportUrl = buildBaseUrl(urlRaw)
        // A null action leaves the common URL unchanged; otherwise the action's return value is
        // used as the whole URL.
        val result = customReplaceAction?.invoke(reportUrl) ?: reportUrl
        TraceWeaver.o(201918)
        return result
    }

    private fun buildClickUrl(
        urlRaw: String, clickData: ClickData,
        customReplaceAction: ((url: String) -> String)?
    ): String {
        TraceWeaver.i(201921)
        var reportUrl = buildCommonUrl(urlRaw)
        // The custom action runs after the common values but before the click values, so it still
        // sees $cp$ and the other click placeholders. Any of them it fills first are not
        // overwritten below.
        reportUrl = customReplaceAction?.invoke(reportUrl) ?: reportUrl
        // clickResult fills both $cr$ and $ac$.
        val result = reportUrl
            .replaceTemplateParam("cp", clickData.clickPosition)
            .replaceTemplateParam("cr", clickData.clickResult)
            .replaceTemplateParam("ckid", clickData.clickId)
            .replaceTemplateParam("ci", clickData.clickAdIndex)
            .replaceTemplateParam("jr", clickData.jumpRet)
            .replaceTemplateParam("as", clickData.actSource)
            .replaceTemplateParam("ac", clickData.clickResult)
        TraceWeaver.o(201921)
        return result;
    }

    private fun buildFeedbackUrl(urlRaw: String, feedbackData: FeedbackData): String {
        TraceWeaver.i(201912)
        var urlRaw = urlRaw
        urlRaw = buildCommonUrl(urlRaw)
        urlRaw = urlRaw.replaceTemplateParam("tid", feedbackData.feedbackTid)
        urlRaw = urlRaw.replaceTemplateParam("tn", feedbackData.feedbackTn)
        urlRaw = urlRaw.replaceTemplateParam("ev", feedbackData.feedbackEv)
        TraceWeaver.o(201912)
        return urlRaw
    }

    /**
     * 对URL中的变量进行替换
     */
    private fun String.replaceTemplateParam(key: String, value: Any) : String{
        TraceWeaver.i(201908)
        // Placeholders are the key wrapped in dollar signs, so key "cp" matches "$cp$". The
        // closing dollar keeps short keys from matching longer ones: "$c$" is not found inside
        // "$ca$".
        val templateKey = "$$key$"
        val result = if (contains(templateKey)) {
            // replace swaps every occurrence and inserts the value's toString() text with no
            // encoding, so "cp=$cp$" with position "2" becomes "cp=2".
            replace(templateKey, value.toString())
        } else {
            this
        }
        TraceWeaver.o(201908)
        return result
    }

    /**
     * 示例，展示如何自定义参数替换
     */
    private object ExampleReplaceAction : (String) -> String {
        /**
         * Shows the pattern for a customReplaceAction: chain replaceTemplateParam calls on the
         * received URL and return the final string.
         */
        override fun invoke(reportUrl: String): String {
            TraceWeaver.i(201767)
            var urlRaw = reportUrl
            // 监测链接中的参数 $demo$
            // 上报时，需要替换为Int型数据0
            urlRaw = urlRaw.replaceTemplateParam("demo", 0)
            // 监测链接中的参数 $yourKey$
            // 上报时，需要替换为replaceValue
            urlRaw = urlRaw.replaceTemplateParam("yourKey", "replaceValue")
            // 监测链接中的参数 $……$
            // 上报时，需要替换为……
            urlRaw = urlRaw.replaceTemplateParam("……", "……")
            TraceWeaver.o(201767)
            return urlRaw
        }
    }

    /**
     * 定义基础参数的替换规则
     */
    private fun buildCommonUrl(urlRaw: String): String {
        TraceWeaver.i(201930)
        val context = BaseApplication.INSTANCE
        // Screen width and height are read in pixels from the default display on every call,
        // through the application context's window service.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var urlRaw = urlRaw
        urlRaw = urlRaw.replaceTemplateParam("os", "android")
        urlRaw = urlRaw.replaceTemplateParam("ov", Build.VERSION.RELEASE)
        urlRaw = urlRaw.replaceTemplateParam("m", Build.MODEL)
        urlRaw = urlRaw.replaceTemplateParam("lan", Locale.getDefault().language)
        urlRaw = urlRaw.replaceTemplateParam("c", Locale.getDefault().country)
        // rg, rf and ct are filled with empty text rather than left as raw placeholders.
        urlRaw = urlRaw.replaceTemplateParam("rg", "")
        urlRaw = urlRaw.replaceTemplateParam("w", wm.defaultDisplay.width.toString())
        urlRaw = urlRaw.replaceTemplateParam("h", wm.defaultDisplay.height.toString())
        urlRaw = urlRaw.replaceTemplateParam("pkg", AppInfoHolder.appId)
        urlRaw = urlRaw.replaceTemplateParam("av", VersionUtil.getVersionName(context))
        urlRaw = urlRaw.replaceTemplateParam("ua", PictorialUserAgent.getInstance().getUserAgent(context))
        urlRaw = urlRaw.replaceTemplateParam("rf", "")
        urlRaw = urlRaw.replaceTemplateParam("ct", "")
        urlRaw = urlRaw.replaceTemplateParam("bd", DeviceUtil.getPhoneBrand(context))
        urlRaw = urlRaw.replaceTemplateParam(
            "nt",
            NetWorkController.getInstance().getNetTypeName()
        )
        urlRaw = urlRaw.replaceTemplateParam("ca", MobileProviderUtil.getMobileProvider(context))
        // The timestamp is fixed into the URL here, so a resent URL keeps the time of its first
        // build. Builds at different milliseconds give distinct retry keys.
        urlRaw = urlRaw.replaceTemplateParam(
            "t",
            System.currentTimeMillis().toString()
        )
        TraceWeaver.o(201930)
        return urlRaw
    }

    /**
     * 异步请求
     */
    private fun postToServer(url: String, retry: Boolean = false) {
        TraceWeaver.i(201936)
        // The full URL, including every substituted device value, is logged before the request
        // goes out.
        LogUtils.i(TAG, "[reportToServer] url: $url")
        // fromCallable defers sendRequest until subscription, and subscribeOn runs it on a
        // coroutine IO dispatcher thread, so the caller's thread never builds or enqueues the
        // request.
        Observable.fromCallable {
            sendRequest(url, retry)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
        TraceWeaver.o(201936)
    }

    private fun sendRequest(url: String, retry: Boolean) {
        TraceWeaver.i(201964)
        val request = Request.Builder()
            .url(url)
            .build()
        // enqueue returns at once. The outcome arrives later on OkHttp's threads through
        // ReportCallback, which carries the retry flag and the URL.
        httpClient
            .newCall(request)
            .enqueue(ReportCallback(retry, url))
        TraceWeaver.o(201964)
    }

    fun retryFailedReports() {
        TraceWeaver.i(201945)
        // The store maps each failed final URL to its failure count. handleFailure and
        // handleSuccess open it with the same ID and mode, so all processes share it.
        val map = MMKV.mmkvWithID("AD_TRACKING_REPORT_RETRY", MMKV.MULTI_PROCESS_MODE)
        val keys = map?.allKeys()
        for (key in keys.orEmpty()) {
            // Only keys with a positive count are resent, and they are posted with retry left at
            // its default of false.
            if ((map?.getInt(key, 0) ?: 0) <= 0) continue
            postToServer(key)
        }
        TraceWeaver.o(201945)
    }

    private fun handleFailure(url: String) {
        TraceWeaver.i(201943)
        LogUtils.w(TAG, "[handleFailure]  url: $url")
        val mmkv = MMKV.mmkvWithID("AD_TRACKING_REPORT_RETRY", MMKV.MULTI_PROCESS_MODE)
        // If MMKV cannot open the store, the failure is not recorded.
        if (mmkv == null) {
            TraceWeaver.o(201943)
            return
        }
        // Count trace: the first failure stores 1, then 2, then 3. The fourth failure finds 3 and
        // deletes the key, so the URL is dropped instead of counted further.
        val count = mmkv.getInt(url, 0)
        if (count >= 3) {
            // 超过最大重试次数
            mmkv.removeValueForKey(url)
            TraceWeaver.o(201943)
            return
        }
        mmkv.putInt(url, count + 1)
        TraceWeaver.o(201943)
    }

    private fun handleSuccess(url: String) {
        TraceWeaver.i(201944)
        LogUtils.i(TAG, "[handleSuccess] url: $url")
        val mmkv = MMKV.mmkvWithID("AD_TRACKING_REPORT_RETRY", MMKV.MULTI_PROCESS_MODE)
        // Removing the key ends any pending retries for this exact URL.
        mmkv?.removeValueForKey(url)
        TraceWeaver.o(201944)
    }

    private class ReportCallback(
        private val retry: Boolean,
        private val url: String
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            TraceWeaver.i(201820)
            // Network-level failures, such as timeouts, are counted only for reports sent with
            // retry.
            if (retry) {
                handleFailure(url)
            }
            TraceWeaver.o(201820)
        }

        override fun onResponse(call: Call, response: Response) {
            TraceWeaver.i(201824)
            LogUtils.i(TAG, "[reportTrackingToServer] response code: ${response.code()}")
            if (retry) {
                // Only status 200 clears the entry; any other code, including other 2xx codes,
                // counts as a failure.
                if (response.code() == 200) {
                    handleSuccess(url)
                } else {
                    handleFailure(url)
                }
            }
            // Closing the response releases its body and connection back to the client.
            response.close()
            TraceWeaver.o(201824)
        }

    }

    data class FeedbackData @JvmOverloads constructor(
        val feedbackTid: String = "",
        val feedbackTn: String = "",
        val feedbackEv: String = ""
    )

    /**
     * With the defaults, $cp$ and $cr$ become 0, $ci$ becomes 1, and the remaining click
     * placeholders become empty text.
     */
    data class ClickData @JvmOverloads constructor(
        val clickPosition: String = "0",
        val clickResult: String = "0",
        val clickId: String = "",
        val clickAdIndex: String = "1",
        val jumpRet: String = "",
        val actSource: String = ""
    )
}
