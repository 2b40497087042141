/*
 * Holds the state of one app-download button bound to appPackage. It turns status and progress
 * reports from the download service into SelraTorButtonState and progress pairs posted on a
 * LiveData, and turns button clicks into download, pause, open or retry actions. setDownloadConfig
 * seeds the state by querying the service, then onProgress keeps it in sync, and changeState reads
 * the current buttonState to pick what a click does. Starting a download or a recall goes through
 * server config, keyguard and verification checks and an optional bottom confirmation dialog
 * before the task runs.
 */
package com.heytap.pictorial.download.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.bridge2.ExtendedUnlockCallback
import app.bridge2.ProgressCallback
import app.callback.ResultCallback
import app.config3.MainHandler
import app.counter.QueryResponseItem
import ad.download.AdDownloadButton
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.ability._api.ICloudGameStarterService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.FilterTitleView
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.core.stat.TrackingEvents.ClickResult
import com.heytap.pictorial.download.R
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.DownLoadNoTriggerCallbackStat
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.StatKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import downloadstats.DownloadStatReporter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import support.Support
import ui.dialog2.DialogBuilder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * Each instance serves a single package; service callbacks carry a package name and are ignored
 * unless it equals appPackage.
 */
class DownloadViewModel(val appPackage: String) :
    ProgressCallback, AdDownloadButton, IDownloadApkService.DownloadStatusListener {

    /**
     * hashCode() is appended so that log lines from several instances can be told apart.
     */
    private val logTag = "DownloadViewModel_${hashCode()}"

    /**
     * Resolved once when the instance is built; every query, download, pause, cancel and listener
     * registration below goes through this service.
     */
    private val downloadService: IDownloadApkService = ReadyGate.awaitInstance()
        .navigation(IDownloadApkService::class.java)

    /**
     * Carries state and progress pairs to observers. Writes use postValue, so they may come from
     * IO threads or coroutines; if several values are posted before the main thread runs,
     * observers receive only the latest one.
     */
    private val buttonStateLiveData = MutableLiveData<Pair<SelraTorButtonState, Float>>()

    /**
     * changeState reads this to decide what a click does. Within this class only
     * postSelraTorButtonState writes it, so a click acts on the last state the service reported;
     * the initial DOWNLOAD_DOWNLOAD makes a click before any report start a fresh download.
     */
    override var buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
    /**
     * Set through setButtonStyle and exposed as statusCode; resumeDownload copies it into
     * DelayOpenData.downloadType.
     */
    private var downloadType: Int = 0
    /**
     * Set through setEnabled and exposed as isDownloading; resumeDownload copies it into
     * DelayOpenData.isDownloading.
     */
    private var downloadVerified: Boolean = false
    /**
     * Progress taken from the last service report; postFromZeroToDownload also posts this value
     * with DOWNLOAD_START_DOWNLOAD_FROM_ZERO.
     */
    override var progress: Float = 0f
    /**
     * Cached download task id. appId fills it lazily while it is empty, and fetchDownloadTaskId
     * replaces it whenever a download restarts from the beginning.
     */
    private var downloadTaskId: String = ""

    /**
     * 是否需要先发布从0开始下载的状态，初始值为true
     */
    private var shouldPostFromZeroToDownload = true

    /**
     * Copy-on-write, so canInterceptDownload and onDownloadStart can iterate while listeners are
     * added or removed. The element type is nullable; null entries are skipped by the safe calls
     * in those methods.
     */
    private val adVisibleListeners =
        CopyOnWriteArrayList<AdDownloadButton.AdVisibleListener?>()

    /**
     * Scene code copied from DownloadOptions.code in setDownloadConfig and passed to canQuickOpen;
     * it stays -1 until setDownloadConfig runs.
     */
    private var downloadScene: Int = -1

    /**
     * Lazy, so the service lookup happens on first use, which in startDownload is inside the task
     * running on the IO scheduler.
     */
    private val cloudGameStarter: ICloudGameStarterService by lazy {
        ReadyGate.awaitInstance().navigation(
            ICloudGameStarterService::class.java
        )
    }

    /**
     * Shows a bottom alert that asks the user to confirm a download, then styles it. If the
     * activity held by the config has been released, it returns without showing or reporting
     * anything. The positive button runs onPositive and then reports the click. The negative
     * button reports a declined click plus a no-trigger event. Cancelling reports a declined click
     * only. onPositive runs only when the user confirms.
     */
    @SuppressLint("StringFormatInvalid", "CutPasteId")
    private fun showBottomPopupConfirm(
        bean: DownloadBean,
        config: DownloadOptions,
        curState: SelraTorButtonState,
        onPositive: () -> Unit,
    ) {
        val activity = config.contextRef?.get() ?: return
        val data = bean.pictorialData
        val apkName = bean.apkName

        // The show event is reported as soon as a live activity exists, before the user can
        // respond.
        DownloadStatReporter.reportDownloadShow(data, bean, true)

        val msg =
            activity.getString(R.string.download_game_confirm_dialog_text, apkName)
        val dialog =
            DialogBuilder(activity, R.style.COUIAlertDialog_Bottom)
                .setMessage(StringBuilder().append(msg))
                .setPositiveButton(R.string.download_game_confirm_dialog_positive_button_text) { _, _ ->
                    onPositive.invoke()
                    DownloadStatReporter.reportDownloadClick(
                        data,
                        bean,
                        true,
                        curState,
                        appId
                    )
                }
                .setNegativeButton(R.string.referral_download_cancel) { _, _ ->
                    DownloadStatReporter.reportDownloadClick(
                        data, bean, false, curState, appId
                    )
                    DownloadStatReporter.reportNoTrigger(
                        bean,
                        0,
                        appId
                    )
                }
                .show()
        PictorialLog.logInfo(
            logTag,
            "[createBottomPopupConfirm] dialog show, appPackage: $appPackage"
        )
        // Set after show(). Back presses and outside taps arrive here instead of at the negative
        // button handler, so they report a declined click without the no-trigger event.
        dialog.setOnCancelListener {
            DownloadStatReporter.reportDownloadClick(
                data, bean, false, curState, appId
            )
        }
        val myFontLaTi13Medium = Typeface.create(
            "OPPO Sans 4.0", Typeface.NORMAL
        )
        val secondaryColor =
            activity.resources.getColor(R.color.download_second_check, null)

        // The views are looked up only after show(), once the alert's content views exist. Each
        // lookup is null-safe, so a missing view is left unstyled.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            typeface = myFontLaTi13Medium
            setTextSize(18F)
        }
        // android.R.id.button2 is the alert's negative button and button1 below is its positive
        // one; both get the same secondary color, typeface and size.
        dialog.findViewById<Button>(android.R.id.button2)?.apply {
            setTextColor(secondaryColor)
            typeface = myFontLaTi13Medium
            setTextSize(16F)
        }
        dialog.findViewById<Button>(android.R.id.button1)?.apply {
            setTextColor(secondaryColor)
            typeface = myFontLaTi13Medium
            setTextSize(16F)
        }
    }

    /**
     * Asks the service for the task id on the first read and caches it. Later reads return the
     * cached value until fetchDownloadTaskId overwrites it. Because a read can call the service,
     * even a log or a stat call that reads appId can trigger the lookup.
     */
    override val appId: String get() {
        if (downloadTaskId == "") {
            downloadTaskId = downloadService.getDownloadTaskId(appPackage)
        }
        PictorialLog.logDebug(
            logTag,
            "[getDownloadTaskId] id: $downloadTaskId"
        )
        return downloadTaskId
    }

    /**
     * Returns the live object itself, so observers see every later post without calling this
     * again.
     */
    override fun getStateAndProgress() = buttonStateLiveData

    override val isDownloading: Boolean get() {
        return downloadVerified
    }

    override val statusCode: Int get() {
        return downloadType
    }



    /**
     * Only records the flag; the isDownloading property reads it back.
     */
    override fun setEnabled(isDownloading: Boolean) {
        downloadVerified = isDownloading
    }

    override fun setButtonStyle(statusCode: Int) {
        downloadType = statusCode
    }

    /**
     * Records the scene code, then asks the service for the saved state of appPackage and posts
     * it. The query runs in the owner's lifecycleScope, so nothing is queried if the owner
     * reference is gone, and the coroutine is cancelled along with the owner.
     */
    override fun setDownloadConfig(downloadConfig: DownloadOptions) {
        downloadScene = downloadConfig.code

        // Default reply with status -1 and progress 0. It is used when the service returns null,
        // and postSelraTorButtonState maps it to DOWNLOAD_DOWNLOAD unless the service's apk list
        // holds this package at status 2.
        val responseItem = QueryResponseItem(null, appPackage, -1, 0F)
        downloadConfig.lifecycleOwnerRef?.get()?.lifecycleScope?.launch {
            try {
                val queryResult = downloadService.querySuspendState(responseItem)
                val response = queryResult ?: responseItem
                PictorialLog.logDebug(
                    logTag,
                    "[init] res: $queryResult, shouldPostFromZeroToDownload: $shouldPostFromZeroToDownload"
                )
                // For statuses 1, 2 and 10 the flag is cleared, so the call below posts the mapped
                // state directly. For example, status 1 with 0.4 posts DOWNLOAD_DOWNLOADING at 0.4
                // instead of DOWNLOAD_START_DOWNLOAD_FROM_ZERO. Any other status re-arms the flag.
                shouldPostFromZeroToDownload =
                    when (response.status) {
                        1, 2, 10 -> false

                        else -> true
                    }
                postSelraTorButtonState(
                    response.status,
                    response.progress
                )
            } catch (e: Exception) {
                // Query failures are only logged; the button keeps its previous state.
                PictorialLog.logDebug(logTag, "[init] error: ${e.message}")
            }
        }
        PictorialLog.logInfo(
            logTag,
            "查询结果 appPkg: $appPackage,  ${responseItem.status}   ${responseItem.progress} "
        )
    }

    /**
     * Uses the top activity instead of a config context because it is reached from service
     * callbacks that carry no DownloadOptions. If no live activity is on top, no toast is shown.
     */
    private fun showFailedToast() {
        val topActivity = PictorialActivityManager.getInstance().topActivity
        if (!Support.isContextAlive(topActivity)) {
            PictorialLog.logInfo(logTag, "[showFailedToast] context not available")
            return
        }
        val msg: String = topActivity.getString(
            R.string.referral_download_failure
        )
        SnackBarUtils.showToast(topActivity, msg)
    }

    /**
     * Shown when the button is clicked in DOWNLOAD_PREPARE; it does nothing if the config context
     * has been released.
     */
    private fun showPrepareToast(downloadConfig: DownloadOptions) {
        val context = downloadConfig.contextRef?.get() ?: return
        val toastMsg = context.getString(R.string.download_prepare_toast)

        SnackBarUtils.showToast(context, toastMsg)
    }

    /**
     * Public entry that shows a long toast naming the app, hands off to resumeDownload to open the
     * app or promoted link, and reports the INSTALLED status. It does not go through the network,
     * dialog and keyguard gate of the private overload.
     */
    override fun startDownload(
        downloadBean: DownloadBean,
        downloadConfig: DownloadOptions,
        taskId: String?,
    ) {
        downloadConfig.contextRef?.get()?.apply {
            ToastUtil.showTextToastWithDuration(
                this,
                getString(
                    com.heytap.pictorial.common_ui.R.string.quick_open_app_toast_tips,
                    downloadBean.apkName
                ),
                Toast.LENGTH_LONG
            )
        }
        resumeDownload(downloadBean, downloadConfig, taskId)
        com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
            UnifiedDownloadStatus.INSTALLED, downloadBean
        )
    }

    /**
     * Runs a download once the network, dialog and keyguard gates allow it. fromStart is true for
     * a fresh start or a retry and false when continuing from DOWNLOAD_PAUSE. It is stored as
     * isRetry on the bean, and when it is true a new task id is fetched before anything else.
     * curState is only forwarded for click reporting in the confirmation dialog.
     */
    private fun startDownload(
        fromStart: Boolean,
        downloadBean: DownloadBean,
        downloadConfig: DownloadOptions,
        callback: ResultCallback?,
        curState: SelraTorButtonState,
    ) {
        downloadBean.isRetry = fromStart
        PictorialLog.logDebug(
            logTag,
            "[startDownload] app: ${downloadBean.pkgName}, fromStart: $fromStart"
        )
        if (fromStart) fetchDownloadTaskId()
        // Set before any branch, so the service sees it whether the bean is queued as pending or
        // downloaded now.
        downloadConfig.showCustom = true

        // Mutable holder shared by the unlock callback and the task: onExtraEvent sets it, and
        // launchCloudGame reads it when the task runs. It stays false unless onExtraEvent fired
        // first.
        val isDownloadVerify = Ref.BooleanRef()
        // Each invocation subscribes a new Single, so every path below that calls it starts the
        // work once per call.
        val startDownloadTask: () -> Disposable = {
            PictorialLog.logInfo(
                logTag,
                "[startDownload] startDownloadTask, pkg: $appPackage"
            )
            Single.fromCallable {
                val configContext = downloadConfig.contextRef?.get()
                // Prefers the config context when it is an Activity and otherwise falls back to
                // the current top activity, because launchCloudGame takes an activity.
                val context = if (configContext is Activity) {
                    configContext
                } else {
                    PictorialActivityManager.getInstance().topActivity
                }

                // Runs before downloadService.download on the same background thread. A null
                // callback is replaced by a no-op, so the starter always receives one.
                cloudGameStarter.launchCloudGame(
                    fromStart = fromStart,
                    isDownloadVerify = isDownloadVerify.element,
                    isAutoDownload = downloadBean.isAutoDownload,
                    pkg = downloadBean.pkgName,
                    activity = context,
                    appname = downloadBean.apkName,
                    extraData = downloadBean.extraData,
                    iconUrl = downloadBean.url,
                    buttonStyle = downloadBean.buttonStyle,
                    callback = callback ?: object : ResultCallback {
                        override fun onResult(result: Boolean) {}

                        override fun onFinished() {}
                    }
                )
                downloadService.download(
                    downloadBean,
                    downloadConfig
                )
                // PREPARE with 0 is posted right away, so the button reacts before the service's
                // first progress report arrives.
                buttonStateLiveData.postValue(
                    Pair(
                        SelraTorButtonState.DOWNLOAD_PREPARE,
                        0f
                    )
                )
                // Only three scene ids post a tracking event. The getReportCode246() scene posts
                // the instant-install result when promoteInfo supports instant download and the
                // download-manager result otherwise. Other scenes post nothing.
                when (downloadBean.sceneId) {
                    StatKeyConstants.getReportCode204() -> {
                        LiveEventBus.get<Any>("EVENT_MEDIA_AD_DOWNLOAD_TRACKING_REPORT")
                            .post(6)
                    }

                    StatKeyConstants.getReportCode227() -> {
                        LiveEventBus.get<Any>("EVENT_ATLAS_AD_DOWNLOAD_TRACKING_REPORT")
                            .post(ClickResult.OPEN_TYPE_DOWNLOAD_MANAGER)
                    }
                    StatKeyConstants.getReportCode246() -> {
                        LiveEventBus.get<Any>("EVENT_CYVIRIX_AD_DOWNLOAD_TRACKING_REPORT")
                            .post(
                                if (downloadConfig.promoteInfo?.isInstDownloadSupport == true) {
                                    ClickResult.OPEN_TYPE_INST_INSTALL
                                } else {
                                    ClickResult.OPEN_TYPE_DOWNLOAD_MANAGER
                                }
                            )
                    }
                }
                // The callable must return a value, so Unit is returned after the side effects.
                Unit
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }

        // When offline, the bean is queued with the service as a pending task with this object as
        // its callback, and none of the gates below run. If the context is gone, the method
        // returns quietly.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(
                logTag,
                "[startDownload] add pending task, pkg: $appPackage"
            )
            val ctx = downloadConfig.contextRef?.get() ?: return
            downloadService.addPendingTask(downloadBean, this, ctx)
        } else {
            val ctx = downloadConfig.contextRef?.get() ?: return
            PictorialLog.logInfo(
                logTag,
                "[startDownload] checkToShowDialog, pkg: $appPackage"
            )
            // The service calls the trailing lambda when the download may proceed; all gating
            // below happens inside it.
            downloadService.checkToShowDialog(
                ctx,
                downloadBean,
                buttonState,
                this
            ) {
                // Server flag disableAskDownload with default 1, so an absent value counts as
                // enabled.
                val askDisable = UIServerConfig.getIntValue2(
                    "disableAskDownload",
                    1
                ) == 1
                val isKeyguardLocked = SecureUtils.isKeyguardLocked2()
                val isSecureMode = SecureUtils.isKeyguardSecure2()
                val isDownloadVerified =
                    DownloadUtils.getInstance().isCommentVerified()
                val minorMode = RalraRenSwitch.isRalraRenOn()
                PictorialLog.logInfo(
                    logTag,
                    "[addDownloadInterceptor] askDisable: $askDisable, isKeyguardLocked: $isKeyguardLocked, isSecureMode: $isSecureMode, isDownloadVerified: $isDownloadVerified, minorMode: $minorMode"
                )
                // The unlock path is skipped if any of these holds: askDisable is true with
                // minorMode off, the keyguard is not locked, or the keyguard is not secure. For
                // example, a locked and secure device with minorMode on gives false || false ||
                // false, so the verification branch runs.
                if ((askDisable && minorMode.not()) || isKeyguardLocked.not() || isSecureMode.not()) {
                    // Off mobile data the confirmation dialog may appear; on mobile data the task
                    // starts at once. showSecondCheckDialog also shows its dialog only off mobile
                    // data, so both checks agree.
                    if (!NetWorkController.getInstanceUsing()
                            .isDataNetwork
                    ) {
                        PictorialLog.logInfo(
                            logTag,
                            "[startDownload] second check dialog, pkg: $appPackage"
                        )
                        showSecondCheckDialog(
                            downloadBean,
                            downloadConfig,
                            curState
                        ) { startDownloadTask() }
                    } else {
                        PictorialLog.logInfo(
                            logTag,
                            "[startDownload] download by data, pkg: $appPackage"
                        )
                        startDownloadTask.invoke()
                    }
                } else {
                    PictorialLog.logInfo(
                        logTag,
                        "[startDownload] check download verified, pkg: $appPackage"
                    )
                    // Already verified, so this goes to the confirmation step exactly as in the
                    // unlocked case.
                    if (isDownloadVerified) {
                        showSecondCheckDialog(
                            downloadBean,
                            downloadConfig,
                            curState
                        ) { startDownloadTask() }
                    } else {
                        PictorialLog.logInfo(
                            logTag,
                            "[startDownload] show unlock panel, pkg: $appPackage"
                        )
                        // Runs the verification on the main handler with a 500 delay. Only
                        // onSucceeded starts the task. A failure records a no-trigger stat with
                        // the current task id and progress and leaves the button state as it is.
                        MainHandler.postDelayedOrRun(
                            object : Runnable {
                                override fun run() {
                                    DownloadUtils.getInstance()
                                        .verifyAppComment(
                                            object : ExtendedUnlockCallback {
                                                override fun onExtraEvent() {
                                                    isDownloadVerify.element = true
                                                }

                                                override fun onFailed(errCode: Int) {
                                                    // The super call keeps whatever default failure
                                                    // handling the callback interface defines.
                                                    super.onFailed(errCode)
                                                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                                                        downloadBean,
                                                        0,
                                                        this@DownloadViewModel.appId,
                                                        this@DownloadViewModel.progress,
                                                    )
                                                }

                                                override fun onSucceeded() {
                                                    startDownloadTask.invoke()
                                                }
                                            },
                                            downloadBean.apkName
                                        )
                                }
                            },
                            500
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides whether to show the bottom confirmation dialog before onPositive or to call
     * onPositive directly. The dialog appears only when all four hold: the scene's server flag is
     * "1", the priority is 0, 1, 4 or 5, FilterTitleView.isDefaultSelected is true, and the device
     * is not on mobile data.
     */
    private fun showSecondCheckDialog(
        bean: DownloadBean,
        config: DownloadOptions,
        curState: SelraTorButtonState,
        onPositive: () -> Unit,
    ) {
        // Both flags default to "0", so without server config no dialog is shown and onPositive
        // runs directly.
        val nonAdDownloadConfirmDialog = UIServerConfig.getConfigValueWithDefault(
            "download_non_ad_confirm_dialog", "0"
        ) == "1"

        val adDownloadConfirmDialog = UIServerConfig.getConfigValueWithDefault(
            "download_ad_confirm_dialog", "0"
        ) == "1"
        val currentScene = bean.sceneId

        // Scenes fall into a non-ad group and an ad group, each with its own flag. A scene outside
        // both lists never shows the dialog.
        val downloadConfirmDialogShow: Boolean =
            when (currentScene) {
                StatKeyConstants.getReportCode207(),
                StatKeyConstants.getReportCode206(),
                StatKeyConstants.getReportCode255(),
                StatKeyConstants.getReportCode254(),
                StatKeyConstants.getReportCode211(),
                -> {
                    nonAdDownloadConfirmDialog
                }
                StatKeyConstants.getReportCode201(),
                StatKeyConstants.getReportCode202(),
                StatKeyConstants.getReportCode203(),
                StatKeyConstants.getReportCode210(),
                StatKeyConstants.getReportCode204(),
                StatKeyConstants.getReportCode230(),
                StatKeyConstants.getReportCode227(),
                StatKeyConstants.getReportCode258(),
                StatKeyConstants.getReportCode246(),
                StatKeyConstants.getReportCode205(),
                -> {
                    adDownloadConfirmDialog
                }

                else -> {
                    false
                }
            }

        // A null priority equals none of these numbers and gives false. For example, priority 5
        // gives true, while priority 2 gives false and skips the dialog.
        val isCaseSlide: Boolean =
            config.priority.let {
                it == 0 ||
                        it == 1 ||
                        it == 5 ||
                        it == 4
            }

        val isFilterTitle = FilterTitleView.isDefaultSelected
        val isDataNetwork = NetWorkController.getInstanceUsing().isDataNetwork
        PictorialLog.logInfo(
            logTag,
            "[secondCheckDialog] currentScene: $currentScene, " +
                    "nonAdDownloadConfirmDialog: $nonAdDownloadConfirmDialog, " +
                    "adDownloadConfirmDialog: $adDownloadConfirmDialog, " +
                    "downloadConfirmDialogShow: $downloadConfirmDialogShow, " +
                    "isCaseSlide: $isCaseSlide, " +
                    "isFilterTitle: $isFilterTitle, " +
                    "notDataNetwork: ${!isDataNetwork}"
        )
        // For example, an ad scene with the ad flag "1", priority 1, the default filter selected
        // and no mobile data shows the dialog. Switching to mobile data alone makes onPositive run
        // at once.
        if (downloadConfirmDialogShow && isCaseSlide &&
            isFilterTitle &&
            !isDataNetwork
        ) {
            showBottomPopupConfirm(bean, config, curState, onPositive)
        } else {
            onPositive()
        }
    }

    /**
     * Handles a button click by acting on the current buttonState and reporting the status the
     * click was made from. DOWNLOAD_DOWNLOAD and DOWNLOAD_FAILED restart from the beginning,
     * DOWNLOAD_PAUSE continues without a new task id, DOWNLOAD_DOWNLOADING pauses,
     * DOWNLOAD_INSTALLED opens through resumeDownload, DOWNLOAD_PREPARE only shows a toast, and
     * any other state ignores the click.
     */
    override fun changeState(
        downloadBean: DownloadBean,
        downloadConfig: DownloadOptions,
        taskId: String?,
        callback: ResultCallback?,
    ) {
        PictorialLog.logInfo(
            logTag,
            "[changeState] curState: ${buttonState}"
        )
        when (buttonState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                // buttonState is passed as curState, so the dialog reports the click against the
                // state it was made in.
                startDownload(true, downloadBean, downloadConfig, callback, buttonState)
                com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
                    UnifiedDownloadStatus.UNINITIALIZED,
                    downloadBean
                )
            }
            /**
             * 点击暂停按钮停止下载
             */
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // Only asks the service to pause; buttonState changes once the service reports the
                // new status through onProgress.
                pauseDownload()
                com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
                    UnifiedDownloadStatus.RUNNING, downloadBean
                )
            }
            /**
             * 点击继续按钮继续下载
             */
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                // With fromStart false the existing task id is kept and the bean is marked as not
                // a retry.
                startDownload(false, downloadBean, downloadConfig, callback, buttonState)
                com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
                    UnifiedDownloadStatus.PAUSED, downloadBean
                )
            }
            /**
             * 点击打开按钮打开应用
             */
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                resumeDownload(downloadBean, downloadConfig, taskId)
                com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
                    UnifiedDownloadStatus.INSTALLED, downloadBean
                )
            }
            SelraTorButtonState.DOWNLOAD_PREPARE -> {
                showPrepareToast(downloadConfig)
            }
            /**
             * 重试流程
             */
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                startDownload(true, downloadBean, downloadConfig, callback, buttonState)
                com.heytap.pictorial.download.viewmodel.DownloadStatReporter.report(
                    UnifiedDownloadStatus.FAILED, downloadBean
                )
            }
            else -> {
            }
        }
    }

    /**
     * Opens the installed app, or the promoted link when downloadConfig.promoted is true, and
     * attaches a DelayOpenData that describes the click. Opening goes through
     * JumpLinkApiUtil.openLinkWithThrottle, and a null context is passed through as it is.
     */
    override fun resumeDownload(
        downloadBean: DownloadBean,
        downloadConfig: DownloadOptions,
        taskId: String?,
    ) {
        val jumpIntent = JumpIntent().apply {
            referer = (downloadConfig.source)
            requestCode = (downloadConfig.state)
            basePictorialData = downloadBean.pictorialData
            sceneid = downloadBean.sceneId
        }
        val position = downloadConfig.position
        val from =
            downloadConfig.delayOpen
                ?: DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
        val pageName = downloadBean.installState
        val extraInfo = downloadBean.extraInfo
        // The config priority wins; the bean's adCase is used only when priority is null.
        val case = downloadConfig.priority ?: downloadBean.adCase
        val scene = downloadBean.sceneId
        // requestID joins the short trace id and taskId with a hyphen, so "ab12" and "t7" give
        // "ab12-t7". An empty or null trace id gives null, and a null taskId becomes the text
        // null. Reading appId here may fetch the task id from the service.
        val p = DelayOpenData(
            clickScene = position,
            delayOpenFromForStat = from,
            operationId = extraInfo,
            case = case,
            sceneId = scene,
            adId = downloadBean.adId,
            clickTaskId = taskId,
            downLoadTaskId = appId,
            requestID = downloadBean.shortTraceId
                ?.ifEmpty { null }
                ?.let { "$it-$taskId" },
        ).apply {
            installState = pageName
            isDownloading = this@DownloadViewModel.isDownloading
            downloadType = statusCode
            sourceType = 3
        }
        // Only a non-blank extra overrides the snackbar content.
        if (!downloadConfig.extra.isNullOrBlank()) {
            p.delaySnackBarContentString = downloadConfig.extra
        }

        jumpIntent.delayOpenData = p
        // The callback only logs success; no state in this class changes when the link opens.
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun onOpenSuccess() {
                PictorialLog.logDebug(
                    logTag,
                    "[onOpenSuccess] appPkg: $appPackage"
                )
            }
        }

        JumpLinkApiUtil.openLinkWithThrottle(
            downloadConfig.contextRef?.get(),
            if (downloadConfig.promoted) {
                PictorialLinkHelper.createLinkItem(
                    downloadConfig.promoteInfo
                )
            } else {
                LinkItem(
                    type = LinkType.PACKAGE_NAME,
                    url = appPackage
                )
            },
            jumpIntent
        )
    }

    /**
     * Runs the same keyguard and verification gate as startDownload, but the final task posts a
     * recall event instead of downloading. Each of six media types maps to its own LiveEventBus
     * channel with the value 1; any other type passes the gate and posts nothing. No network check
     * or checkToShowDialog step comes first, and buttonState is passed for click reporting.
     */
    override fun startDownloadOfType(
        downloadType: Int,
        downloadBean: DownloadBean,
        downloadConfig: DownloadOptions,
    ) {
        // Always marked as a retry, and showCustom is set as in startDownload, but no new task id
        // is fetched here.
        downloadBean.isRetry = true
        PictorialLog.logInfo(
            logTag,
            "[verifyBeforeRecallApp] app: ${downloadBean.pkgName}, fromStart: true"
        )
        downloadConfig.showCustom = true

        val isDownloadVerify = Ref.BooleanRef()

        val startRecallTask: () -> Unit = {
            PictorialLog.logInfo(
                logTag,
                "[verifyBeforeRecallApp] startRecallTask, pkg: $appPackage"
            )
            val value = 1
            when (downloadType) {
                PictorialConstants.MediaTypeConstants.TYPE_ONE -> {
                    LiveEventBus
                        .get<Any>("EVENT_MEDIA_AD_RECALL_APP")
                        .post(value)
                }

                PictorialConstants.MediaTypeConstants.TYPE_TWO -> {
                    LiveEventBus
                        .get<Any>("EVENT_FOCUS_PHOTO_AD_RECALL_APP")
                        .post(value)
                }

                PictorialConstants.MediaTypeConstants.TYPE_THREE -> {
                    LiveEventBus
                        .get<Any>("EVENT_FOCUS_TEXT_AD_RECALL_APP")
                        .post(value)
                }

                PictorialConstants.MediaTypeConstants.TYPE_FOUR -> {
                    LiveEventBus
                        .get<Any>("EVENT_TITLEBOX_AD_RECALL_APP")
                        .post(value)
                }
                PictorialConstants.MediaTypeConstants.TYPE_FIVE -> {
                    LiveEventBus
                        .get<Any>("EVENT_CYVIRIX_CARD_AD_RECALL_APP")
                        .post(value)
                }

                PictorialConstants.MediaTypeConstants.TYPE_SIX -> {
                    LiveEventBus
                        .get<Any>("EVENT_SLIDE_PERF_AD_RECALL_APP")
                        .post(value)
                }
                else -> {
                }
            }
        }
        val askDisable = UIServerConfig.getIntValue2(
            "disableAskDownload", 1
        ) == 1
        val isKeyguardLocked = SecureUtils.isKeyguardLocked2()
        val isSecureMode = SecureUtils.isKeyguardSecure2()
        val isDownloadVerified = DownloadUtils.getInstance().isCommentVerified()
        val minorMode = RalraRenSwitch.isRalraRenOn()
        PictorialLog.logInfo(
            logTag,
            "[verifyBeforeRecallApp] askDisable: $askDisable, isKeyguardLocked: $isKeyguardLocked, isSecureMode: $isSecureMode, isDownloadVerified: $isDownloadVerified" +
                    "minorMode: $minorMode"
        )
        // Same condition as in startDownload: confirm or run directly when unlocking is not
        // required, and verify first otherwise.
        if ((askDisable && minorMode.not()) || isKeyguardLocked.not() || isSecureMode.not()) {
            if (!NetWorkController.getInstanceUsing().isDataNetwork) {
                PictorialLog.logInfo(
                    logTag,
                    "[verifyBeforeRecallApp] second check dialog, pkg: $appPackage"
                )
                showSecondCheckDialog(
                    downloadBean,
                    downloadConfig,
                    buttonState
                ) { startRecallTask() }
            } else {
                PictorialLog.logInfo(
                    logTag,
                    "[verifyBeforeRecallApp] download by data, pkg: $appPackage"
                )
                startRecallTask()
            }
        } else {
            PictorialLog.logInfo(
                logTag,
                "[verifyBeforeRecallApp] check download verified, pkg: $appPackage"
            )
            if (isDownloadVerified) {
                showSecondCheckDialog(
                    downloadBean,
                    downloadConfig,
                    buttonState
                ) { startRecallTask() }
            } else {
                PictorialLog.logInfo(
                    logTag,
                    "[verifyBeforeRecallApp] show unlock panel, pkg: $appPackage"
                )
                // The verification is posted with the same 500 delay. Only success posts the
                // recall event; a failure records a no-trigger stat.
                MainHandler.postDelayedOrRun(
                    {
                        val bean = downloadBean
                        DownloadUtils.getInstance().verifyAppComment(
                            object : ExtendedUnlockCallback {
                                override fun onExtraEvent() {
                                    isDownloadVerify.element = true
                                }

                                override fun onFailed(errCode: Int) {
                                    super.onFailed(errCode)
                                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                                        bean,
                                        0,
                                        this@DownloadViewModel.appId,
                                        this@DownloadViewModel.progress,
                                    )
                                }

                                override fun onSucceeded() {
                                    startRecallTask()
                                }
                            },
                            downloadBean.apkName
                        )
                    },
                    500
                )
            }
        }
    }

    /**
     * Registers this object with the service on every call. The contains check keeps duplicates
     * out of the listener list, including a repeated null.
     */
    override fun addAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?) {
        downloadService.addStatusListener(this@DownloadViewModel)
        if (adVisibleListeners.contains(
                listener
            ).not()
        ) {
            adVisibleListeners.add(listener)
        }
    }

    override fun canInterceptDownload(): Boolean {
        // True when any listener can quick-open appPackage in the current scene, and false when
        // there are no listeners. Before setDownloadConfig runs, the scene passed is -1.
        return adVisibleListeners.any {
            it?.canQuickOpen(appPackage, downloadScene) == true
        }
    }

    override fun onDownloadStart(
        downloadConfig: DownloadOptions,
        downloadBean: DownloadBean,
    ): Boolean {
        // any stops at the first listener that returns true, so later listeners are not told about
        // the start.
        return adVisibleListeners.any {
            it?.onDownloadStart(downloadConfig, downloadBean) == true
        }
    }

    override fun removeAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?) {
        // Unregisters this object from the service on every removal, even if other listeners
        // remain in the list.
        downloadService.removeStatusListener(this@DownloadViewModel)
        adVisibleListeners.remove(listener)
    }

    /**
     * Service callback: reports for other packages are dropped, and the rest go to
     * postSelraTorButtonState.
     */
    override fun onProgress(
        pkg: String?,
        status: Int,
        progress: Float,
    ) {
        if (appPackage == pkg) {
            PictorialLog.logInfo(logTag, "[sync] $status, $progress")
            postSelraTorButtonState(status, progress)
        }
    }

    /**
     * Maps a service status to a button state, updates progress and posts one pair. For 1 and 10,
     * the first report after the flag is armed posts DOWNLOAD_START_DOWNLOAD_FROM_ZERO instead,
     * with the old progress. For example, with the flag armed, status 1 at 0.3 posts FROM_ZERO and
     * silently sets DOWNLOADING and 0.3; the next status 1 at 0.4 posts DOWNLOADING with 0.4.
     * Unlisted statuses keep buttonState but still update and post progress.
     */
    private fun postSelraTorButtonState(status: Int, pro: Float) {
        var hasPost = false
        // status codes reported by the download service
        when (status) {
            2 -> {
                buttonState = SelraTorButtonState.DOWNLOAD_PAUSE
            }
            10 -> {
                hasPost = postFromZeroToDownload(status)
                buttonState = SelraTorButtonState.DOWNLOAD_PREPARE
            }
            1 -> {
                hasPost = postFromZeroToDownload(status)
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOADING
            }
            6,
            4,
            -> {
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLING
            }
            7 -> {
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLED
            }
            8 -> {
                // Re-arms the flag, so a retry posts the from-zero state again, and shows the
                // failure toast.
                shouldPostFromZeroToDownload = true
                buttonState = SelraTorButtonState.DOWNLOAD_FAILED
                showFailedToast()
            }
            -1,
            0,
            -> {
                // For -1 and 0 the default is DOWNLOAD_DOWNLOAD with the flag re-armed. If any
                // entry for this package in the service's apk list has status 2, the state becomes
                // DOWNLOAD_PAUSE and the flag is cleared.
                val downloadApks = downloadService.downloadApks
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                shouldPostFromZeroToDownload = true
                for (i in downloadApks.indices) {
                    if (downloadApks[i].pkgName == appPackage) {
                        PictorialLog.logDebug(
                            logTag,
                            "[postSelraTorButtonState] state: ${downloadApks[i].status}"
                        )
                        if (downloadApks[i].status == 2) {
                            buttonState = SelraTorButtonState.DOWNLOAD_PAUSE
                            shouldPostFromZeroToDownload = false
                            PictorialLog.logDebug(
                                logTag,
                                "[postSelraTorButtonState] shouldPostFromZeroToDownload = false"
                            )
                        }
                    }
                }
            }
        }
        // A status 10 report leaves the stored progress unchanged: after 0.3, a status 10 report
        // with 0 still posts 0.3.
        if (status != 10) {
            progress = pro
        }
        PictorialLog.logInfo(
            logTag,
            "[postSelraTorButtonState] appPackage: $appPackage, status: $status, progress: $progress, curState: $buttonState, hasPost: $hasPost"
        )
        // Skipped when postFromZeroToDownload already posted, so one report never posts twice.
        if (!hasPost) {
            buttonStateLiveData.postValue(
                Pair(
                    buttonState,
                    progress
                )
            )
        }
    }

    /**
     * Posts DOWNLOAD_START_DOWNLOAD_FROM_ZERO once each time the flag is armed, then clears the
     * flag. It returns whether it posted, so the caller can skip its own post.
     */
    private fun postFromZeroToDownload(status: Int): Boolean {
        if (shouldPostFromZeroToDownload) {
            shouldPostFromZeroToDownload = false
            buttonStateLiveData.postValue(
                Pair(
                    SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO,
                    progress
                )
            )
            PictorialLog.logInfo(
                logTag,
                "[postFromZeroToDownload] status: $status, curState: $buttonState"
            )
            return true
        }
        return false
    }

    /**
     * Only asks the service to pause; the second argument is passed as given, and state follows
     * from later service reports.
     */
    fun pauseDownload() {
        downloadService.pause(appPackage, true)
    }

    /**
     * Cancels the download, then resets the market status for the package. buttonState is not
     * changed here; it follows later service reports.
     */
    override fun reset() {
        PictorialLog.logInfo(
            logTag,
            "[cancelDownload] cancel download, pkg: $appPackage"
        )
        downloadService.cancel(appPackage)
        downloadService.marketDownloadResetStatus(appPackage)
    }

    /**
     * Passes true to the service, unlike the lazy fetch in appId. It is called only when a
     * download starts from the beginning.
     */
    private fun fetchDownloadTaskId() {
        downloadTaskId =
            downloadService.getDownloadTaskId(appPackage, true)
    }
}
