/*
 * Exposes activity reservation and calendar operations as a routed service by forwarding each call
 * to a ScopedReserveManager and handing its result to the caller's ResultCallback. initService
 * must run first, because it stores the coroutine scope and builds the manager. Until then, each
 * reservation or calendar operation answers the listener with 1003 instead of doing any work.
 * Manager results are logged (except in calendarDelete). Non-blank messages from reserve,
 * reserve-with-calendar and delete are also reported as download failures before the listener is
 * called.
 */
package com.heytap.pictorial.service

import android.content.Context
import app.callback6.ResultCallback
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.mainapp._api.IActivityReserveService
import com.heytap.pictorial.ui.activityad.ScopedReserveManager
import kotlinx.coroutines.CoroutineScope

@Route(path = "/mainapp/activity_reserve", name = "ActivityReserveImpl")
class ActivityReserveImpl : IActivityReserveService {

    private var scope: CoroutineScope? = null
    /**
     * Stays null until initService runs, and checkNotNull uses this to decide whether an operation
     * can proceed.
     */
    private var manager: ScopedReserveManager? = null

    /**
     * Does nothing; all setup happens in initService.
     */
    override fun init(context: Context?) {
    }

    override fun initService(scope: CoroutineScope) {
        this.scope = scope
        // Each call replaces the manager with a new one bound to the given scope.
        manager = ScopedReserveManager(scope)
    }

    override fun releaseService() {
        // Only the scope is cleared; the manager stays set, so later calls still pass
        // checkNotNull.
        scope = null
    }

    override fun reserveActivity(
        sceneId: String,
        eventId: String,
        actionType: Int,
        reserveTaskId: String?,
        onActivityReserveListener: ResultCallback
    ) {
        // The manager's status, code and message reach the listener unchanged, after logging.
        manager.checkNotNull(onActivityReserveListener) {
            it.reserveActivityFromNet(
                sceneId, eventId,
                reserveTaskId, actionType
            ) { status, code, msg ->
                PictorialLog.logInfo(
                    TAG,
                    "reserveAndWriteCalendar, status:$status, code:$code, msg:$msg"
                )
                // Only a non-blank message is reported, with an empty package name because no
                // package is known here.
                if (!msg.isNullOrBlank()) {
                    DownloadStatReporter.statDownloadFail(
                        "",
                        "ActivityReserveImpl reserveActivity $msg"
                    )
                }
                onActivityReserveListener.onResult(status, code, msg)
            }
        }
    }

    override fun getActivityAdReserveStatus(
        eventId: String,
        onActivityReserveListener: ResultCallback
    ) {
        manager.checkNotNull(onActivityReserveListener) {
            // No failure report here; the result is only logged and passed on.
            it.getActivityAdReserveStatus(eventId) { status, code, msg ->
                PictorialLog.logInfo(
                    TAG,
                    "getActivityAdReserveStatus, status:$status, code:$code, msg:$msg"
                )
                onActivityReserveListener.onResult(status, code, msg)
            }
        }
    }

    override fun reserveAndWriteCalendar(
        context: Context,
        sceneId: String,
        actionType: Int,
        calendarSync: Int,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        onActivityReserveListener: ResultCallback
    ) {
        manager.checkNotNull(onActivityReserveListener) {
            it.reserveAndWriteCalendar(
                context,
                sceneId,
                writeCalendarInfo,
                reserveInfo
            ) { status, code, msg ->
                PictorialLog.logInfo(
                    TAG,
                    "reserveAndWriteCalendar, status:$status, code:$code, msg:$msg"
                )
                if (!msg.isNullOrBlank()) {
                    // The package comes from the reservation's download info, or is empty when
                    // there is none.
                    val appPkg = reserveInfo.downloadInfo?.pkg ?: ""
                    DownloadStatReporter.statDownloadFail(
                        appPkg,
                        "ActivityReserveImpl reserveAndWriteCalendar $msg"
                    )
                }
                onActivityReserveListener.onResult(status, code, msg)
            }
        }
    }

    override fun calendarDelete(eventId: String, onActivityReserveListener: ResultCallback) {
        manager.checkNotNull(onActivityReserveListener) {
            // Unlike the other forwarded calls, this result is not logged, only reported when a
            // message is present.
            it.calendarDelete(eventId) { status, code, msg ->
                if (!msg.isNullOrBlank()) {
                    DownloadStatReporter.statDownloadFail(
                        "",
                        "ActivityReserveImpl,calendarDelete $msg"
                    )
                }
                onActivityReserveListener.onResult(status, code, msg)
            }
        }
    }

    override fun syncCalendarWrite(
        eventId: String,
        writeResult: Boolean,
        onActivityReserveListener: ResultCallback
    ) {
        manager.checkNotNull(onActivityReserveListener) {
            // When the calendar write failed, the manager is never called and the listener gets
            // status 0 with code 1007 right away.
            if (writeResult) {
                it.syncCalendarWrite(eventId) { status, code, msg ->
                    PictorialLog.logInfo(
                        TAG,
                        "syncCalendarWrite, status:$status, code:$code, msg:$msg"
                    )
                    onActivityReserveListener.onResult(status, code, msg)
                }
            } else {
                onActivityReserveListener.onResult(
                    0,
                    1007,
                    "non successful conditions will not be synchronized"
                )
            }
        }
    }

    override fun calenderWrite(
        context: Context,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        onActivityReserveListener: ResultCallback
    ) {
        manager.checkNotNull(onActivityReserveListener) {
            it.startToWriteCalendar(
                context = context,
                writeCalendarInfo = writeCalendarInfo,
                reserveInfo = reserveInfo
            ) { isSuccess: Boolean, msg: String? ->
                PictorialLog.logInfo(TAG, "calenderWrite, isSuccess:$isSuccess, msg:$msg")
                // Maps the boolean outcome to status and code, so success gives (1, 1000) and
                // failure gives (0, 1007), with the manager's message passed through.
                onActivityReserveListener.onResult(
                    if (isSuccess) 1 else 0,
                    if (isSuccess) 1000 else 1007,
                    msg
                )
            }
        }
    }

    // Reports an error to the listener when initService has not been called yet.
    private fun ScopedReserveManager?.checkNotNull(
        onActivityReserveListener: ResultCallback,
        action: (ScopedReserveManager) -> Unit
    ) {
        // Status and code are both 1003, and the action is skipped entirely, so the manager is
        // never touched.
        if (this == null) {
            onActivityReserveListener.onResult(
                1003,
                1003,
                "you forget init."
            )
            return
        }
        // The receiver is smart-cast to non-null here, so the action gets a usable manager.
        action(this)
    }

    companion object {
        /**
         * Tag for every log entry written by this class.
         */
        const val TAG = "ActivityReserveImpl"
    }
}
