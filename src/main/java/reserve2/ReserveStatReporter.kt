/*
 * Builds and fires analytics events for the game reservation flow: confirm-dialog clicks and
 * exposures, reservation download failures, and reserve or unreserve results. Each public report
 * method creates a stat unit by reflection, fills its fields from the reservation data and calls
 * fire on it. On the main thread, the same work is wrapped in a Callable task and run through an
 * RxJava Single on the coroutine IO dispatcher, so the caller only schedules it. Every path wraps
 * the work in runCatching and logs any throwable under TAG instead of rethrowing it.
 */
package reserve2

import android.os.Looper
import app.reserve.data.GameReserveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogShowUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object ReserveStatReporter {

    private const val TAG = "ModelStat"

    /**
     * Deferred form of the click report, used by reportReserveClick on the main thread; start set
     * to true gives status "reserve_start", and false gives "reserve_frame_cancel".
     */
    internal class ReservePririNexTask(
        private val reserveData: GameReserveData,
        private val start: Boolean
    ): Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            // runCatching turns any throwable, including a reflection failure, into a failed
            // Result, so the Single built from this task emits a value rather than an error.
            return runCatching<Unit> {
                // 预约弹窗点击
                val statUnit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
                // Runs before any field is assigned and before fire, in the same order on every
                // path in this object.
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    adid = reserveData.appId.toString()
                    apk_name = reserveData.pkgName
                    sceneid = reserveData.sceneId
                    ad_interact_type = 3
                    click_area = 1
                    status = if (start) "reserve_start" else "reserve_frame_cancel"
                    confirmation_frame = "reserve"
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    fun reportReserveClick(reserveData: GameReserveData, start: Boolean) {
        // myLooper() returns null on a thread without a Looper, so such threads count as not main
        // and report inline.
        val isMainThread = Looper.getMainLooper() === Looper.myLooper()
        if (isMainThread) {
            // subscribe() is given no callbacks; failures are already captured inside call(), so
            // the Single completes with a Result either way.
            Single.fromCallable(ReservePririNexTask(reserveData, start))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // 预约弹窗点击
            runCatching {
                // Same steps as ReservePririNexTask.call, run synchronously on the caller's
                // thread.
                val statUnit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    adid = reserveData.appId.toString()
                    apk_name = reserveData.pkgName
                    sceneid = reserveData.sceneId
                    ad_interact_type = 3
                    click_area = 1
                    status = if (start) "reserve_start" else "reserve_frame_cancel"
                    confirmation_frame = "reserve"
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Exposure counterpart of the click task; it takes no start flag and sets condition to 9 and
     * confirmation_frame to "reserve" for every report.
     */
    internal class ReserveShowStatTask(
        private val reserveData: GameReserveData,
    ): Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching<Unit> {
                // 预约弹窗曝光
                val statUnit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    adid = reserveData.appId.toString()
                    apk_name = reserveData.pkgName
                    sceneid = reserveData.sceneId
                    ad_interact_type = 3
                    condition = 9
                    confirmation_frame = "reserve"
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Dispatches the same way as reportReserveClick, but fires the dialog-show unit through
     * ReserveShowStatTask.
     */
    fun reportReserveConfirmShow(reserveData: GameReserveData, start: Boolean) {
        val isMainThread = Looper.getMainLooper() === Looper.myLooper()
        if (isMainThread) {
            Single.fromCallable(ReserveShowStatTask(reserveData))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // 预约弹窗曝光
            runCatching {
                val statUnit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    adid = reserveData.appId.toString()
                    apk_name = reserveData.pkgName
                    sceneid = reserveData.sceneId
                    ad_interact_type = 3
                    condition = 9
                    confirmation_frame = "reserve"
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    /**
     * Fills reserve_task_id, reason and the fixed status "reserve_fail" on a DownloadCallbackUnit;
     * a null failure is assigned to reason as is.
     */
    internal class DownloadFailStatTask(
        private val reserveTaskId: String,
        private val failure: String?,
    ): Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching<Unit> {
                val statUnit = DownloadCallbackUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    reserve_task_id = reserveTaskId
                    reason = failure
                    status = "reserve_fail"
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    fun reportReserveFail(reserveTaskId: String?, failure: String?) {
        // A null task id means no event is fired at all, on either thread.
        if (reserveTaskId != null) {
            val isMainThread = Looper.getMainLooper() === Looper.myLooper()
            if (isMainThread) {
                Single.fromCallable(DownloadFailStatTask(reserveTaskId, failure))
                    .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // 预约下载失败
                runCatching {
                    val statUnit = DownloadCallbackUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        reserve_task_id = reserveTaskId
                        reason = failure
                        status = "reserve_fail"
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }
        }
    }

    /**
     * Receives an already mapped status string, so the ReserveStatus mapping in
     * reportReserveResult runs on the caller's thread before dispatch.
     */
    private class DownloadResultStatTask(
        private val appId: String,
        private val pkg: String,
        private val sceneId: String?,
        private val status: String,
        private val reason: String?,
        private val reserveTaskId: String?,
    ): Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching<Unit> {
                val statUnit = DownloadCallbackUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    app_id = appId
                    apk_name = pkg
                    sceneid = sceneId
                    // The qualified this picks the task's own status property; the unit also has a
                    // status member, so the right side has to name this task explicitly to read
                    // the task's value inside apply.
                    status = this@DownloadResultStatTask.status
                    // reason and reserveTaskId are written only when non-null; otherwise the unit
                    // keeps whatever values it had after construction and initStatIdAndCategory.
                    this@DownloadResultStatTask.reason?.also { this.reason = it }
                    reserveTaskId?.also { this.reserve_task_id = it }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    fun reportReserveResult(
        appId: String,
        pkg: String,
        sceneId: String?,
        targetStatus: ReserveStatus,
        success: Boolean,
        reason: String? = null,
        reserveTaskId: String? = null,
    ) {
        // 预约结果
        val status = when(targetStatus) {
            // For example, RESERVED with success false yields "reserve_fail", and UNRESERVED with
            // success true yields "unreserve_success".
            ReserveStatus.RESERVED -> {
                if (success) { // 预约成功
                    "reserve_success"
                } else {
                    "reserve_fail"
                }
            }
            // Any other ReserveStatus reaches the else branch, which sends a text such as "error,
            // targetStatus: X, success: true" as the status value instead of skipping the report.
            ReserveStatus.UNRESERVED -> {
                if (success) { // 取消预约成功
                    "unreserve_success"
                } else {
                    "unreserve_fail"
                }
            }
            else -> {
                "error, targetStatus: $targetStatus, success: $success"
            }
        }

        val isMainThread = Looper.getMainLooper() === Looper.myLooper()
        if (isMainThread) {
            // All six values are captured in the task when it is constructed, so later changes on
            // the caller's side cannot affect what the IO thread sends.
            Single.fromCallable(DownloadResultStatTask(appId, pkg, sceneId, status, reason, reserveTaskId))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // 预约结果
            runCatching {
                val statUnit = DownloadCallbackUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    app_id = appId
                    apk_name = pkg
                    sceneid = sceneId
                    // Inside apply, the local val status takes precedence over the unit's member,
                    // so the receiver must be named to write the unit's field.
                    this.status = status
                    // Here reason and reserveTaskId resolve to the method parameters, which shadow
                    // the unit's members; each is copied only when non-null.
                    reason?.also { this.reason = it }
                    reserveTaskId?.also { this.reserve_task_id = it }
                }
                statUnit?.fire()
            }.onFailure {
                // Only the exception message is logged, so a throwable without a message is logged
                // as "null" after the prefix.
                PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }
}
