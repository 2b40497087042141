/*
 * Runs a cloud game launch for a caller. It checks whether the MSP component is at the required
 * version, asks the user to install or update it if not, follows a background download with a
 * progress dialog, and then hands the game parameters to MSP. requestCloudGame drives the whole
 * path in a main-scope coroutine, calling makeMspReady first and startCloudGame only when that
 * returns true. Results reach the caller through ResultNotifier: -400 for a user cancel, -500 when
 * background download is unavailable, -200 for a failed download and -600 for a failed start.
 * TrackerManager records each step along the way.
 */
package com.oplus.empowerment.cloudgame.starter

import android.app.Activity
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.platform2.PlatformApi
import app.platform2.TrackerLogger
import platform.resumeIfActive
import app.tracking3.TrackerManager
import com.heytap.market.external.download.api.MarketDownloadRequest
import com.nearme.cloudgame.Callback
import com.nearme.cloudgame.a_2
import com.oplus.empowerment.cloudgame.R
import com.oplus.empowerment.cloudgame.updater.MSPUpdater
import com.oplus.empowerment.cloudgame.updater.MSPUpdater.MSPStatus
import com.oplus.empowerment.cloudgame.widget.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

object CloudGameStarter {
    private const val TAG = "GAME_START"

    /**
     * MainScope runs on the main dispatcher, so the request coroutine and the download job
     * launched as its child both run there, which lets them touch dialogs and views directly.
     */
    private val mainScope = MainScope()

    /**
     * Read on each access, so a logger set later through initialize is picked up.
     */
    private val logger: TrackerLogger
        get() = TrackerLogger.instance

    /**
     * Callback contract for requestCloudGame; onFailed receives one of the negative codes produced
     * in this object together with a readable message.
     */
    interface ResultNotifier<T> {
        fun onSuccess(result: T)
        fun onFailed(code: Int, message: String)
    }

    /**
     * Lets the dialog callbacks, which are created before the observer exists, remove that
     * observer once the prompt resolves; both fields stay null until showMSPUpdateDialog fills
     * them in.
     */
    private class LifecycleHolder {
        var owner: LifecycleOwner? = null
        var observer: LifecycleObserver? = null

        /**
         * Does nothing when either field is null, for example when the activity is not a
         * LifecycleOwner.
         */
        fun detachObserver() {
            observer?.let { owner?.lifecycle?.removeObserver(it) }
        }
    }

    /**
     * Mutable slot so the download job, which is built before the progress dialog, can reach that
     * dialog once it is shown.
     */
    private class DialogHolder {
        var dialog: DialogHelper.DialogHandle? = null
    }

    /**
     * Receives the start result from MSP, records it with TrackerManager and forwards it to the
     * caller on the activity's UI thread; runCatching keeps an exception from tracking or posting
     * from escaping the callback.
     */
    private class StartCallback(
        private val gamePkg: String,
        private val activity: Activity,
        private val resultNotify: ResultNotifier<Any>
    ) : Callback.Stub() {

        override fun onSuccess() {
            runCatching {
                TrackerManager.reportGameStart(gamePkg, true)
                activity.runOnUiThread {
                    notifySuccess(resultNotify)
                }
            }
        }

        override fun onFailed(msg: String?) {
            runCatching {
                TrackerManager.reportGameStart(gamePkg, false)
                // Content "1" marks a failure other than a user cancel, matching the non -400
                // branch in requestCloudGame.
                TrackerManager.reportGameContent(gamePkg, "1")
                activity.runOnUiThread {
                    notifyFailure(resultNotify, msg)
                }
            }
        }

        private companion object {
            fun notifySuccess(resultNotify: ResultNotifier<Any>) {
                // Success carries no payload, only a fresh Any.
                resultNotify.onSuccess(Any())
            }

            fun notifyFailure(resultNotify: ResultNotifier<Any>, error: String?) {
                // Start failures use code -600; a null message becomes an empty string.
                resultNotify.onFailed(-600, error ?: "")
            }
        }
    }

    /**
     * Closes the install/update prompt when the activity stops; the prompt's dismiss callback is
     * wired to onCancel, so going to the background resolves it as declined.
     */
    private class DialogDismissObserver(
        private val dialog: DialogHelper.DialogHandle
    ) : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            dialog.dialog()?.dismiss()
            logger.i(TAG, "切换到后台，关闭弹窗")
        }
    }

    @JvmOverloads
    fun initialize(application: Application, bridge: PlatformApi, logger: TrackerLogger? = null) {
        TrackerLogger.setLogger(logger)
        MSPUpdater.init(application, bridge)
        TrackerManager.init(application, bridge)
    }

    /**
     * Returns immediately: the MSP check, any dialogs and the start all happen in a coroutine on
     * mainScope, and the result arrives later through resultNotify. Only activity and gamePkg are
     * required; the optional values go into the start JSON when present.
     */
    fun requestCloudGame(
        activity: Activity,
        gamePkg: String,
        resultNotify: ResultNotifier<Any>,
        gameID: String? = null,
        gameIcon: String? = null,
        gameName: String? = null,
        displayType: Int? = null,
        launchFrom: String? = null,
        isForce: Boolean = false,
        extra: String? = null,
    ) {
        // 构造三方传入的gamePkg对应的Callback
        val callback = StartCallback(gamePkg, activity, resultNotify)
        mainScope.launch {
            // 上报request事件
            TrackerManager.reportGameStartRequest(gamePkg)
            // Suspends through the prompt and any download; the Triple holds the success flag, the
            // error code and the message.
            val result = makeMspReady(this, gamePkg, activity, isForce)
            logger.i(TAG, "makeMspReady: $result")

            if (!result.first) {
                // -400 means the user declined or cancelled and is recorded with content "0"; -500
                // and -200 are recorded with "1".
                if (result.second == -400) {
                    TrackerManager.reportGameStart(gamePkg, false)
                    TrackerManager.reportGameContent(gamePkg, "0")
                } else {
                    TrackerManager.reportGameStart(gamePkg, false)
                    TrackerManager.reportGameContent(gamePkg, "1")
                }
                // Failures from the MSP stage are reported here directly, never through
                // StartCallback.
                resultNotify.onFailed(result.second, result.third)
                return@launch
            }

            // Reached only when MSP was already at a matching version or has just been updated.
            startCloudGame(
                activity,
                gamePkg,
                gameID,
                gameIcon,
                gameName,
                displayType,
                extra,
                launchFrom,
                isForce,
                callback
            )
        }
    }

    /**
     * 1. 第三方调用此方法，使用云游戏的gamePkg作为不同游戏的标识
     *
     * 2. 传入gamePkg后，SDK会判断MSP是否需要下载、更新
     *    - 未下载：显示`msp下载Dialog`，用户点击下载后，SDK后台下载，SDK显示``进度弹窗`
     *    - 已下载：显示`msp更新Dialog`，用户点击更新后，SDK后台下载，SDK显示``进度弹窗`
     *    - 已更新：直接进入`云游戏Dialog`
     *
     */
    private suspend fun makeMspReady(
        coroutineScope: CoroutineScope,
        gamePkg: String,
        activity: Activity,
        isForce: Boolean
    ): Triple<Boolean, Int, String> {

        // 判断msp是否需要下载或者更新
        val mspStatus = MSPUpdater.getMspStatus(isForce)
        // Already at the required version, so nothing is shown and the game can start.
        if (mspStatus == MSPStatus.VersionMatch) {
            return Triple(true, 0, activity.getString(R.string.success_msp_is_all_set))
        }

        // Any status other than NeedUpdate is treated as a fresh install when choosing dialog
        // texts and tracking flags.
        val isUpdate = mspStatus == MSPStatus.NeedUpdate

        TrackerManager.reportUpdateDialogShow(gamePkg, isUpdate)
        // Suspends until the user confirms, cancels or the dialog is dismissed.
        val isAgreeUpdate = showMSPUpdateDialog(activity, mspStatus == MSPStatus.NeedUpdate)
        if (!isAgreeUpdate) {
            TrackerManager.reportUpdateCancel(gamePkg, isUpdate)
            logger.i(TAG, activity.getString(R.string.error_user_cancel_update_msp))
            return Triple(
                false,
                -400,
                activity.getString(R.string.error_user_cancel_update_msp)
            )
        }
        TrackerManager.reportUpdateConfirm(gamePkg, isUpdate)

        // 用户确认更新后，再检查渠道是否支持后台升级
        if (!MSPUpdater.isBackgroundDownloadSupported()) {
            // Without background download, the market's half-page update is opened instead and the
            // request ends with -500; this request does not wait for that update.
            MSPUpdater.launchHalfPageUpdate(activity)
            TrackerManager.reportHalfPageUpdateShow(gamePkg, isUpdate)
            logger.i(
                TAG, activity.getString(
                    R.string.error_market_not_support_background_update
                )
            )
            return Triple(
                false,
                -500,
                activity.getString(R.string.error_market_not_support_background_update)
            )
        }

        // Latest download request seen in progress events, kept so that a cancel can stop that
        // download.
        var currentRequest: MarketDownloadRequest? = null

        // These flags are written by the job and its completion handler and read after join().
        var isDownloadSuccess = false
        var isCancel = false
        val dialogHolder = DialogHolder()
        // Started lazily because the progress dialog needs this job for its cancel button, and the
        // job needs that dialog set in dialogHolder before the first progress event arrives.
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            // The job ends when the update flow completes; whether a DownloadSuccess event was
            // seen decides between success and -200.
            MSPUpdater.requestMSPUpdate().collect {
                when (it) {
                    is MSPUpdater.DownloadStatus2.DownloadProgress -> {
                        // A percent of 42 moves the bar to 42; progress does not reach the bar
                        // while no dialog is set.
                        dialogHolder.dialog?.binding()?.progressBar?.progress = it.percent
                        currentRequest = it.request
                    }

                    is MSPUpdater.DownloadStatus2.DownloadFailed -> {
                        // A failed download leaves isDownloadSuccess false, so makeMspReady
                        // returns -200 once the flow completes.
                        dialogHolder.dialog?.dialog()?.dismiss()
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                activity,
                                R.string.toast_msp_update_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        TrackerManager.reportHalfPageUpdateResult(gamePkg, isUpdate, false)
                    }

                    is MSPUpdater.DownloadStatus2.DownloadSuccess -> {
                        isDownloadSuccess = true
                        dialogHolder.dialog?.dialog()?.dismiss()
                        TrackerManager.reportHalfPageUpdateResult(gamePkg, isUpdate, true)
                        Toast.makeText(activity, R.string.toast_msp_update_success, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // 显示下载进度弹窗，支持静默下载，cancel时会取消任务
        TrackerManager.reportUpdatingDialogShow(gamePkg, isUpdate)
        // Shown before job.start() so dialogHolder.dialog is set when collection begins; its
        // cancel button cancels the job.
        dialogHolder.dialog = getProgressDialog(activity, job)

        // Runs with a non-null throwable for a cancel from the dialog and for any exception thrown
        // in the job; it stops the tracked download and marks the request as cancelled.
        job.invokeOnCompletion { throwable ->
            if (throwable != null) {
                TrackerManager.reportUpdatingDialogCancel(gamePkg, isUpdate)
                TrackerManager.reportHalfPageUpdateResult(gamePkg, isUpdate, false)
                // 取消后台下载任务
                currentRequest?.let {
                    MSPUpdater.cancelDownload(it)
                }
                Toast.makeText(activity, R.string.toast_msp_update_failed, Toast.LENGTH_SHORT)
                    .show()
                logger.i(TAG, activity.getString(R.string.error_user_cancel_update_msp))
                // isCancel is checked before isDownloadSuccess, so an abnormal end of the job maps
                // to -400 rather than -200.
                isCancel = true
            }
        }
        job.start()
        job.join()

        if (isCancel) {
            return Triple(false, -400, activity.getString(R.string.error_user_cancel_update_msp))
        }

        // The flow finished without a DownloadSuccess event, for example after DownloadFailed.
        if (!isDownloadSuccess) {
            return Triple(false, -200, activity.getString(R.string.error_update_msp_failed))
        }
        return Triple(true, 0, activity.getString(R.string.success_update_msp))
    }

    /**
     * Progress dialog for the MSP download; its cancel action cancels job, which triggers the
     * completion handler in makeMspReady.
     */
    fun getProgressDialog(activity: Activity, job: Job): DialogHelper.DialogHandle {
        return DialogHelper.showDialog(
            activity,
            DialogHelper.DialogConfig(
                DialogHelper.Style.Progress,
                activity.getString(R.string.title_msp_updaing),
                "",
                "",
                "",
                activity.getString(R.string.cancel_update),
            ),
            onCancelUpdate = {
                job.cancel(CancellationException())
            }
        )
    }

    /**
     * Suspends until the install/update prompt resolves: true for confirm, false for cancel or
     * dismiss, including the dismiss done by DialogDismissObserver when the activity stops.
     */
    private suspend fun showMSPUpdateDialog(
        activity: Activity,
        isUpdate: Boolean
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val lifecycleHolder = LifecycleHolder()
            // Both callbacks detach the lifecycle observer first, so the activity no longer holds
            // it after the prompt ends.
            val onCancel: () -> Unit = {
                lifecycleHolder.detachObserver() // 解绑Observer
                continuation.resumeIfActive(false)
            }
            val onConfirm: () -> Unit = {
                lifecycleHolder.detachObserver() // 解绑Observer
                continuation.resumeIfActive(true)
            }
            // onDismiss reuses onCancel, so closing the dialog any other way counts as declining.
            val dialog = DialogHelper.showDialog(activity,
                DialogHelper.DialogConfig(
                    DialogHelper.Style.Normal,
                    activity.getString(
                        if (isUpdate) {
                            R.string.title_update_msp
                        } else {
                            R.string.title_install_msp
                        }
                    ),
                    "",
                    activity.getString(R.string.cancel_cloud_game),
                    activity.getString(
                        if (isUpdate) {
                            R.string.update_now
                        } else {
                            R.string.install_now
                        }
                    ),
                    "",
                ),
                onConfirm = onConfirm,
                onCancel = onCancel,
                onDismiss = onCancel)

            // If the activity is not a LifecycleOwner, the prompt is not closed on stop and the
            // holder's owner stays null.
            val observer = DialogDismissObserver(dialog)
            val lifecycleOwner = activity as? LifecycleOwner
            if (lifecycleOwner == null) {
                logger.i(TAG, "lifecycleOwner is null cannot addObserver")
            } else {
                lifecycleOwner.lifecycle.addObserver(observer) // 监听Activity生命周期事件切换到后台自动关闭弹窗
                logger.i(TAG, "addObserver")
            }
            // Filled in only after the dialog is shown; a callback that ran before this point
            // would find nothing to detach.
            lifecycleHolder.observer = observer
            lifecycleHolder.owner = lifecycleOwner
        }
    }


    /**
     * 通过MSP启动云游戏，启动结果经callBack回调
     */
    private suspend fun startCloudGame(
        activity: Activity,
        gamePkg: String,
        gameID: String?,
        gameIcon: String?,
        gameName: String?,
        displayType: Int?,
        extra: String?,
        launchFrom: String?,
        isForce: Boolean,
        callBack: Callback,
    ): Unit = withContext(Dispatchers.IO) {
        // Any exception while building the JSON or calling MSP becomes callBack.onFailed with the
        // stack trace text, which reaches the caller as code -600.
        runCatching {
            // 构建第三方所需的json参数
            val jsonString = JSONObject().apply {
                // For gamePkg "a.b", no optional values and isForce false, the result is
                // {"gamePkg":"a.b","isForce":false,"launchFrom":<activity package name>}; null
                // optional fields are left out rather than written as null.
                put("gamePkg", gamePkg)
                gameID?.let { put("gameId", it) }
                gameIcon?.let { put("gameIcon", it) }
                gameName?.let { put("gameName", it) }
                displayType?.let { put("displayType", it) }
                put("isForce", isForce)
                extra?.let { put("extra", it) }
                // launchFrom为空，默认用调用方包名
                if (launchFrom.isNullOrEmpty()) {
                    // Both null and empty launchFrom fall back to the calling activity's package
                    // name.
                    put("launchFrom", activity.packageName)
                } else {
                    put("launchFrom", launchFrom)
                }
            }.toString()

            // The branch depends on the installed MSP version, and only a_2.e receives callBack.
            if (MSPUpdater.isVersionSupported()) {
                a_2.e(activity, jsonString, callBack)
            } else {
                a_2.d(activity, jsonString)
                // In this branch, success is reported as soon as a_2.d returns, without any result
                // from MSP.
                callBack.onSuccess()
            }
        }.onFailure {
            callBack.onFailed(it.stackTraceToString())
        }
    }
}
