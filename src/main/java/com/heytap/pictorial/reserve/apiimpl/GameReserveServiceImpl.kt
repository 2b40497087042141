/*
 * Carries out game reservation and cancellation, and fetches game detail records. A request enters
 * through requestReserve. A reservation first passes lock-screen verification and an optional
 * second-confirm dialog, and a cancellation an optional cancel dialog. startReserveForGame then
 * reads a stored token on the caller's lifecycle scope, and handleTokenSuccess validates it,
 * obtains the game engine off the main thread with retries, creates its ViewModel and calls
 * gameSubscribe with wrapped callbacks. lifecycleObservers is shared across requests so each
 * lifecycle owner keeps one subscribe-state observer whose callbacks are swapped per request,
 * while fetchGameDetail is a separate path that maps a protobuf response into GameDetail objects.
 */
package com.heytap.pictorial.reserve.apiimpl

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.heytap.distribution_game.viewmodel.UnifiedGameZoneViewModel
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccess
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.GameDetail
import com.heytap.pictorial.core.bean.GameDetailRequestParam
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.repo.ReserveTokenInfoRepo
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbGameDetail
import com.heytap.pictorial.reserve.R
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.CommentVerifyUtil
import com.heytap.pictorial.utils.ReserveTracker
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.unified_distribution.core.DistributionManager
import com.jeremyliao.liveeventbus.LiveEventBus
import reserve.CancelReserveDialog
import reserve.GameDetailCallback
import reserve.GameReserveSender
import reserve.ReserveStatusListener
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.data.ReserveData
import app.reserve.repo.DualKeyReserveRepo
import app.event.ReserveCancelEvent
import app.ralraren.VersionController
import app.config3.MainHandler
import app.bridge2.UnlockCallback
import app.model2.ExtraParams
import app.model2.GameSubscriptionInfo
import gamezone.GameZoneManager
import reserve2.ReserveStatReporter
import schedulers.MainThreadSchedulers
import ui.dialog2.DialogBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Besides the two repositories, the only state shared between requests is the observer map;
 * everything else travels in closures and in the ReserveDialogParams, which the flow fills in when
 * owners are missing.
 */
class GameReserveServiceImpl : GameReserveSender {

    companion object {
        const val TAG = "GameReserveServiceImpl"
        /**
         * Token lifetime added to the current time in convertGameDetails: 30 * 60 * 1000 =
         * 1,800,000 ms, which is 30 minutes. It is an Int and is widened when added to the Long
         * clock value.
         */
        const val EXPIRE_DELAY = 30 * 60 * 1000
    }

    /**
     * Observer that dispatches the subscribe result to the latest success/failure callbacks
     */
    private class CallbackObserver : Observer<GameSubscriptionInfo> {
        /**
         * Both callbacks start null, so a result that arrives before setCallbacks runs is dropped
         * by the safe calls in onChanged.
         */
        var successCallback : (()-> Unit) ?= null
        var failureCallback : (()-> Unit) ?= null
        fun setCallbacks(success: (()-> Unit), failure: (()-> Unit)) {
            successCallback = success
            failureCallback = failure
        }

        /**
         * Routes each emitted GameSubscriptionInfo by its success flag to whichever callbacks were
         * set last, so an emission after a newer request reaches that request's closures, not
         * earlier ones.
         */
        override fun onChanged(t: GameSubscriptionInfo) {
            if (t.success) {
                successCallback?.invoke()
            } else {
                failureCallback?.invoke()
            }
        }
    }

    val reserveType: ReserveType = ReserveType.GAME

    /**
     * Generic entry point; it proceeds only when the data is game data and dialog params are
     * present, and the final Boolean parameter is not read here.
     */
    override fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: ReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean
    ) {
        // Both checks are needed because the typed overload requires a non-null GameReserveData
        // and ReserveDialogParams; the smart casts here let the call below resolve to it.
        if (reserveData is GameReserveData && reserveContext != null) {
            ReserveTracker.getInstance().reportReserveProgress(
                reserveTaskId,
                "app_type_ok_continue",
                sceneId,
                targetStatus == ReserveStatus.RESERVED
            )
            requestReserve(
                sceneId,
                targetStatus,
                reserveData,
                reserveContext,
                successBlock,
                failureBlock,
                reserveTaskId
            )
        } else {
            // The message records which check failed as two booleans, e.g. a null context gives
            // "reserveContext = true".
            ReserveStatReporter.reportReserveFail(
                reserveTaskId,
                "reserveData !is GameReserveData = ${reserveData !is GameReserveData},reserveContext = ${reserveContext == null}"
            )
        }
    }

    /**
     * Status cache consulted by resolveStatus, exposed through the GameReserveSender type by the
     * override.
     */
    override val reserveRepo: DualKeyReserveRepo = DualKeyReserveRepo()
    /**
     * Source of stored reservation tokens in startReserveForGame and of the game detail request in
     * fetchGameDetail.
     */
    private val reserveTokenInfoRepo = ReserveTokenInfoRepo()
    /**
     * Maps a lifecycle owner to its single subscribe-state observer. Both sides are weak so the
     * map does not keep an activity or observer alive; lookups go through findObserver because
     * WeakReference keys compare by identity, not by referent.
     */
    private val lifecycleObservers = mutableMapOf<WeakReference<LifecycleOwner>, WeakReference<CallbackObserver>>()

    /**
     * Returns the repo's status when it has one; a null read yields defaultStatus.
     */
    override fun resolveStatus(reserveData: GameReserveData, defaultStatus: ReserveStatus): ReserveStatus {
        return reserveRepo.readStatus(reserveData) ?: defaultStatus
    }

    /**
     * Non-game data never consults the repo and always gets defaultStatus back.
     */
    override fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus) = if (reserveData is GameReserveData) {
        resolveStatus(reserveData, defaultStatus)
    } else {
        defaultStatus
    }

    /**
     * Chooses the pre-step by target status: any status other than UNRESERVED goes through
     * verifyReserve, while UNRESERVED goes through the optional cancel-confirmation dialog. Both
     * paths end in doReserveAction, which starts the actual request.
     */
    override fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?
    ) {
        PictorialLog.logInfo(TAG, "[sendReserve] targetStatus: $targetStatus, reserveData: $reserveData, reserveTaskId: $reserveTaskId")

        // 执行预约/取消预约
        val doReserveAction = {
            startReserveForGame(sceneId, targetStatus, reserveData, reserveContext, successBlock, failureBlock, reserveTaskId)
        }

        // 校验失败时的回调
        val verifyFailAction: (String) -> Unit = { msg: String ->
            PictorialLog.logInfo(TAG, "[sendReserve] verify failed, sceneId: $sceneId, targetStatus: $targetStatus, reserveData: $reserveData, reserveTaskId: $reserveTaskId, msg: $msg")
            failureBlock?.invoke(msg)
        }

        // INVALID also takes this branch, since only UNRESERVED is treated as a cancellation.
        if (targetStatus != ReserveStatus.UNRESERVED) {

            // 预约前校验
            verifyReserve(sceneId, reserveTaskId, doReserveAction, verifyFailAction, failureBlock, reserveData, reserveContext, targetStatus)
        } else {

            // 取消预约的双重确认弹窗
            val cancelReserveIntent = reserveContext.cancelReserveIntent
            // Wraps the intent's own yesCallBack so confirming the dialog first runs the caller's
            // callback and then the cancellation. The intent object is modified in place, so its
            // yesCallBack stays wrapped after this call.
            val cancelReserveIntentCallbackTemp = cancelReserveIntent?.let { cancelIntent ->
                val cancelReserveIntentCallback: (() -> Unit)? = cancelIntent.yesCallBack
                cancelIntent.yesCallBack = {
                    cancelReserveIntentCallback?.invoke()
                    doReserveAction()
                }
                // Yields the same intent, now wrapped, or null when no intent was supplied.
                cancelIntent
            }

            if (cancelReserveIntentCallbackTemp != null) {
                // 取消预约弹窗展示
                val context = reserveContext.context
                // Without a context no dialog can be built, so the cancellation runs at once
                // without confirmation.
                if (context != null) {
                    val cancelReserveIntentCallback = cancelReserveIntentCallbackTemp
                    // Posting keeps dialog creation on the main thread whatever thread this method
                    // is called from.
                    MainHandler.post {
                        CancelReserveDialog(context).showCancelReserveDialog(cancelReserveIntentCallback, reserveTaskId)
                    }
                } else {
                    doReserveAction()
                }
            } else {
                // With no cancel intent, a cancel-click event tagged with TAG is broadcast on the
                // event bus before cancelling directly.
                LiveEventBus.get("EVENT_RESERVE_CANCEL_CLICK_TYPE", ReserveCancelEvent::class.java)
                    .post(ReserveCancelEvent(StatKeyConstants.oneIndex, TAG))
                doReserveAction()
            }
        }
    }



    /**
     * Wraps the callbacks with logging, makes sure a LifecycleOwner exists, then reads the token
     * inside that owner's lifecycleScope so the work is cancelled if the owner is destroyed first.
     */
    @SuppressLint("CheckResult")
    private fun startReserveForGame(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        successBlockTemp: (() -> Unit)?,
        failureBlockTemp: ((String) -> Unit)?,
        reserveTaskId: String?
    ) {
        val appId = reserveData.appId
        // A missing package name becomes an empty string for the token lookup and the subscribe
        // call.
        val pkgName = reserveData.pkgName ?: ""

        // 预约失败时的回调
        val failureBlock = createFailureCallback(reserveData, targetStatus, failureBlockTemp, reserveTaskId)

        // 预约成功时的回调
        val successBlock = createSuccessCallback(sceneId, reserveData, targetStatus, successBlockTemp, reserveTaskId)

        // 获取预约所需要的 token
        ReserveTracker.getInstance().reportReserveProgress(reserveTaskId, "app_get_token", sceneId, targetStatus == ReserveStatus.RESERVED)

        // Falls back to the context when it is itself a LifecycleOwner, such as an activity, and
        // writes the result back so handleTokenSuccess and registerOrReuseObserver see the same
        // owner.
        reserveContext.lifecycleOwner = reserveContext.lifecycleOwner ?: reserveContext.context as? LifecycleOwner
        if (reserveContext.lifecycleOwner == null) {
            // No owner means no scope to run in, so the flow reports a token failure and stops
            // before reading the token.
            reportTokenError(
                reserveTaskId,
                sceneId,
                "LifecycleOwner is null",
                targetStatus,
                failureBlock
            )
            return
        } else {
            // The !! holds because the null case returned above.
            reserveContext.lifecycleOwner!!.lifecycleScope.launch {
                val token = try {
                    reserveTokenInfoRepo.getReserveTokenFromSp(appId, pkgName)
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation propagates instead of being reported as a
                    // token error by the generic catch below.
                    throw e
                } catch (e: Exception) {
                    // Any other read failure ends the request through reportTokenError; the launch
                    // block returns without calling handleTokenSuccess.
                    reportTokenError(reserveTaskId, sceneId, "${e.message}", targetStatus, failureBlock)
                    return@launch
                }
                // Runs on the lifecycle scope's main dispatcher; handleTokenSuccess switches to IO
                // only for engine creation.
                handleTokenSuccess(
                    appId,
                    pkgName,
                    reserveContext,
                    reserveData,
                    token,
                    failureBlock,
                    targetStatus,
                    reserveTaskId,
                    sceneId,
                    successBlock
                )
            }
        }

    }
    /**
     * The returned lambda is non-null even when failureBlockTemp is null, so later code calls it
     * without checks; it logs the request details before forwarding the message.
     */
    private fun createFailureCallback(
        reserveData: GameReserveData,
        targetStatus: ReserveStatus,
        failureBlockTemp: ((String) -> Unit)?,
        reserveTaskId: String?
    ): ((String) -> Unit) {
        return { msg: String ->
            PictorialLog.logInfo(TAG, "[sendReserve] failed, reserveData: $reserveData, targetStatus: $targetStatus, reserveTaskId: $reserveTaskId, msg: $msg")
            failureBlockTemp?.invoke(msg)
        }
    }
    /**
     * Same pattern as createFailureCallback: log the request details, then run the optional caller
     * block.
     */
    private fun createSuccessCallback(
        sceneId: String,
        reserveData: GameReserveData,
        targetStatus: ReserveStatus,
        successBlockTemp: (() -> Unit)?,
        reserveTaskId: String?
    ): (() -> Unit) {
        return {
            PictorialLog.logInfo(TAG, "[sendReserve] success, sceneId: $sceneId, reserveData: $reserveData, targetStatus: $targetStatus, reserveTaskId: $reserveTaskId")
            successBlockTemp?.invoke()
        }
    }

    /**
     * Shared failure path for token problems: records the fail tracker step, logs, sends an error
     * statistic with a fixed code and the message, then passes the same text to the wrapped
     * failure callback.
     */
    private fun reportTokenError(
        reserveTaskId: String?,
        sceneId: String,
        errorMessage: String,
        targetStatus: ReserveStatus,
        failureBlock: ((String) -> Unit)
    ) {
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_get_token_fail",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // E.g. errorMessage "LifecycleOwner is null" gives "[sendReserve] runtimeError, message =
        // LifecycleOwner is null".
        val msg = "[sendReserve] runtimeError, message = $errorMessage"
        PictorialLog.logInfo(TAG, msg)
        AdErrorUtil.statError(211, msg, TAG)
        failureBlock(msg)
    }

    /**
     * Second half of the flow, run inside the lifecycle coroutine: validates the token and request
     * data, prepares the owners the game SDK needs, obtains the engine, registers the result
     * observer, then calls gameSubscribe.
     */
    private suspend fun handleTokenSuccess(
        appId: Long,
        pkgName: String,
        reserveContext: ReserveDialogParams,
        reserveData: GameReserveData,
        token: String?,
        failureBlock: (String) -> Unit,
        targetStatus: ReserveStatus,
        reserveTaskId: String?,
        sceneId: String,
        successBlock: () -> Unit
    ) {
        PictorialLog.logInfo(
            TAG,
            "[sendReserve] appId:$appId, pkgName:$pkgName, context:${reserveContext.context}, unifiedReserveData:$reserveData"
        )
        ReserveTracker.getInstance()
            .reportReserveProgress(
                reserveTaskId,
                "app_get_token_return",
                sceneId,
                targetStatus == ReserveStatus.RESERVED
            )

        // Rejected requests never reach the engine; the log shows the token masked, and the caller
        // receives a fixed message rather than the details.
        if (isTokenInvalid(token, reserveData, reserveContext, appId)) {
            var msg = "[sendReserve] appId:${appId}, pkgName:$pkgName, token:${maskToken(token)},\n "
            msg += "trackContent=${reserveData.trackContent}, trackId=${reserveData.trackId}"
            PictorialLog.logInfo(TAG, "get app token failed, errorMsg=$msg")
            AdErrorUtil.statError(209, msg, TAG)
            failureBlock("wrong token or track or appId, msg from sp")
            return
        }

    // 补全 game sdk 所需的 ViewModelStoreOwner 与 LifecycleOwner
    val viewModelStoreOwner = reserveContext.viewModelStoreOwner ?: reserveContext.context as ViewModelStoreOwner
    // Stores the resolved owner back so the !! read at createViewModel holds; the fallback
    // requires the context to implement ViewModelStoreOwner.
    reserveContext.viewModelStoreOwner = viewModelStoreOwner
    val lifecycleOwner = reserveContext.lifecycleOwner ?: reserveContext.context as LifecycleOwner
    // The left side is the owner startReserveForGame already stored, so the context cast is not
    // reached on this path.
    reserveContext.lifecycleOwner = lifecycleOwner
    // Any exception from engine creation, ViewModel creation, observer registration or the
    // subscribe call becomes a failure callback plus the engine-init-fail tracker step.
    try {

        // 获取引擎(失败自动重试)
        val gameManager = withContext(Dispatchers.IO) {
            // Runs on IO; once the retries are spent, the last error is thrown out of withContext
            // into the catch below.
            getGameManagerWithRetry(
                reserveContext,
                targetStatus,
                reserveTaskId,
                sceneId,
            )
        }

        // 创建 ViewModel
        val viewModel =  gameManager.createViewModel(
            reserveContext.viewModelStoreOwner!!,
            reserveContext.lifecycleOwner!!
        )

        // 在 viewModel.gameSubscribe 前注册观察者
        registerOrReuseObserver(reserveContext, viewModel, appId, pkgName, targetStatus)

        // Reported only after the engine, ViewModel and observer are ready.
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_get_token_success",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        // trackId is non-empty here because isTokenInvalid rejects empty values; trackContent and
        // dpUrl may still be null or empty.
        val trackId = reserveData.trackId
        val trackContent = reserveData.trackContent
        val dpUrl = reserveData.dpUrl
        PictorialLog.logInfo(
            TAG,
            "[sendReserveForGame] appId:${appId}, pkg:$pkgName, token:${maskToken(token)}, trackId:$trackId, trackContent:${trackContent}, dpUrl:${dpUrl}"
        )
        // 调用预约接口
        viewModel.gameSubscribe(
            reserveContext.context!!,
            targetStatus == ReserveStatus.RESERVED,
            appId,
            pkgName,
            ExtraParams(),
            token,
            trackId,
            trackContent,
            dpUrl,
            successBlock,
            failureBlock
        )
    } catch (e: Exception) {
        // Uses the same message format as reportTokenError, but this path reports the
        // engine-init-fail tracker step instead.
        failureBlock("[sendReserve] runtimeError, message = ${e.message}")
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_get_token_engine_init_fail",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
    }
}

    // 日志中不输出 token 原文
    private fun maskToken(token: String?): String? = if (token.isNullOrEmpty()) token else "***"

    /**
     * Tries createGameSdk up to maxRetry times in total, waiting delayMs between attempts but not
     * after the last. With the defaults: attempt 1 fails, the counter 1 < 2 so it waits 500 ms;
     * attempt 2 fails, 2 is not < 2, the loop ends and that second exception is thrown. Each
     * failure logs and reports a retry tracker step.
     */
    private suspend fun getGameManagerWithRetry(
        reserveContext: ReserveDialogParams,
        targetStatus: ReserveStatus,
        reserveTaskId: String?,
        sceneId: String,
        maxRetry: Int = 2,
        delayMs: Long = 500L
    ) : GameZoneManager {
        var attempt = 0
        var lastError: Exception? = null

        while (attempt < maxRetry) {
            try {
                return DistributionManager.instance.createGameSdk(reserveContext.context!!)
            } catch (e: Exception) {
                lastError = e
                attempt++
                PictorialLog.logError(
                    TAG,
                    "init failed and retry=${e.message}, retry=$attempt/$maxRetry"
                )

                // 上报重试事件
                ReserveTracker.getInstance().reportReserveProgress(
                    reserveTaskId,
                    "app_init_fail_and_retry",
                    sceneId,
                    targetStatus == ReserveStatus.RESERVED
                )

                if (attempt < maxRetry) {
                    // delay suspends, so cancelling the enclosing scope ends the wait and the
                    // retry loop.
                    delay(delayMs)
                }
            }
        }

        // Reached only after every attempt failed, or at once when maxRetry is 0 or less, in which
        // case lastError is null and the IllegalStateException is thrown.
        throw lastError ?: IllegalStateException("Engine init failed(max retry count reached)")
    }

    /**
     * True when any of four inputs is unusable: null or empty token, null or empty trackId,
     * missing context, or appId 0. E.g. token "abc" with trackId "" counts as invalid.
     */
    private fun isTokenInvalid(
        token: String?,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        appId: Long
    ) : Boolean {
        return if (token.isNullOrEmpty() ||
            reserveData.trackId.isNullOrEmpty() ||
            reserveContext.context == null ||
            appId == 0L
        ) {
            true
        } else false
    }

    @SuppressLint("CheckResult")
    fun notifyServer(reserveData: GameReserveData, status: ReserveStatus) {
        val appId = reserveData.appId
        val pkgName = reserveData.pkgName
        val trackId = reserveData.trackId
        val trackContent = reserveData.trackContent
        PictorialLog.logInfo(
            TAG,
            "[notifyServer] appId: $appId, pkg: $pkgName, trackId: $trackId  trackContent: $trackContent status: $status"
        )
        if (status == ReserveStatus.INVALID) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(
                TAG,
                "[notifyServer] notify, appId: $appId, pkg: $pkgName, trackId: $trackId, trackContent: $trackContent, status: $status"
            )
        }
    }

    /**
     * Linear scan comparing each key's referent with the owner; keys whose owner has been
     * collected return null and never match. Returns the first match or null.
     */
    private fun findObserver(lifecycleOwner: LifecycleOwner): WeakReference<CallbackObserver>? {
        return lifecycleObservers.filterKeys {
            it.get() == lifecycleOwner
        }.values.firstOrNull()
    }

    // 校验二次确认弹窗配置
    private fun verifyReserve(
        sceneId: String,
        reserveTaskId: String?,
        doReserveAction: () -> Unit,
        failAction: ((String) -> Unit)?,
        failureBlockTemp: ((String) -> Unit)?,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        targetStatus: ReserveStatus
    ) {
        // The config defaults to 1 when unset; with 1 and minor mode off, the lock-screen path is
        // skipped and only the second-confirm step applies.
        val configValue = UIServerConfig.getCacheIntValue2("game_reserve_verify_type", 1)
        val minorMode = RalraRenSwitch.isRalraRenOn()
        PictorialLog.logInfo(TAG, "verifyReserve, configValue: $configValue, minorMode = $minorMode")
        // Verification also needs the device to be both locked and secured; a locked screen
        // without a secure credential goes straight to the second-confirm step.
        if ((minorMode || configValue != 1) && VerifyUtil.isKeyguardLocked() && VerifyUtil.isKeyguardSecure()) {
            PictorialLog.logInfo(TAG, "verifyReserve, verify when locked")
            // When isFirstDecouplingVersion is false, the request skips both verification and the
            // second-confirm dialog and reserves at once.
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                PictorialLog.logDebug(TAG, "verifyReserve, isFirstDecouplingVersion true")
                // When VerifyUtil already reports case type 6 as verified, the unlock prompt is
                // skipped; the same case type is requested from the top activity below.
                if (VerifyUtil.isVerified(6)) {
                    showSecondCheckDialog(
                        sceneId,
                        reserveData,
                        reserveContext,
                        reserveTaskId,
                        failureBlockTemp
                    ) { doReserveAction() }
                } else {
                    // Unlock failure goes to failAction, which logs and passes the state number to
                    // the caller's failure block; success continues to the second-confirm step.
                    val verifyAction: () -> Unit = {
                        PictorialLog.logInfo(TAG, "verifyReserve, verify action, sceneId: $sceneId, targetStatus: $targetStatus, reserveTaskId: $reserveTaskId")
                        CommentVerifyUtil().verifyFromTopActivity(VerifyType().apply { caseType = 6 }, object : UnlockCallback {
                            override fun onSucceeded() {
                                showSecondCheckDialog(sceneId, reserveData, reserveContext, reserveTaskId, failureBlockTemp) { doReserveAction() }
                            }

                            override fun onFailed(state: Int) {
                                failAction?.invoke("verify failed, state: $state")
                            }
                        })
                    }
                    // Otherwise the lock-screen verification is started on the main thread,
                    // posting to it if needed; once it passes, the second-confirm step follows.
                    if (CommonUtils.isMainThread()) {
                        verifyAction()
                    } else {
                        MainHandler.post {
                            verifyAction()
                        }
                    }
                }
            } else {
                PictorialLog.logDebug(TAG, "verifyReserve, not decoupling version")
                doReserveAction()
            }
        } else {
            // Reached when no lock verification is needed, including the default config with minor
            // mode off.
            PictorialLog.logInfo(TAG, "not locked or RESERVE_NO_ASK, start second confirm reserve dialog !")
            showSecondCheckDialog(
                sceneId,
                reserveData,
                reserveContext,
                reserveTaskId,
                failureBlockTemp
            ) { doReserveAction() }
        }
    }

    // 二次确认弹窗
    private fun showSecondCheckDialog(
        sceneId: String,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        reserveTaskId: String?,
        failureBlockTemp: ((String) -> Unit)?,
        doReserveAction: () -> Unit
    ) {
        // 广告和非广告的二次确认弹窗开关
        val nonAdGameReserveConfirmDialog = UIServerConfig.getConfigValueWithDefault("non_ad_game_reserve_confirm_dialog", "0") == "1"
        // Each switch counts as on only for the exact string "1"; the default "0" and any other
        // value mean off.
        val adGameReserveConfirmDialog = UIServerConfig.getConfigValueWithDefault("ad_game_reserve_confirm_dialog", "0") == "1"
        var isNonAdScene = sceneId == StatKeyConstants.reportCode207
                || sceneId == StatKeyConstants.reportCode206
                || sceneId == StatKeyConstants.reportCode254
                || sceneId == StatKeyConstants.reportCode255
                || sceneId == StatKeyConstants.reportCODE_NON_AD_GAME_BOOK_SUBSCRIBE
        var isAdScene = sceneId == StatKeyConstants.reportCode201
                || sceneId == StatKeyConstants.reportCode202
                || sceneId == StatKeyConstants.reportCode230
                || sceneId == StatKeyConstants.reportCode204
                || sceneId == StatKeyConstants.reportCODE_AD_GAME_BOOK_SUBSCRIBE
                || sceneId == StatKeyConstants.reportCode211
                || sceneId == StatKeyConstants.reportCode203
                || sceneId == StatKeyConstants.reportCode227
                || sceneId == StatKeyConstants.reportCode210
        // Non-ad scenes follow only the non-ad switch; other scenes show the dialog only when they
        // are listed ad scenes and the ad switch is on. E.g. sceneId reportCode201 with the ad
        // switch "1" shows the dialog, with "0" reserves directly; a scene in neither list never
        // shows it.
        val reserveConfirmDialogShow = if (isNonAdScene) nonAdGameReserveConfirmDialog else (isAdScene && adGameReserveConfirmDialog)
        PictorialLog.logInfo(TAG, "[secondCheckDialog] currentScene: $sceneId, nonAdGameReserveConfirmDialog: $nonAdGameReserveConfirmDialog, adGameReserveConfirmDialog: $adGameReserveConfirmDialog, reserveConfirmDialogShow: $reserveConfirmDialogShow")
        if (reserveConfirmDialogShow) {
            showReserveConfirmDialog(
                sceneId,
                reserveData,
                reserveContext,
                reserveTaskId,
                doReserveAction,
                failureBlockTemp
            )
        } else {
            doReserveAction()
        }
    }
    @SuppressLint("CutPasteId")
    private fun showReserveConfirmDialog(
        sceneId: String,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        reserveTaskId: String?,
        doReserveAction: () -> Unit,
        failureBlockTemp: ((String) -> Unit)?
    ) {
        // Without a context the method returns before showing anything, and neither
        // doReserveAction nor the failure block runs.
        val context: Context = reserveContext.context ?: return
        val appName = reserveData.appName
        // The exposure statistic is sent before the dialog is built.
        ReserveStatReporter.reportReserveConfirmShow(reserveData, true)
        val dialogText = context.getString(R.string.reserve_confirm_dialog_text, appName)
        val positiveButtonText = context.getString(R.string.reserve_confirm_dialog_positive_button_text)
        // Scenes whose decline is reported back to the caller as a failure with an empty message.
        // The two book-subscribe scenes accepted by showSecondCheckDialog are not listed, so
        // declining there calls no failure block.
        val needCancelListenerIds = listOf(
            StatKeyConstants.reportCode206,
            StatKeyConstants.reportCode207,
            StatKeyConstants.reportCode201,
            StatKeyConstants.reportCode202,
            StatKeyConstants.reportCode230,
            StatKeyConstants.reportCode204,
            StatKeyConstants.reportCode211,
            StatKeyConstants.reportCode203,
            StatKeyConstants.reportCode254,
            StatKeyConstants.reportCode227,
            StatKeyConstants.reportCode210,
            StatKeyConstants.reportCode255
        )

        val builder =
            DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
                .setMessage(StringBuilder().append(dialogText))
                .setPositiveButton(positiveButtonText) { _, _ ->
                    doReserveAction()
                    // Sent after doReserveAction returns, while the reservation itself continues
                    // in the launched coroutine.
                    ReserveStatReporter.reportReserveClick(reserveData, true)
                }
                .setNegativeButton(R.string.reserve_confirm_dialog_negative_button_text) { _, _ ->
                    if (needCancelListenerIds.contains(sceneId)) {
                        failureBlockTemp?.invoke("")
                    }
                    ReserveStatReporter.reportReserveClick(reserveData, false)
                }
        // show() returns the built Dialog, needed to attach the cancel listener and to restyle its
        // views once they exist.
        val dialog: Dialog = builder.show()
        // Runs on cancellation such as a back press; unlike the negative button, the click
        // statistic is sent here only for the listed scenes.
        dialog.setOnCancelListener {
            if (needCancelListenerIds.contains(sceneId)) {
                failureBlockTemp?.invoke("")
                ReserveStatReporter.reportReserveClick(reserveData, false)
            }
        }
        // 设置对话框字体、字号与按钮颜色
        val cuitypeFace = Typeface.create("OPPO Sans 4.0", Typeface.NORMAL)
        (dialog.findViewById<View>(android.R.id.message) as? TextView)?.typeface = cuitypeFace
        (dialog.findViewById<View>(android.R.id.message) as? TextView)?.textSize = 18f
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.setTextColor(context.resources.getColor(R.color.reserve_second_check))
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.setTypeface(cuitypeFace)
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.textSize = 16f
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.setTextColor(context.resources.getColor(R.color.reserve_second_check))
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.setTypeface(cuitypeFace)
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.textSize = 16f
    }

    override fun registerStatusListener(listener: ReserveStatusListener, reserveData: ReserveData?) {
        super.registerStatusListener(listener, reserveData)
    }

    override fun unregisterListener(listener: ReserveStatusListener) {
        super.unregisterListener(listener)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests details on the IO scheduler and delivers on the main thread; only the first
     * converted entry reaches the listener, and an empty list or an error leaves the listener
     * uncalled, with errors only logged.
     */
    @SuppressLint("CheckResult")
    override fun fetchGameDetail(
        gameDetailRequestParam: GameDetailRequestParam,
        gameDetailListener: GameDetailCallback
    ) {
        val gsonObservable = reserveTokenInfoRepo.getGameDetail(gameDetailRequestParam)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .getIfSuccess {
                // Failure block handed to getIfSuccess; it only logs the request parameters.
                PictorialLog.logError(TAG, "[getReserveGameDetail] request failed, param: $gameDetailRequestParam")
            }
        gsonObservable.subscribe({ gameDetailList ->
            val list = convertGameDetails(gameDetailList)
            if (list.isNotEmpty()) {
                val gameDetail = list[0]
                val pkgName = gameDetailRequestParam.pkgName
                // The mask is copied from the request only when the requested package equals the
                // returned one; otherwise, or when the requested package is null, it is 0. E.g.
                // request "a.b" and response "a.b" keep the request mask, response "a.c" gives 0.
                gameDetail.cloudGameMask =
                    if (pkgName != null && pkgName == gameDetail.pkgName.toString()) {
                        gameDetailRequestParam.cloudGameMask
                    } else {
                        0
                    }
                gameDetailListener.onGameDetail(gameDetail)
            }
        }, {
            PictorialLog.logError(TAG, "[getReserveGameDetail] error: ${it.message}, param: $gameDetailRequestParam")
        }
        )
    }

    /**
     * Maps every protobuf entry in order to a GameDetail and stamps each with an expiry of now
     * plus EXPIRE_DELAY; e.g. a clock of 1,000,000 ms gives 2,800,000 ms. The clock is read per
     * entry, so expiries within one call may differ slightly.
     */
    private fun convertGameDetails(pbGameDetailList: PbGameDetail.GameDetailList): MutableList<GameDetail> {
        val gameDetails = mutableListOf<GameDetail>()
        val pbGameDetails = pbGameDetailList.gameDetailListList
        for (pbGameDetail in pbGameDetails) {
            gameDetails.add(
                GameDetail(
                    pbGameDetail.status,
                    pbGameDetail.appId, // 游戏id
                    pbGameDetail.appName,
                    pbGameDetail.pkgName,
                    pbGameDetail.size,
                    pbGameDetail.iconUrl,
                    pbGameDetail.dlCount,
                    pbGameDetail.bookNum,
                    pbGameDetail.category,
                    pbGameDetail.marketDp,
                    pbGameDetail.verName,
                    pbGameDetail.developer,
                    pbGameDetail.pkgPermiss,
                    pbGameDetail.privacyJump,
                    pbGameDetail.trackContent,
                    pbGameDetail.trackId,
                    pbGameDetail.token,
                    System.currentTimeMillis() + EXPIRE_DELAY, // token过期时间
                    pbGameDetail.magazineConfigMarketDp,
                    pbGameDetail.gameCardSwitch,
                    pbGameDetail.linkType,
                    pbGameDetail.frequencyControl,
                    pbGameDetail.giftId,
                    pbGameDetail.permissionsUrl,
                    pbGameDetail.descUrl
                )
            )
        }
        return gameDetails
    }

    /**
     * Keeps one CallbackObserver per lifecycle owner on the subscribe-state LiveData, then
     * replaces its callbacks with ones describing this request. Reuse keeps repeated requests from
     * the same owner from stacking observers.
     */
    private fun registerOrReuseObserver(
        reserveContext: ReserveDialogParams,
        viewModel: UnifiedGameZoneViewModel,
        appId: Long,
        pkg: String,
        targetStatus: ReserveStatus
    ) {
        val observerRef = findObserver(reserveContext.lifecycleOwner!!) ?: run {
            val observer = CallbackObserver()
            WeakReference(observer).also { ref ->
                PictorialLog.logInfo(TAG, "[sendReserve] observe start,observe object=$observer")
                // Observing with the owner ties the observer's lifetime to it, and LiveData holds
                // the observer strongly while observing, which keeps the weak reference stored
                // next resolvable.
                viewModel.getSubscribeState().observe(reserveContext.lifecycleOwner!!, observer)
                // A fresh WeakReference key is created for the owner; findObserver matches it
                // later by referent.
                lifecycleObservers[WeakReference(reserveContext.lifecycleOwner)] = ref
            }
        }
        // 更新回调
        observerRef.get()?.apply {
            PictorialLog.logInfo(TAG, "[sendReserve],update all callback.")
            // These callbacks only log; the caller's success and failure blocks reach
            // gameSubscribe directly.
            setCallbacks({
                PictorialLog.logInfo(TAG, "[sendReserve] subscribe success, appId: $appId, pkg: $pkg, targetStatus: $targetStatus")
            }, {
                PictorialLog.logInfo(TAG, "[sendReserve] subscribe failed, appId: $appId, pkg: $pkg, targetStatus: $targetStatus")
            })
        }
    }

}
