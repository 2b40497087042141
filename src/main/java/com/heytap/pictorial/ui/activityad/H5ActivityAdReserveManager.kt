/*
 * Bridges H5 activity-ad pages to the shared reserve flow in ActivityAdReserveManager. It parses
 * the page's reservation JSON and calendar JSON, runs the inherited reserveAndWriteCalendar, and
 * reports the outcome back by loading a javascript: URL in the given web view. parseReserveInfo
 * supplies the DownloadInfo from which parseCalendarInfo copies the app name, logo and package.
 * After the reserve callback, the app's install state and an optional network-state dialog decide
 * the download status sent with the result. queryActivityAdReserveStatus uses the same JS path to
 * return only the current reserve status, and every JS call goes through invokeJsMethod, which
 * posts to mainHandler.
 */
package com.heytap.pictorial.ui.activityad

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.reserve.DownloadInfo
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.AppointNetworkStateDialogUtils
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PackageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * H5 活动广告预约管理，预约结果通过 JS 回传给页面
 * @param context context
 */
class H5ActivityAdReserveManager(private val context: Context) : ActivityAdReserveManager() {

    /**
     * Recomputed on every read: an AppCompatActivity context yields its lifecycleScope, and any
     * other context yields a new IO-dispatched scope that no lifecycle cancels.
     */
    override val coroutineScope: CoroutineScope get() {
        if (context is AppCompatActivity) {
            PictorialLog.logInfo(TAG, "getCoroutineScope, context is activity.")
            return context.lifecycleScope
        }
        return CoroutineScope(Dispatchers.IO)
    }

    /**
     * 执行预约操作, 并将预约结果通过 JS 的方式通知到 H5 应用 JS 侧
     * @param context 上下文
     * @param webView 需要进行回调的 webview 对象
     * @param calendarInfoJson 日历存储信息的 json
     * @param reserveInfoJson 预约信息的 json
     * @param pictorialData 内容数据
     * @param callback 回调到 h5 时的 JS 方法
     */
    fun reserveAndWriteCalendar(
        context: Context,
        webView: PictorialWebView?,
        calendarInfoJson: String,
        reserveInfoJson: String,
        pictorialData: BasePictorialData?,
        callback: String
    ) {
        // The calendar JSON is parsed before the null check so it can borrow the reserve info's
        // DownloadInfo; with null reserve info those app fields stay null, but the method returns
        // right after anyway.
        val reserveInfo = parseReserveInfo(reserveInfoJson)
        val writeCalendarInfo = parseCalendarInfo(calendarInfoJson, reserveInfo?.downloadInfo)
        if (reserveInfo == null) {
            PictorialLog.logError(TAG, "reserveAndWriteCalendar, reserve info is null.")
            // No package is known here, so the stat uses an empty string; on this return and the
            // offline return below, the H5 callback is never invoked.
            DownloadStatReporter.statDownloadFail("", "H5ActivityAdReserve reserve info is null")
            return
        }
        // Offline requests stop before the inherited reserve call, leaving only a failure stat and
        // a toast.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            DownloadStatReporter.statDownloadFail(
                reserveInfo.downloadInfo?.pkg ?: "",
                "H5ActivityAdReserve networkConnect is false"
            )
            showToast(context, R.string.not_network)
            return
        }

        // A missing sceneId is passed as an empty string; the lambda receives the reserve result
        // code, an error code and a reason.
        super.reserveAndWriteCalendar(
            context = context,
            sceneId = reserveInfo.sceneId ?: "",
            writeCalendarInfo = writeCalendarInfo,
            reserveInfo = reserveInfo
        ) { isSuccess, errorCode, errorReason ->
            PictorialLog.logInfo(
                TAG,
                "reserveAndWriteCalendar, write calendar code: $errorCode, " +
                        "result=$isSuccess, failureReason=$errorReason"
            )
            // Any non-blank reason is recorded as a failure stat, even when the result code counts
            // as success.
            if (!errorReason.isNullOrBlank()) {
                DownloadStatReporter.statDownloadFail(
                    reserveInfo.downloadInfo?.pkg ?: "", "H5ActivityAdReserve$errorReason"
                )
            }
            // Codes 1 and 2 are the success values; any other code skips download handling and
            // sends downloadStatus 3.
            if (isSuccess == 1 || isSuccess == 2) {
                if (reserveInfo.needDownload) {
                    val packageName = reserveInfo.downloadInfo?.pkg ?: ""
                    val installed = PackageUtils.checkInstalled(packageName)
                    PictorialLog.logInfo(
                        TAG, "reserveAndWriteCalendar, packageName=$packageName,installed=$installed"
                    )
                    if (installed) {
                        // 已安装应用
                        DownloadStatReporter.statDownloadFail(
                            reserveInfo.downloadInfo?.pkg ?: "",
                            "H5ActivityAdReserve installed"
                        )
                        // An already installed app is reported to the page with downloadStatus 1,
                        // and is also logged through the failure stat with an installed reason.
                        injectValue2Web(
                            callback,
                            webView,
                            1,
                            isSuccess,
                            reserveInfo
                        )
                    } else {
                        // 应用没有安装
                        PictorialLog.logInfo(TAG, "reserveAndWriteCalendar, app not installed.")
                        // Defaults to 3 and is overwritten only inside the dialog callback; that
                        // callback is the only place where this branch answers H5.
                        var downloadStatus = 3
                        mainHandler.post {
                            AppointNetworkStateDialogUtils.instance.showNetworkStateDialog(
                                context,
                                reserveInfo,
                                pictorialData,
                            ) { state ->
                                PictorialLog.logInfo(
                                    TAG,
                                    "reserveAndWriteCalendar, download state=$state"
                                )
                                // Dialog states 1 and 2 pass through unchanged and anything else
                                // collapses to 3; for example, state 0 or 7 sends downloadStatus
                                // 3.
                                downloadStatus =
                                    when (state) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 3
                                    }
                                injectValue2Web(
                                    callback,
                                    webView,
                                    downloadStatus,
                                    isSuccess,
                                    reserveInfo
                                )
                            }
                        }
                    }
                } else {
                    // No download wanted: the page gets downloadStatus 3, and a toast confirms the
                    // reservation.
                    injectValue2Web(
                        callback,
                        webView,
                        3,
                        isSuccess,
                        reserveInfo
                    )
                    showToast(
                        context,
                        R.string.reserve_func_toast_content
                    )
                }
            } else {
                // Failed reservation: the result code is still sent so the page can show the
                // failure.
                injectValue2Web(
                    callback,
                    webView,
                    3,
                    isSuccess,
                    reserveInfo
                )
            }
        }
    }

    /**
     * 向 H5 应用 JS 侧注入所需要的参数
     * @param js 待回调的 JS 方法
     * @param webView 需要进行回调的 webview 对象
     * @param downloadStatus 下载状态
     * @param reserveStatus 预约结果，1 和 2 为成功
     * @param reserveInfo 预约信息
     */
    private fun injectValue2Web(
        js: String?,
        webView: PictorialWebView?,
        downloadStatus: Int,
        reserveStatus: Int,
        reserveInfo: ReserveInfo
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("reserveStatus", reserveStatus)
        // downloadStatus is added only when the page asked for it; for example, reserveStatus 2
        // with needDownloadStatus false produces {"reserveStatus":2}.
        if (reserveInfo.needDownloadStatus) {
            jsonObject.put("downloadStatus", downloadStatus)
        }
        PictorialLog.logInfo(TAG, "injectValue2Web, js=$js,params=+$jsonObject")
        invokeJsMethod(webView, js, jsonObject.toString())
    }

    /**
     * 异步通过执行 js 传递参数
     * @param webView 需要进行回调的 webview 对象
     * @param jsMethodName js 名称
     * @param params 参数
     */
    private fun invokeJsMethod(
        webView: PictorialWebView?,
        jsMethodName: String?,
        params: String
    ) {
        // A null or empty method name means nothing is sent to the page.
        if (TextUtils.isEmpty(jsMethodName)) {
            PictorialLog.logError(TAG, "invokeJsMethod, js method name is null.")
            return
        }
        PictorialLog.logInfo(TAG, "invokeJsMethod, invoke js method =$jsMethodName,params=$params")
        // The JSON object text is placed directly as the call argument, so method onReserve with
        // {"reserveStatus":1} becomes javascript:onReserve({"reserveStatus":1}).
        val newJS = "javascript:$jsMethodName($params)"
        // Loading is posted through mainHandler, so this returns before the page runs the script;
        // a null webView turns the posted task into a no-op.
        mainHandler.post {
            webView?.loadUrl(newJS)
        }
    }

    /**
     * 读取添加日历事件时的阅读事件信息
     * @param calendarInfo 日历事件相关信息
     */
    private fun parseCalendarInfo(calendarInfo: String, info: DownloadInfo?): WriteCalendarInfo {
        // Always returned non-null; if the JSON is malformed, the failure is only logged and
        // calendarInfo and trackings keep whatever WriteCalendarInfo initialises them to.
        val reserveInfo = WriteCalendarInfo()
        runCatching {
            // 日历事件信息
            val calendarInfoJson = JSONObject(calendarInfo)
            // 日历事件ID
            val id: Long = JsonUtil2.optLong(calendarInfoJson, "id")
            // 日历通知标题
            val title: String = JsonUtil2.optString(calendarInfoJson, "title")
            // 日历通知描述
            val desc: String = JsonUtil2.optString(calendarInfoJson, "desc")
            // 日历事件开始时间
            val beginTime: Long = JsonUtil2.optLong(calendarInfoJson, "beginTime")
            // 日历规定结束时间
            val endTime: Long = JsonUtil2.optLong(calendarInfoJson, "endTime")
            // 提醒提前时间
            val alertTime: Int = JsonUtil2.optInt(calendarInfoJson, "alertAheadTime")
            // 提醒类型
            val alertType: Int = JsonUtil2.optInt(calendarInfoJson, "alertType")
            // deeplink跳转链接
            val deepLinkUrl: String =
                JsonUtil2.optString(calendarInfoJson, "deeplinkUrl")
            // 落地页链接
            val targetUrl: String = JsonUtil2.optString(calendarInfoJson, "targetUrl")
            // 快应用跳转信息
            val instantUrl: String = JsonUtil2.optString(calendarInfoJson, "instantUrl")

            // 埋点上报
            val trackingsJson = JsonUtil2.optJSONArray(calendarInfoJson, "trackings")
            // The array is turned back into text and reparsed by transJsonArrayStringToList; a
            // missing array leaves trackings null rather than empty.
            val trackingList = trackingsJson?.let {
                transJsonArrayStringToList(it.toString())
            }
            val btnText =
                JsonUtil2.optString(calendarInfoJson, "btnText")
            val traceId =
                JsonUtil2.optString(calendarInfoJson, "traceId")
            // 下载信息
            val appName = info?.appName
            val appLogo = info?.appLogo
            val packageName = info?.pkg

            // alertType 1 becomes force 1 and every other value becomes force 0; app name, icon
            // and package come from the reserve JSON's DownloadInfo, not from the calendar JSON.
            val readCalendarInfo = CalendarNotifyInfo(
                id = id,
                appName = appName,
                appIcon = appLogo,
                title = title,
                description = desc,
                buttonText = btnText,
                instantUrl = instantUrl,
                deeplinkUrl = deepLinkUrl,
                webUrl = targetUrl,
                beginTime = beginTime,
                endTime = endTime,
                force = if (alertType == 1) 1 else 0,
                alertAheadTime = alertTime,
                appPackage = packageName
            )
            readCalendarInfo.traceId = traceId
            reserveInfo.calendarInfo = readCalendarInfo
            reserveInfo.trackings = trackingList
        }.onFailure { throwable ->
            PictorialLog.logVerbose(
                TAG,
                "getBeanFromCalendarJson, ${throwable.message}"
            )
        }
        // Logged on both paths, so a failed parse still prints the partly filled object.
        PictorialLog.logInfo(TAG, "getBeanFromCalendarJson, $reserveInfo")
        return reserveInfo
    }

    /**
     * 解析 h5 添加预约时添加的预约信息
     * @param reserveInfo reserveInfo
     * @return ReserveInfo，解析失败时为 null
     */
    private fun parseReserveInfo(reserveInfo: String): ReserveInfo? {
        // Stays null when any step throws, most plainly when the input is not a JSON object,
        // because runCatching discards the failure without logging it.
        var data: ReserveInfo? = null
        runCatching {
            val json = JSONObject(reserveInfo)
            val reserveEventId: String = JsonUtil2.optString(json, "eventId")
            val needDownload: Boolean = JsonUtil2.optBoolean(json, "needDownload")
            val needDownloadStatus: Boolean =
                JsonUtil2.optBoolean(json, "needDownloadStatus")
            val adId: String = JsonUtil2.optString(json, "adId")
            val sceneId: String = JsonUtil2.optString(json, "sceneId")
            val appId: String = JsonUtil2.optString(json, "appId")
            val appName: String = JsonUtil2.optString(json, "appName")
            val appSize: Long = JsonUtil2.optLong(json, "appSize")
            val developer: String = JsonUtil2.optString(json, "developer")
            val versionName: String = JsonUtil2.optString(json, "versionName")
            val permissionJump: String = JsonUtil2.optString(json, "permissionJump")
            val privacyJump: String = JsonUtil2.optString(json, "privacyJump")
            val packageName: String = JsonUtil2.optString(json, "pkg")
            val appIcon: String = JsonUtil2.optString(json, "adLogo")

            // The page's pkg and adLogo become the DownloadInfo package and logo, which the
            // calendar parser and the install check read later.
            val downloadInfo2 = DownloadInfo(
                appId = appId,
                appName = appName,
                appSize = appSize,
                developer = developer,
                versionName = versionName,
                permissionJump = permissionJump,
                privacyJump = privacyJump,
                pkg = packageName,
                appLogo = appIcon
            )
            data = ReserveInfo(
                eventId = reserveEventId,
                needDownload = needDownload,
                needDownloadStatus = needDownloadStatus,
                adId = adId,
                sceneId = sceneId,
                downloadInfo = downloadInfo2
            )
        }
        return data
    }

    /**
     * 将埋点信息的 json 数组字符串解析为列表
     * @param jsonArrayString json 数组字符串
     */
    private fun transJsonArrayStringToList(jsonArrayString: String): List<TrackingData> {
        // Entries are appended as they parse, so an error keeps the items before it: with three
        // entries where the third lacks urls, two TrackingData are returned.
        val list = ArrayList<TrackingData>()
        if (jsonArrayString.isEmpty()) {
            PictorialLog.logError("TrackingData", "transJsonArrayStringToList, input is empty")
            return list
        }
        try {
            val jsonArray = JSONArray(jsonArrayString)
            for (i in 0 until jsonArray.length()) {
                // Each element must be a JSON object with an int event and a urls array of
                // strings; a wrong element type throws a ClassCastException, which is caught below
                // like the JSON errors.
                val item = jsonArray.get(i) as JSONObject
                val event = item.getInt("event")
                val urls = ArrayList<String>()
                val urlArray = item.getJSONArray("urls")
                for (j in 0 until urlArray.length()) {
                    urls.add(urlArray.get(j) as String)
                }
                list.add(TrackingData(event, urls))
            }
            return list
        } catch (e: Exception) {
            PictorialLog.logVerbose("TrackingData", "transJsonArrayStringToList, error: ${e.message}")
            return list
        }
    }

    /**
     * H5 请求当前预约状态
     * @param webView webView
     * @param adId adId
     * @param js js
     */
    fun queryActivityAdReserveStatus(webView: PictorialWebView?, adId: String, js: String?) {
        // Only the reported status is forwarded to the page; errorCode and errorReason reach the
        // log but not the page.
        super.getActivityAdReserveStatus(adId) { subscribeStatus, errorCode, errorReason ->
            PictorialLog.logInfo(
                TAG, "getActivityAdReserveStatus, "
                        + "status:$subscribeStatus, "
                        + "code=$errorCode, msg:$errorReason"
            )
            try {
                val jsonObject = JSONObject()
                jsonObject.put("reserveStatus", subscribeStatus)
                PictorialLog.logInfo(TAG, "getActivityAdReserveStatus, json:$jsonObject")
                invokeJsMethod(webView, js, jsonObject.toString())
            } catch (e: JSONException) {
                PictorialLog.logVerbose(
                    TAG,
                    "getActivityReserveStatus, invoke error:${e.message}"
                )
            }
        }
    }

    companion object {
        private const val TAG = "H5ActivityAdReserveManager"
    }
}
