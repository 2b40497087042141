/*
 * Runs activity-reservation work for a subclass that supplies the coroutine scope: querying and
 * submitting the reservation, cancelling a calendar event, and writing a calendar entry or local
 * reminder. Each operation launches on Dispatchers.IO with its own CoroutineExceptionHandler, so a
 * thrown exception reaches the caller's callback as a failure result, mostly with code 1002,
 * instead of escaping. The main flow is reserveAndWriteCalendar: it checks network and login, then
 * goes through startToWriteCalendar, permission handling and a server-side write-status query. It
 * then reports the reservation through reserveActivityFromNet with calendarSync set from the write
 * result. mainHandler and the lazy webService are the only state shared across calls.
 */
package com.heytap.pictorial.ui.activityad

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.stats.units.category10001.AddCalendarUnit
import com.heytap.pictorial.utils.CalendarUtils
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo
import app.author.InteractionStats

/**
 * 活动预约：预约状态查询、预约与写入日历等功能实现
 */
abstract class ActivityAdReserveManager {

    /**
     * Every operation launches into this scope, so its lifetime bounds all requests and calendar
     * writes started here.
     */
    abstract val coroutineScope: CoroutineScope

    /**
     * Coroutine bodies run on Dispatchers.IO, so UI work such as the snackbar and the permission
     * request is posted here to run on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first use and then reused by every request from this instance.
     */
    private val webService by lazy { ApiUrls.getMainUrl().service(AppointmentApi::class.java) }

    /**
     * 退订之后清除本地的日历提醒
     */
    fun calendarDelete(eventId: String, reserveCallBack: (Int, Int, String?) -> Unit) {
        // Thrown exceptions are reported as (1, 1002, message), matching this method's convention
        // that 0 is success and 1 is failure in the first argument.
        val handler = CalendarDeleteErrorHandler(reserveCallBack)
        coroutineScope.launch(handler + Dispatchers.IO) {
            // A non-numeric, empty or out-of-range eventId gives null; for example "123" cancels
            // event 123, while "abc" reports (1, 1006, "id convert error.").
            val id = eventId.toLongOrNull()
            PictorialLog.logInfo("ActivityAdReserveManager", "calendarDelete, id: $id, eventId:$eventId")
            id?.let {
                TimedRemindManager.cancelCalendarEvent(it)
                reserveCallBack(0, 1000, "")
            } ?: reserveCallBack(1, 1006, "id convert error.")
        }
    }

    /**
     * Turns any exception from calendarDelete's coroutine into a failure callback, so the caller
     * still gets a result.
     */
    private class CalendarDeleteErrorHandler(private val callback: (Int, Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "calendarDelete, error=$msg")
            callback(1, 1002, msg)
        }
    }

    /**
     * 获取活动预约状态
     */
    fun getActivityAdReserveStatus(eventId: String, statusCallback: (Int, Int, String?) -> Unit) {
        val handler = ReserveStatusErrorHandler(statusCallback)
        coroutineScope.launch(handler + Dispatchers.IO) {
            val param = QueryParam.build()
            param.addParam("eventId", eventId)
            // The returned pair carries a response header first, which may be null, and the status
            // payload second.
            val querySubscribe = webService.querySubscribe(param)
            val queryResult = querySubscribe.first
            // Status is -1 whenever the header is null or unsuccessful; if the header is null, ret
            // falls back to 1000 and msg to "1001".
            val status = if (queryResult != null && queryResult.isSuccessful) {
                querySubscribe.second.status
            } else {
                -1
            }
            PictorialLog.logInfo("ActivityAdReserveManager", "getActivityAdReserveStatus, status:$status, msg:$querySubscribe")
            statusCallback(status, queryResult?.ret ?: 1000, queryResult?.msg ?: "1001")
        }
    }

    /**
     * Reports status -1, the same value as an unsuccessful response, so callers need not tell a
     * thrown failure from a failed request by status alone.
     */
    private class ReserveStatusErrorHandler(private val callback: (Int, Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "getActivityAdReserveStatus, error=$msg")
            callback(-1, 1002, msg)
        }
    }

    /**
     * 同步预告：写入日历
     */
    fun syncCalendarWrite(eventId: String, reserveCallBack: (Int, Int, String?) -> Unit) {
        val handler = SyncWriteErrorHandler(reserveCallBack)
        coroutineScope.launch(handler + Dispatchers.IO) {
            val param = QueryParam.build()
            param.addParam("eventId", eventId)
            val syncSubscribe = webService.syncCalendar(param)
            // Unlike the status query, a failed sync reports status 0 rather than -1.
            val status = if (syncSubscribe.first.isSuccessful) {
                syncSubscribe.second.status
            } else {
                0
            }
            // The callback runs before the log line; if the callback throws, SyncWriteErrorHandler
            // invokes it again with (0, 1002, message).
            reserveCallBack(status, syncSubscribe.first.ret, syncSubscribe.first.msg)
            PictorialLog.logInfo("ActivityAdReserveManager", "syncCalendarWrite, status:$status")
        }
    }

    private class SyncWriteErrorHandler(private val callback: (Int, Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "syncCalendarWrite, error=$msg")
            callback(
                0,
                1002,
                msg
            )
        }
    }

    /**
     * 查询服务端的日历写入状态
     */
    private fun queryCalendarWriteFromNet(eventId: String, queryCallback: (Int, String?) -> Unit) {
        // Called only from realStartWriteCalendarOrNotification, whose choice of whether to write
        // the phone calendar depends on the status passed to queryCallback.
        val handler = QueryWriteErrorHandler(queryCallback)
        coroutineScope.launch(handler + Dispatchers.IO) {
            val param = QueryParam.build()
            param.addParam("eventId", eventId)
            val queryCalendar = webService.queryCalendar(param)
            PictorialLog.logInfo("ActivityAdReserveManager", "queryCalendarWriteFromNet, result=$queryCalendar")
            // An unsuccessful response yields status 0, which the caller treats as "not yet
            // written", so a failed query still leads to writing the phone calendar.
            val status = if (queryCalendar.first.isSuccessful) {
                queryCalendar.second.status
            } else {
                0
            }
            PictorialLog.logInfo("ActivityAdReserveManager", "queryCalendarWriteFromNet, status:$status")
            queryCallback(status, queryCalendar.first.msg)
        }
    }

    private class QueryWriteErrorHandler(private val callback: (Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "queryCalendarWriteFromNet, error=$msg")
            // Status 0 here also means a thrown query falls through to the calendar write in
            // realStartWriteCalendarOrNotification.
            callback(0, msg)
        }
    }

    /**
     * 真正发起预订接口
     */
    @JvmOverloads
    fun reserveActivityFromNet(
        sceneId: String,
        eventId: String,
        reserveTaskId: String?,
        actionType: Int,
        calendarSync: Int = -1,
        reserveCallBack: (Int, Int, String?) -> Unit
    ) {
        // 如果无网络就提示msg = "no network."
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            // The network check runs synchronously before any coroutine, so this failure callback
            // fires on the caller's thread, not on an IO thread.
            reserveCallBack(-1, 1004, "no network.")
            return
        }

        // Exceptions are reported as (-1, 1002, message), the same status as an unsuccessful
        // response.
        val handler = ReserveNetErrorHandler(reserveCallBack)
        coroutineScope.launch(handler + Dispatchers.IO) {
            val param = QueryParam.build()
            param.addParam("eventId", eventId)
            param.addParam("actionType", actionType)
            // -1 means "leave calendarSync out of the request"; for example the default sends only
            // eventId and actionType, while reserveAndWriteCalendar passes 1 or 0 and the
            // parameter is included.
            calendarSync.takeIf { it != -1 }?.let { sync ->
                param.addParam("calendarSync", sync)
            }
            val syncSubscribe = webService.syncSubscribe(param)
            // Status -1 marks an unsuccessful response; ret and msg are still taken from the
            // response header.
            val status = if (syncSubscribe.first.isSuccessful) {
                syncSubscribe.second.status
            } else {
                -1
            }
            reserveCallBack(status, syncSubscribe.first.ret, syncSubscribe.first.msg)
            PictorialLog.logInfo("ActivityAdReserveManager", "reserveActivityFromNet, status:$status")
        }
    }

    private class ReserveNetErrorHandler(private val callback: (Int, Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "reserveActivityFromNet, error=$msg")
            callback(-1, 1002, msg)
        }
    }

    fun reserveAndWriteCalendar(
        context: Context,
        sceneId: String,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        callback: (reserveType: Int, errorCode: Int, msg: String?) -> Unit
    ) {
        // 如果无网络就提示msg = "no network."
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            // The snackbar is posted to the main thread, while the callback runs immediately on
            // the calling thread.
            showToast(context, R.string.not_network)
            callback(-1, 1004, "no network.")
            return
        }

        val handler = ReserveAndWriteErrorHandler(callback)
        coroutineScope.launch(handler + Dispatchers.IO) {
            // Both flags must be true; an account logged in locally but not on the server follows
            // the not-logged-in branch.
            val localLogin = LoginManagerDelegate.getInstance().isAccountLocalLogin
            val serverLogin = LoginManagerDelegate.getInstance().isServerLogin
            PictorialLog.logInfo(
                "ActivityAdReserveManager",
                "reserveAndWriteCalendar, localLogin=$localLogin, serverLogin=$serverLogin"
            )
            if (localLogin && serverLogin) {
                // The calendar step runs first, and the reservation request is sent only from its
                // result callback, so the server learns whether the local write succeeded.
                startToWriteCalendar(
                    context,
                    writeCalendarInfo,
                    reserveInfo
                ) { success, msg ->
                    PictorialLog.logInfo(
                        "ActivityAdReserveManager",
                        "reserveAndWriteCalendar, write calendar result=$success, failureReason=$msg"
                    )
                    // A non-blank failure message is logged only; the caller's callback fires once,
                    // with the reservation result from reserveActivityFromNet.
                    msg?.takeIf { it.isNotBlank() }?.let {
                        PictorialLog.logError(
                            "ActivityAdReserveManager",
                            "reserveAndWriteCalendar, write calendar failed: $it"
                        )
                    }
                    // actionType 1 with calendarSync 1 on a successful write and 0 otherwise;
                    // reserveActivityFromNet checks the network again before sending.
                    reserveActivityFromNet(
                        sceneId,
                        reserveInfo.eventId,
                        null,
                        1,
                        if (success) 1 else 0,
                        callback
                    )
                }
            } else {
                // Without login, the profile flow is opened and a sign-in stat is reported with
                // this referer; no reservation request is sent and the callback gets code 1005.
                LoginManagerDelegate.getInstance().manageProfile()
                InteractionStats().setReferer("detail-activityad").reportSignin()
                callback(-1, 1005, "not login.")
            }
        }
    }

    private class ReserveAndWriteErrorHandler(private val callback: (Int, Int, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.message
            PictorialLog.logVerbose("ActivityAdReserveManager", "reserveAndWriteCalendar, message=$msg")
            callback(-1, 1002, msg)
        }
    }

    /**
     * Safe to call from an IO coroutine because the snackbar call itself is posted to mainHandler.
     */
    fun showToast(context: Context, strId: Int) {
        mainHandler.post {
            SnackBarUtils.showSnackBarRes(context, strId, -1)
        }
    }

    /**
     * Wraps the implementation so that each write result is recorded as a stat before it reaches
     * the caller.
     */
    fun startToWriteCalendar(
        context: Context,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        callback: (Boolean, String?) -> Unit
    ) {
        // fireStat runs on whatever thread delivers the result, which is why it checks for the
        // main looper itself.
        startToWriteCalendarImpl(context, reserveInfo.eventId, writeCalendarInfo) { success, msg ->
            fireStat(reserveInfo, success, msg)
            callback.invoke(success, msg)
        }
    }

    private fun startToWriteCalendarImpl(
        context: Context,
        eventId: String,
        writeCalendarInfo: WriteCalendarInfo,
        callback: (Boolean, String?) -> Unit
    ) {
        // A BaseActivity is needed for its permissionHelper; any other context fails at once with
        // (false, message), which reserveAndWriteCalendar then reports with calendarSync 0.
        if (context !is BaseActivity) {
            PictorialLog.logError(
                "ActivityAdReserveManager",
                "startToWriteCalendar, context is invalid,conetxt=${context.javaClass.canonicalName}."
            )
            callback.invoke(false, "context is not BaseActivity.")
            return
        }

        // The first flag picks a local notification over a phone-calendar write; the second
        // decides whether the write's outcome is passed on to callback or dropped.
        val doRe: (Boolean, Boolean) -> Unit =
            { isLocalNotification: Boolean, isNeedCallBack: Boolean ->
                val handler = StartWriteErrorHandler(callback)
                coroutineScope.launch(handler + Dispatchers.IO) {
                    PictorialLog.logInfo("ActivityAdReserveManager", "startToWriteCalendar, has permission")
                    realStartWriteCalendarOrNotification(
                        eventId,
                        writeCalendarInfo,
                        isLocalNotification,
                        if (isNeedCallBack) callback else null
                    )
                }
            }

        // Three cases: permission still needed, so ask on the main thread; calendar reminders
        // allowed, so write the calendar; otherwise fall back to a local notification whose result
        // is still reported.
        if (CalendarUtils.needRequestPermission()) {
            mainHandler.post {
                val baseActivity = context as BaseActivity
                baseActivity.permissionHelper.requestCalendarPermission { granted ->
                    if (granted) {
                        // Granted permission leads to a calendar write whose result alone is
                        // reported back.
                        doRe.invoke(false, true)
                    } else {
                        PictorialLog.logError(
                            "ActivityAdReserveManager",
                            "[startToWriteCalendar],don't grant permission,go local notification!!!"
                        )
                        // 不导向设置me的提醒，让其降级到本地
                        doRe.invoke(true, false)
                        // On denial, the local notification is scheduled without reporting, and
                        // this immediate failure is the single result the caller sees, so the
                        // reservation goes on with calendarSync 0.
                        callback.invoke(false, "not grant calendar permission.")
                    }
                }
            }
        } else if (CalendarUtils.canSetAdRemind()) {
            PictorialLog.logInfo("ActivityAdReserveManager", "[startToWriteCalendar],canSetAdRemind!!!")
            doRe.invoke(false, true)
        } else {
            PictorialLog.logInfo("ActivityAdReserveManager", "[startToWriteCalendar],use local notification!!!")
            doRe.invoke(true, true)
        }
    }

    /**
     * The message handed back is prefixed with the class and method names. Because it is
     * non-blank, reserveAndWriteCalendar logs it and fireStat records it as the failure reason.
     */
    private class StartWriteErrorHandler(private val callback: (Boolean, String?) -> Unit) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose("ActivityAdReserveManager", "startToWriteCalendar, error:${exception.message}")
            callback(
                false,
                "ActivityAdReserveManager startToWriteCalendar, error:${exception.message}"
            )
        }
    }

    private fun realStartWriteCalendarOrNotification(
        eventId: String,
        calendarInfo: WriteCalendarInfo,
        localNotification: Boolean,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        // The local-notification path skips the server query entirely.
        if (localNotification) {
            // 直接走本地提醒流程
            TimedRemindManager.prepareNotificationForActivityAd(
                calendarInfo,
                false,
                callback
            )
            return
        }

        /*
        先查询服务端的日历写入状态，未写入时再写入手机日历
         */
        queryCalendarWriteFromNet(eventId) { status, msg ->
            PictorialLog.logInfo("ActivityAdReserveManager", "realStartWriteCalendar, calendar status=$status, msg:$msg")
            // Only status 0 triggers a phone-calendar write, with the second argument true; for
            // example status 1 is treated as already written and reported as success.
            when (status) {
                0 -> {
                    // 写入手机日历
                    TimedRemindManager.prepareNotificationForActivityAd(
                        calendarInfo,
                        true,
                        callback
                    )
                }

                else -> {
                    // 不用处理
                    PictorialLog.logError(
                        "ActivityAdReserveManager",
                        "[realStartWriteCalendar],eventId=$eventId has write."
                    )
                    // A null message means fireStat records result 0 and sends no download-failure
                    // stat.
                    callback?.invoke(true, null)
                }
            }
        }
    }

    /*
     * sceneid	场景ID
     * adid	运营物ID
     * reserveid	预约ID
     * result	错误码 ( 0 成功 1 失败）
     * */
    private fun fireStat(reserveInfo: ReserveInfo, result: Boolean, failureReason: String?) {
        // On the main thread the stat is sent on an IO-backed Rx scheduler; off the main thread it
        // runs inline. The subscribe has no error consumer, and the callable itself catches its
        // failures with runCatching.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(FireStatCallable(reserveInfo, result, failureReason))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            FireStatCallable(reserveInfo, result, failureReason).call()
        }
        // Only a non-blank reason triggers the download-failure stat; the package falls back to ""
        // when the reservation has no download info.
        if (!failureReason.isNullOrBlank()) {
            DownloadStatReporter.statDownloadFail(reserveInfo.downloadInfo?.pkg ?: "", failureReason)
        }
    }

    /**
     * Builds and fires one AddCalendarUnit stat; any failure is logged and returned as a Result
     * instead of thrown.
     */
    private class FireStatCallable(
        private val reserveInfo: ReserveInfo,
        private val r: Boolean,
        private val failureReason: String?
    ) : Callable<Result<Unit?>> {
        override fun call() = runCatching {
            // Built by reflection through the primary constructor; if that lookup yields null,
            // nothing is initialised or fired.
            val unit = AddCalendarUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                (unit as AddCalendarUnit).adid = reserveInfo.adId
                unit.senceid = reserveInfo.sceneId
                unit.reserveid = reserveInfo.eventId
                // Success maps to 0 and failure to 1; the reason is attached only for a failure,
                // so a successful stat never carries one.
                unit.result = if (r) 0 else 1
                if (unit.result == 1) {
                    unit.reason = failureReason
                }
            }
            unit?.fire()
        }.onFailure { throwable ->
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${throwable.message}"
            )
        }
    }

    companion object
}
