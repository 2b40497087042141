/*
 * Decides when to show a switch prompt dialog after the app is opened from an intent, and reports
 * switch statistics. startRecordTimeForDialog sets the shared status to recording and starts a
 * timer. When the timer fires on the main thread, it either shows the dialog on the top
 * BaseActivity or sets status to waiting, which showDialogIfOnTop later consumes. showDialog
 * returns status to idle, and checkIsNeedShowDialog can only pass while status is idle, combining
 * intent, switch and stored-preference checks. The fire stat methods build and fire stat units,
 * moving the work to the IO dispatcher through a Callable when called on the main looper.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.stats.units.category10001.SlideSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SwitchUnit
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.OsVersionUtils
import app.poll.ServerConfigManager
import schedulers.MainThreadSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object OpenMainSwitchDialogHandler {

    private const val TAG = "OpenMainSwitchDialogHandler"

    const val STATE_IDLE = 0
    const val STATE_RECORDING = 1
    const val STATE_WAITING_DIALOG = 2

    /**
     * Shared state of the dialog flow: set to recording when the timer starts, to waiting by the
     * timer callback when no BaseActivity is on top, and back to idle by showDialog.
     */
    var status = STATE_IDLE

    /**
     * Handle of the pending delay timer; it is disposed at the start of every
     * startRecordTimeForDialog call, so only the latest timer can reach its callback.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Set only when the intent has a scheme, so an intent without one keeps the value from an
     * earlier call; it is handed to the dialog as its source.
     */
    private var openFromSource: String? = null

    fun startRecordTimeForDialog(intent: Intent) {
        // Cancels any earlier timer so repeated calls do not show the dialog twice.
        timerDisposable?.dispose()
        PictorialLog.logInfo(TAG, "[startRecordTimeForDialog] start")
        status = STATE_RECORDING

        if (OpenFromUtil.hasScheme(intent)) {
            openFromSource = OpenFromUtil.getOpenFrom(intent)
        }

        // Delay in seconds from server config, default 5, raised to at least 1; for example a
        // configured 0 or -3 becomes 1.
        val delayShowDialogTimeInSecond = ServerConfigManager.getInstance().getIntConfig(
            "new_close_user_guide_dialog_delay_show_time",
            5,
        ).coerceAtLeast(1)
        // A slide view deep link uses a fixed 1 second delay instead of the configured one. The
        // timer runs on a single-thread scheduler and its result is moved to the main thread
        // because the callback works with activities.
        timerDisposable =
            Observable.timer(
                if (OpenFromUtil.isDeepLinkSlideView(intent)) 1L else delayShowDialogTimeInSecond.toLong(),
                TimeUnit.SECONDS,
                PDispatcher.singleThreadScheduler(),
            )
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe {
                    val pictorialTopActivity =
                        PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(false)
                    if (pictorialTopActivity != null) {
                        if (pictorialTopActivity is BaseActivity) {
                            PictorialLog.logInfo(TAG, "[startRecordTimeForDialog] will show dialog")
                            showDialog(pictorialTopActivity)
                        } else {
                            // No suitable activity now, so the dialog is deferred until
                            // showDialogIfOnTop is called while status is waiting.
                            status = getWaitingState()
                            PictorialLog.logInfo(
                                TAG,
                                "[startRecordTimeForDialog] current top activity is not BaseActivity",
                            )
                        }
                    } else {
                        status = getWaitingState()
                        PictorialLog.logInfo(TAG, "[startRecordTimeForDialog] no Pictorail Activity on top")
                    }
                }
    }

    /**
     * Acts only in the waiting state; calls made while status is idle or recording do nothing.
     */
    fun showDialogIfOnTop(activity: BaseActivity) {
        if (status == STATE_WAITING_DIALOG) {
            PictorialLog.logDebug(
                TAG,
                "Pictorail Activity on top, will show Dialog currentActivity:" + activity.javaClass.simpleName,
            )
            showDialog(activity)
        }
    }

    private fun showDialog(pictorialActivity: BaseActivity) {
        // Reset before showing, so a second showDialogIfOnTop call does not show it again and
        // checkIsNeedShowDialog can pass afterwards.
        status = STATE_IDLE
        pictorialActivity.checkDelayOpenOrClosePushTipDialog(
            true,
            1,
            openFromSource,
        )
    }

    /**
     * True only when all four conditions hold. For example, with the switch and data checks true
     * and nothing remembered, it still returns false while status is recording or waiting.
     */
    fun checkIsNeedShowDialog(context: Context): Boolean {
        val isSwitchOpen = checkIsNeedShowDialogBySwitchState(context)
        val isDataOk = checkIsNeedShowDialogByData(context)
        val stillCanRemind = isRememberNotRemind()
        PictorialLog.logInfo(
            TAG,
            "[checkIsNeedShowDialog] switchState: $isSwitchOpen, data: $isDataOk, " +
                "stillCanRemind: ${!stillCanRemind}, status: $status"
        )
        // stillCanRemind holds the remembered do-not-remind flag, so once that flag is stored the
        // result is false; the log prints its negation.
        return status == STATE_IDLE && isDataOk && isSwitchOpen && !stillCanRemind
    }

    /**
     * Needs an Activity context with a non-null intent, otherwise false. The intent must be an
     * external link with guide enabled and not a push detail return, and must also be a detail
     * deep link, a slide view deep link, or a browser deep link with close guide set. For example,
     * a browser deep link without close guide and not a slide view gives false.
     */
    fun checkIsNeedShowDialogByData(context: Context): Boolean {
        if (context is Activity) {
            val intent = context.intent
            if (intent != null) {
                val isOpenFromExternalDp = OpenFromUtil.isExternalLink(intent)
                val needGuide = OpenFromUtil.isGuideEnabled(intent)
                val isUseCloseGuide = OpenFromUtil.isCloseGuide(intent)
                val isDetailDp = OpenFromUtil.isDetailDeepLink(intent)
                val isBrowserDp = OpenFromUtil.isBrowserDeepLink(intent)
                val isPushDetailBack = OpenFromUtil.isPushDetail(intent)
                val isDeepLinkSlide = OpenFromUtil.isDeepLinkSlideView(intent)
                val isOk = isOpenFromExternalDp && needGuide &&
                    (isDetailDp || (isBrowserDp && isUseCloseGuide) || isDeepLinkSlide) &&
                    !isPushDetailBack
                PictorialLog.logInfo(
                    TAG,
                    "[checkIsNeedShowDialogByData] isOpenFromExternalDp: $isOpenFromExternalDp, " +
                        "needGuide: $needGuide, isUseCloseGuide: $isUseCloseGuide, " +
                        "isDetailDp: $isDetailDp, isBrowserDp: $isBrowserDp, " +
                        "isPushDetailBack: $isPushDetailBack"
                )
                return isOk
            }
        }
        return false
    }

    fun checkIsNeedShowDialogBySwitchState(context: Context): Boolean {
        val isMainSwitchOpen = DeviceUtils.isMainSwitchOpen()
        val isLeftSwipeSwitchOpen = DeviceUtils.isLeftSwipeSwitchOpen()
        val isBelowOplusOSV12 = OsVersionUtils.isBelowAndroid7()
        // True when the left swipe switch is off and isBelowAndroid7 is false, or when the main
        // switch is off and isBelowAndroid7 is true. For example, with isBelowAndroid7 false and
        // left swipe off, the main switch state does not matter.
        val isOk = (!isLeftSwipeSwitchOpen && !isBelowOplusOSV12) ||
            (!isMainSwitchOpen && isBelowOplusOSV12)
        PictorialLog.logInfo(
            TAG,
            "[checkIsNeedShowDialogBySwitchState] isBelowOplusOSV12: $isBelowOplusOSV12, " +
                "isMainSwitchOpen: $isMainSwitchOpen, isLeftSwipeSwitchOpen: $isLeftSwipeSwitchOpen"
        )
        return isOk
    }

    fun fireSwitchStat(isOpenFromDp: Boolean, openFrom: String?) {
        // On the main looper the stat is built on the IO dispatcher through SwitchStatCallable; on
        // any other thread it is built inline. The subscribe has no handlers, and the callable
        // already catches its own exceptions into its Result.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(SwitchStatCallable(openFrom, isOpenFromDp))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // The unit is created by reflection through its primary constructor with no
                // arguments; if there is none, the null result skips the stat. Any thrown
                // exception is caught by runCatching and logged.
                val statUnit = SwitchUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.let {
                    it.case = 0
                    // Reason 8 for "themeslidedp", otherwise 6. openFrom is copied into the unit
                    // only when the caller says the open came from a deep link.
                    if (openFrom == "themeslidedp") {
                        it.reason = 8
                    } else {
                        it.reason = 6
                    }
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same steps as the inline branch of fireSwitchStat, wrapped as a Callable for
     * Single.fromCallable; failures are logged and returned inside the Result rather than thrown.
     */
    class SwitchStatCallable(
        private val openFrom: String?,
        private val isOpenFromDp: Boolean,
    ) : Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return kotlin.runCatching<Unit> {
                val statUnit = SwitchUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.let {
                    it.case = 0
                    if (openFrom == "themeslidedp") {
                        it.reason = 8
                    } else {
                        it.reason = 6
                    }
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same structure as fireSwitchStat but for SlideSwitchUnit, with case 1 and a default reason
     * of 5 instead of 6.
     */
    fun fireSlideSwitchStat(isOpenFromDp: Boolean, openFrom: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(SlideSwitchStatCallable(openFrom, isOpenFromDp))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = SlideSwitchUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.let {
                    it.case = 1
                    if (openFrom == "themeslidedp") {
                        it.reason = 8
                    } else {
                        it.reason = 5
                    }
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Callable form of the inline branch of fireSlideSwitchStat; it logs failures and returns them
     * inside the Result.
     */
    class SlideSwitchStatCallable(
        private val openFrom: String?,
        private val isOpenFromDp: Boolean,
    ) : Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return kotlin.runCatching<Unit> {
                val statUnit = SlideSwitchUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.let {
                    it.case = 1
                    if (openFrom == "themeslidedp") {
                        it.reason = 8
                    } else {
                        it.reason = 5
                    }
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reads the remembered flag from the MMKV store with this id and mode 2; it is false when the
     * helper returns null or the key is absent.
     */
    fun isRememberNotRemind(): Boolean {
        return MMKVHelper.mmkvWithIdAndMode(
            mmapID = "OPEN_TIP_RECORD_NAME",
            mode = 2,
        )?.getBoolean("rememberNotRemind", false) ?: false
    }

    /**
     * Returns the waiting constant that the timer callback stores when it cannot show the dialog.
     */
    fun getWaitingState(): Int = STATE_WAITING_DIALOG
}
