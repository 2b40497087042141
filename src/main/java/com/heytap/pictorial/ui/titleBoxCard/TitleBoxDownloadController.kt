/*
 * Drives one title-box card's download or action button: it turns the card's ad data into a
 * download record, maps download states onto the button, and routes each button click to pause,
 * open, start, confirm or link-jump handling. initView must run first, because it stores the page
 * and ad data, builds downloadBean and wires the button's click listener; later state arrives
 * through queryDownloadStatus, refreshAdState or the onProgress callback, and each of these ends
 * in updateProgressState or the text and state setters. The fields detached and updateScheduled
 * gate adding this object as a sync listener, so attach, detach and lifecycle events decide
 * whether progress updates keep arriving. Status changes are pushed to the AdViewListener as maps
 * built from downloadBean.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.bridge2.ProgressCallback
import app.bridge2.UnlockCallback
import app.counter.QueryResponseItem
import app.download2.DownloadApkStore
import app.config3.MainHandler
import ads.view.AdView
import ads.view.AdViewListener
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdDetail
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.FilterTitleView
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadSource
import com.heytap.pictorial.core.bean.DownloadStat
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadStatHelper
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.downapk.MarketAppDownloadClient
import com.heytap.pictorial.downapk.MarketDownloadManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NetworkStateDialogUtils
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.OperationSortUtils
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral
import com.heytap.pictorial.toJsonString
import com.heytap.unified_distribution.api.constant.AdType
import com.heytap.unified_distribution.core.DistributionManager
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import ui.dialog2.DialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TitleBoxDownloadController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val sourceType: Int
) : ProgressCallback,
    AdView {
    /**
     * The hash code in the tag tells apart log lines from several controllers alive at once, one
     * per card.
     */
    private val logTag = "TitleBoxDownloadController_" + this.hashCode()
    /**
     * Stays null when initView takes the unsupported branch, so every button call below uses ?.
     * and only getView can throw.
     */
    private var progressButton: DownloadProgressButton? = null
    /**
     * Read at click time rather than captured, so a later onPageSelected changes which page data
     * the click statistics and jump intents carry.
     */
    var pictorialData: BasePictorialData? = null
        private set
    private var adData: TitleBoxAdData? = null
    var downloadBean: DownloadBean? = null
        private set
    /**
     * The same object typed as ProgressCallback, so LifecycleWatcher can remove this controller
     * from the download client's sync listeners on destroy.
     */
    private val selfRef: ProgressCallback = this

    /**
     * True once addSyncListener has been called and not yet reset; updateProgressState and
     * onViewDetachedFromWindow set it back to false so the next registerDownloadListener call can
     * add the listener again.
     */
    private var updateScheduled = false
    private var listener: AdViewListener? = null
    /**
     * Set by the window attach and detach callbacks; while true, canUpdateUi is false and no new
     * sync listener is added.
     */
    private var detached: Boolean = false

    private val timedRemindService: ITimedRemindService? =
        ServiceLocator.getService(ITimedRemindService::class.java)

    /**
     * The observer is added on the main-thread scheduler, so the lifecycle registration may run
     * after the constructor returns. The constructor throws RuntimeException for any context that
     * is not a BaseActivity, and the later casts of context to Activity rely on that.
     */
    init {
        Single.fromCallable {
            lifecycleOwner.lifecycle.addObserver(LifecycleWatcher(this))
        }.subscribeOn(MainThreadSchedulers.scheduler()).subscribe()
        if (context !is BaseActivity) {
            throw RuntimeException("context is not activity")
        }
    }

    /**
     * Both the view being attached and the owner being at least STARTED are required, so no
     * listener is added for a card that is off-screen or whose screen is in the background.
     */
    private fun canUpdateUi(): Boolean {
        return !detached && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Prefers the first entry of buttonLinks and only falls back to a link built from jumpType and
     * clickButtonUrl, which becomes an empty string when the URL is null. Before opening, it
     * prepares a timed reminder from the notify info, reports the jump click with a fresh sequence
     * id, and after opening reports the ad click URLs. The same sequence id goes into both the
     * click stat and the DelayOpenData, so the two records can be matched.
     */
    private fun openAdLink(adData: TitleBoxAdDetail, data: BasePictorialData?) {
        val jumpType = adData.jumpType
        val jumpUrl = adData.clickButtonUrl ?: ""
        val linkSequence = ClickSceneSeq.createSequenceId()
        val linkItem = LinkItemUtils.getFirstOfAllLinks(adData.buttonLinks) ?: LinkItem(
            jumpType, jumpUrl
        )
        PictorialLog.logDebug(
            this@TitleBoxDownloadController.logTag, "buttonLinks=" + adData.buttonLinks
                    + ", linkItem=" + linkItem + " jumpType=" + jumpType + ", jumpUrl=" + jumpUrl
                    + ", groupId=" + data?.groupId + ", operationId=" + adData.operationIdLong
        )
        // Null page fields fall back to defaults here: a null groupId gives an empty string, a
        // null operationIdLong gives 0L, and a null imageType gives ordinal 0.
        timedRemindService?.prepareNotification(
            adData.notifyInfo,
            6,
            AdRemindData(
                "" + (data?.groupId ?: ""),
                adData.operationIdLong ?: 0L,
                adData.clickUrls?.toMutableList(),
                data?.imageId,
                data?.group?.originGroupId,
                data?.originId,
                data?.imageType?.ordinal ?: 0,
                adData.transparent,
                adData.adId,
                adData.jumpType,
                data?.group?.source
            )
        )

        val callback: IJumpLinkCallback = object : IJumpLinkCallback {
            override fun doOpenFailed(msg: String?) {
                PictorialLog.logInfo(
                    this@TitleBoxDownloadController.logTag, "onAdOperationButtonClick, open fail:" + msg
                )
            }

            override fun onOpenSuccess() {
                PictorialLog.logInfo(
                    this@TitleBoxDownloadController.logTag,
                    "onAdOperationButtonClick, open success."
                )
            }
        }
        TitleBoxCardEventStat.reportJumpClick(
            sourceType,
            data,
            adData,
            1,
            linkSequence
        )
        JumpLinkCentral.openLink(
            this@TitleBoxDownloadController.context as Activity, linkItem,
            JumpIntent().apply {

                this.sceneid = adData.unifiedParams?.sceneId
                this.referer = "mag_pic_page"
                this.requestCode = 105

                this.basePictorialData = data
                this.delayOpenData = DelayOpenData(
                    delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
                    sort = OperationSortUtils.getSortPriority(adData.index),
                    sourceType = sourceType,
                    operationId = adData.operationId,
                    sceneId = adData.unifiedParams?.sceneId,
                    buttonType = 2,
                    clickSequenceId = linkSequence,
                )

                this.basePictorialData = data
                this.jumpCallback = callback
            }
        )


        //上报adclickurl
        TitleBoxCardEventStat.reportAdTrackUrls(
            TrackUrlBuilder.forListItem(
                data, 2
            ),
            adData.clickUrls, jumpType, 2
        )
    }

    /**
     * Only stores the page and logs it; the button is not refreshed here.
     */
    fun onPageSelected(data: BasePictorialData?) {
        this.pictorialData = data
        PictorialLog.logDebug(this.logTag, "[onPageSelected]_" + this.logTag + " data: " + data?.toMinString())
    }

    /**
     * The checks run in a fixed order. Types 2 (pause) and 5 (open the installed app) come before
     * the network check, so they work offline. Without a network, types 1 and 3 are queued as
     * pending downloads and every other type shows a snackbar. Types 8 and 9 open the ad link, and
     * any remaining type goes through the network-state dialog check before a download starts.
     */
    private fun handleProgressClick(
        progressType: Int,
        pckName: String,
        data: BasePictorialData?,
        adData: TitleBoxAdData
    ) {
        PictorialLog.logInfo(
            logTag,
            ("[onProgressButtonClick] state: " + progressType + ", appPackage: " + pckName
                    + ", data: " + data?.toSimpleString() + ", adData: " + adData)
        )

        // Type 2 pauses a running download. The reported status is RUNNING, the state the click
        // acted on, and data may be null here.
        if (progressType == 2) {
            updateDownloadStatus(UnifiedDownloadStatus.RUNNING);
            MarketDownloadManager.getInstance().pauseDownload(pckName, true);
            TitleBoxCardEventStat.reportAdCardClick(sourceType, data, adData, "stop", 1)
            TitleBoxCardEventStat.reportDownloadStatus(sourceType, data, adData, "trigger_stop", progressButton?.getCurProgress)
            return
        }
        // Opens the installed app by its package name; stats are reported only when page data
        // exists, but the app is opened even when data is null.
        if (progressType == 5) {
            updateDownloadStatus(UnifiedDownloadStatus.INSTALLED)
            PictorialLog.logInfo(this.logTag, "open download app, package name is $pckName")
            val sequenceId: String = ClickSceneSeq.createSequenceId()
            data?.apply {
                TitleBoxCardEventStat.reportAdOpenClick(sourceType, data, adData)
                TitleBoxCardEventStat.reportDownloadStatus(
                    sourceType, data, adData, "trigger_open",
                    progressButton?.getCurProgress, sequenceId
                )
            }
            val referer = ScenesUtil.codeToReferer(sourceType)
            JumpLinkCentral.openLink(
                context as Activity,
                LinkItem(LinkType.PACKAGE_NAME, pckName),
                JumpIntent().apply {
                    this.sceneid = adData.unifiedParams?.sceneId
                    this.basePictorialData = data
                    this.referer = referer
                    this.delayOpenData = DelayOpenData(
                        delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
                        sort = OperationSortUtils.getSortPriority(adData.index),
                        sourceType = sourceType,
                        operationId = adData.operationId,
                        sceneId = adData.unifiedParams?.sceneId,
                        buttonType = DelayOpenData.getButtonTypeForStatFromTitleBoxIndex(adData.index),
                        clickSequenceId = sequenceId,
                    )
                    this.basePictorialData = data
                }
            )
            return
        }

        // Offline, a start (1) or continue (3) click is reported as WAITING_FOR_WIFI and
        // downloadBean is handed over as a pending download, with this controller as its callback;
        // a null downloadBean skips the queue but keeps the status event.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            if (progressType == 1 || progressType == 3) {
                updateDownloadStatus(UnifiedDownloadStatus.WAITING_FOR_WIFI)
                downloadBean?.let {
                    NetworkStateDialogUtils.instance.addPendingDownload(it, this, context)
                }
            } else {
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.no_network_request
                )
            }
            return
        }
        // Type 8 reports the start and opens the link only for a TitleBoxAdDetail; for any other
        // ad data the click does nothing.
        if (progressType == 8) {
            if (adData is TitleBoxAdDetail) {
                TitleBoxCardEventStat.reportAdStartOrCancel(sourceType, data, adData, true)
                openAdLink(adData, data)
            }
            return
        }

        // Unlike type 8, the cancel stat is reported for every ad type, and only the link opening
        // needs a TitleBoxAdDetail.
        if (progressType == 9) {
            TitleBoxCardEventStat.reportAdStartOrCancel(sourceType, data, adData, false)
            if (adData is TitleBoxAdDetail) {
                openAdLink(adData, data)
            }
            PictorialLog.logInfo(this.logTag, "state ad cancel without response")
            return
        }
        // For example, type 1 gives "trigger_start" and type 3 gives "trigger_continue". Any other
        // type reaching this point is reported with an empty from, and the same value is later
        // passed to the confirm dialog.
        val from: String = if (progressType == 1) {
            "trigger_start"
        } else if (progressType == 3) {
            "trigger_continue"
        } else {
            ""
        }
        TitleBoxCardEventStat.reportDownloadStatus(sourceType, data, adData, from, progressButton?.getCurProgress)
        NetworkStateDialogUtils.instance.checkToShowDialog(
            context, downloadBean, progressType,
            this,
            object : ReferralProgressButton.ClickListener {
                // The type given back here chooses the path. For 3 (continue), a non-data network
                // goes through checkDownloadConfirm, while a data network marks the download
                // PENDING and starts it silently. For 1 (start), extra verification is needed only
                // when the server switch allows it and the keyguard is both locked and secure.
                override fun onClick(type: Int) {
                    when (type) {
                        3 -> {
                            if (!NetWorkController.getInstanceUsing().isDataNetwork) {
                                TitleBoxCardEventStat.reportAdCardClick(sourceType, data, adData, "continue", 1)
                                checkDownloadConfirm(adData, from)
                            } else {
                                TitleBoxCardEventStat.reportAdCardClick(sourceType, data, adData, "continue", 1)
                                updateDownloadStatus(UnifiedDownloadStatus.PENDING)
                                MarketAppDownloadClient.getInstance().startDownloadSilently(
                                    downloadBean,
                                    3
                                )
                            }

                        }

                        1 -> {
                            TitleBoxCardEventStat.reportAdCardClick(sourceType, data, adData, "start", 1)
                            // Skips verification when the disableAskDownload config is 1 or the
                            // keyguard is not a locked secure one; the branch then returns so the
                            // delayed verification below never runs.
                            if (UIServerConfig.getIntValue2("disableAskDownload", 0) == 1 ||
                                !SecureUtils.isKeyguardLocked2() || !SecureUtils.isKeyguardSecure2()
                            ) {
                                if (!NetWorkController.getInstanceUsing().isDataNetwork) {
                                    checkDownloadConfirm(adData, from)
                                } else {
                                    startDownload(adData)
                                }
                                return
                            }
                            // After a 500 ms delay, an already verified comment goes straight to
                            // the confirm check; otherwise verification runs, and on success
                            // VerifyCallback starts the download without the confirm dialog.
                            MainHandler.postDelayedOrRun({
                                val downloadUtils = DownloadUtils.getInstance()
                                if (downloadUtils.isCommentVerified()) {
                                    checkDownloadConfirm(adData, from)
                                } else {
                                    downloadUtils.verifyAppComment(
                                        VerifyCallback(
                                            this@TitleBoxDownloadController,
                                            adData
                                        ), adData.appName
                                    )
                                }
                            }, 500)

                        }
                    }
                }
            })
    }


    /**
     * Keeps only the controller and listens for lifecycle events; on destroy it removes the
     * controller from the sync listeners through selfRef, while the resume and pause handlers have
     * empty bodies.
     */
    class LifecycleWatcher(
        private val controller: TitleBoxDownloadController
    ) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            PictorialLog.logDebug(controller.logTag, "onDestory")
            MarketAppDownloadClient.getInstance().removeSyncListener(controller.selfRef)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(owner: LifecycleOwner?) {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(owner: LifecycleOwner?) {

        }
    }

    /**
     * detached is cleared before refreshAdState, so the registerDownloadListener call at the end
     * of updateProgressState can add the listener again. The lifecycleOwner argument is not read
     * here.
     */
    fun onViewAttachedToWindow(adData: TitleBoxAdData, lifecycleOwner: LifecycleOwner) {
        PictorialLog.logDebug(logTag, "onViewAttachedToWindow: $pictorialData ")
        detached = false
        refreshAdState(adData)
    }

    /**
     * Resets updateScheduled together with removing the listener, otherwise the guard in
     * registerDownloadListener would block adding the listener again after the card is reattached.
     */
    fun onViewDetachedFromWindow() {
        PictorialLog.logDebug(logTag, "onViewDetachedFromWindow: ${pictorialData?.content}")
        detached = true
        updateScheduled = false
        MarketAppDownloadClient.getInstance().removeSyncListener(this)
    }

    /**
     *  开始下载
     */
    private fun startDownload(adData: TitleBoxAdData) {
        // Returns without doing anything when no download record exists. The work runs in a new IO
        // scope that has no parent job, so detaching the view does not cancel it. Only the final
        // listener registration moves back to Main, where canUpdateUi is checked.
        val bean = downloadBean ?: return
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(
                logTag,
                "start download， download info: name ${bean.apkName}" +
                        "  Pkg: ${bean.pkgName}" +
                        " imageId : ${pictorialData?.imageId}"
            )
            DownloadStatHelper.getInstance().statDownload(
                bean.pkgName,
                DownloadStat(
                    data = pictorialData,
                    titleBoxAdData = adData,
                    case = sourceType,
                    source = DownloadSource.TITLE_BOX_BUTTON
                )
            )
            MarketAppDownloadClient.getInstance()
                .startDownload(bean, createDownloadOptions())
            // The tracking events are posted only when the ad carries a tracking list, after the
            // download start call has returned.
            adData.trackingDataList?.let { trackList ->
                TitleBoxCardEventStat.postTrackingEvents(
                    trackList,
                    3
                )
            }
            withContext(Dispatchers.Main) {
                registerDownloadListener()
            }
        }

    }

    /**
     * Only states 3 and 4 change the button; every other state leaves it as it is. State 3 shows
     * buttonCopy, or the reserve string when buttonCopy is null or empty. State 4 shows
     * clickButtonCopy and returns early when that copy is empty, which leaves the button's earlier
     * text in place.
     */
    fun updateAdTextByState(state: Int, adData: TitleBoxAdDetail) {
        PictorialLog.logDebug(
            logTag, "updateAdTextByState status=" + state + ", text="
                    + adData.buttonCopy + ", text2=" + adData.clickButtonCopy
        )
        val default = context.getString(R.string.reserve)
        when (state) {
            3 -> {
                if (adData.buttonCopy.isNullOrEmpty()) {
                    progressButton?.setButtonState(
                        8,
                        default
                    )
                } else {
                    progressButton?.setButtonState(
                        8,
                        adData.buttonCopy ?: ""
                    )
                }
            }

            4 -> {
                if (adData.clickButtonCopy.isNullOrEmpty()) {
                    return
                }
                progressButton?.setButtonState(
                    9,
                    adData.clickButtonCopy ?: default
                )
            }
        }
    }

    /**
     * The query item is seeded with status -1 and progress 0, and its status and progress are read
     * back after queryState. If they are left as seeded, updateProgressState takes the -1 branch
     * and shows the idle button.
     */
    fun queryDownloadStatus() {
        val appState = QueryResponseItem(
            null, adData?.packageName, -1, 0f
        )
        MarketAppDownloadClient.getInstance().queryState(appState)
        PictorialLog.logInfo(
            logTag,
            "查询结果 ${appState.status}   ${appState.progress}  ${pictorialData?.content}"
        )
        updateProgressState(appState.status, appState.progress)
    }


    /**
     * Maps a download status onto a button state: -1 and 0 give 1, 1 and 3 give 2 with the
     * progress value, 2 gives 3, 4 and 6 give 4, 7 gives 5, and 10 gives 16. Status 8 shows a
     * failure snackbar and leaves the button alone, and other values change nothing. Every call,
     * including an ignored status, clears updateScheduled and tries to add the sync listener
     * again.
     */
    fun updateProgressState(state: Int, progress: Float) {
        when (state) {
            -1, 0 -> {
                // The idle status is checked against the stored APK list. For example, status 0
                // where the stored entry for this package has status 2 shows state 1 with the
                // continue text instead of the default label.
                var currentState = state
                val currentLists = DownloadApkStore.getAllApks()
                PictorialLog.logDebug(logTag, "apks: $currentLists")
                val count = currentLists.size
                for (i in 0 until count) {
                    if (adData?.packageName == currentLists[i].pkgName) {
                        currentState = currentLists[i].status
                        break
                    }
                }
                progressButton?.setState(1)
                if (currentState == 2) {
                    progressButton?.setText(context.getString(R.string.referral_download_continue))
                }
            }

            1, 3 -> {
                progressButton?.setState(2)
                progressButton?.setProgress(progress)
            }

            2 -> {
                progressButton?.setState(3)
            }

            4, 6 -> {
                progressButton?.setState(4)
            }

            7 -> {
                progressButton?.setState(5)
            }

            8 -> {
                SnackBarUtils.showSnackBarRes(
                    context,
                    R.string.referral_download_failure
                )
            }

            10 -> {
                progressButton?.setState(16)
            }
        }
        updateScheduled = false
        registerDownloadListener()
    }

    /**
     * Maps ad status 0, 1, 3 and 4 to button states 6, 7, 8 and 9. Status 2 has no case here
     * because refreshAdState sends it to queryDownloadStatus instead.
     */
    fun updateButtonState(state: Int) {
        if (state == 0) {
            progressButton?.setState(6)
        } else if (state == 1) {
            progressButton?.setState(7)
        } else if (state == 3) {
            progressButton?.setState(8)
        } else if (state == 4) {
            progressButton?.setState(9)
        }
    }

    /**
     * Sends nothing when downloadBean or the listener is null. The status name given here is used
     * unless the package is already installed, in which case INSTALLED overwrites it; the event
     * code passed to the listener is 1.
     */
    fun updateDownloadStatus(status: UnifiedDownloadStatus) {

        downloadBean?.run {
            val info = mutableMapOf(
                "download_status" to "download",
                "size" to this.size.toString(),
                "type" to "ApkFile",
                "appName" to apkName,
                "pkgName" to pkgName,
                "traceId" to this.traceId,
                "sceneId" to this.sceneId,
                "adID" to this.adId
            )
            info["download_status"] = status.name
            if (PackageUtils.checkInstalled(this.pkgName))
                info["download_status"] = UnifiedDownloadStatus.INSTALLED.name
            listener?.onAdEvent(this@TitleBoxDownloadController, 1, info)
        }
    }

    override fun setListener(listener: AdViewListener?) {
        this.listener = listener
    }

    /**
     * Download client callbacks are posted to the main handler with no delay, and events whose
     * category is not this card's package name are dropped, so several controllers can share one
     * client.
     */
    override fun onProgress(category: String?, progressType: Int, progress: Float) {
        MainHandler.postDelayedOrRun({
            //直接更新进度状态
            if (adData?.packageName == category) {
                PictorialLog.logInfo(
                    logTag,
                    "同步状态   $progressType     $progress"
                )
                updateProgressState(progressType, progress)
            }
        }, 0)
    }

    /**
     * Gives the game type only when unifiedParams is present and marks a game operation; a missing
     * adData or missing params falls back to the plain ad type.
     */
    override fun getAdType(): String {
        return if (adData != null && adData!!.unifiedParams != null) {
            if (adData!!.unifiedParams!!.isGameOperation) AdType.GAME.adType else AdType.AD.adType
        } else {
            AdType.AD.adType
        }
    }

    /**
     * Throws a NullPointerException if initView has not run or took the unsupported branch, since
     * progressButton is only assigned in the supported branch.
     */
    override fun getView(): View {
        return progressButton!!
    }

    /**
     * The flag makes repeated calls add this object only once until updateScheduled is reset.
     */
    private fun registerDownloadListener() {
        if (!updateScheduled && canUpdateUi()) {
            updateScheduled = true
            MarketAppDownloadClient.getInstance().addSyncListener(this)
        }
    }

    /**
     * Reads the current pictorialData, so initView sets that field before calling this method. The
     * install state follows the sort index: content and game operations give 0, ad operations 1,
     * effect ads 2, and any other index keeps the record's default. Effect ads use a fixed widget
     * scene id while other ads take the page id from the base64 tracking content, and only ad and
     * effect-ad entries carry an adId.
     */
    fun convertToDownloadBean(adData: TitleBoxAdData): DownloadBean {
        PictorialLog.logDebug(logTag, "[convertToDownloadBean] download_reason,adData=" + adData.toJsonString())
        val downloadBean = DownloadBean()
        downloadBean.pkgName = adData.packageName
        downloadBean.apkName = adData.appName
        downloadBean.size = adData.appSize
        downloadBean.traceId = adData.adId
        downloadBean.channelId = adData.channel
        downloadBean.originGroupId = pictorialData?.group?.originGroupId
        downloadBean.adCardShowType = adData.showType
        downloadBean.imageId = pictorialData?.imageId
        downloadBean.groupId = pictorialData?.groupId
        downloadBean.position = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
        when (adData.index) {
            OperationSortIndex.CONTENT_OPERATION, OperationSortIndex.GAME_OPERATION -> downloadBean.installState =
                0

            OperationSortIndex.AD_OPERATION -> downloadBean.installState = 1
            OperationSortIndex.EFFECT_AD -> downloadBean.installState = 2
            else -> {}
        }
        downloadBean.adCase = sourceType
        downloadBean.openState = 1
        downloadBean.sceneId = if (adData.index == OperationSortIndex.EFFECT_AD) StatKeyConstants.PAGE_WIDGETS_ID205 else Base64Utils.getPageIdFromBase64(adData.unifiedParams?.trackContent)
        if (adData.index == OperationSortIndex.EFFECT_AD || adData.index == OperationSortIndex.AD_OPERATION)
            downloadBean.adId = adData.adId
        downloadBean.trackingConfig = adData.unifiedParams?.trackContent
        downloadBean.extraInfo = adData.operationId

        DownloadTrackingUtil.addTrackingList(
            downloadBean,
            adData.trackingDataList,
            0L,
            0L,
            setOf(3),
            context.hashCode(),
            logTag
        )

        PictorialLog.logDebug(logTag, "[convertToDownloadBean] download_reason,DownloadBean=" + downloadBean.toDebugString())
        return downloadBean
    }

    /**
     * Reports the dialog show, then offers confirm and cancel actions. Confirm starts the download
     * and reports acceptance; cancel reports refusal and records a download failure. Both actions
     * do nothing if adData has become null.
     */
    @SuppressLint("ResourceType", "CutPasteId")
    private fun showGameConfirmDialog(currentState: String) {
        adData?.let { TitleBoxCardEventStat.reportDownloadConfirmShow(pictorialData, it, downloadBean) }
        val msg: StringBuilder =
            StringBuilder().append(
                context.getString(
                    com.heytap.pictorial.slide.R.string.download_game_confirm_dialog_text,
                    adData?.appName
                )
            )
        val dialog = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
            .setMessage(msg)
            .setPositiveButton(
                R.string.download_game_confirm_dialog_positive_button_text
            ) { _, _ ->
                adData?.let {
                    startDownload(it)
                    TitleBoxCardEventStat.reportDownloadConfirm(pictorialData, it, downloadBean, true, currentState)
                }
            }.setNegativeButton(R.string.referral_download_cancel) { _, _ ->
                adData?.let {
                    TitleBoxCardEventStat.reportDownloadConfirm(pictorialData, it, downloadBean, false, currentState)
                    DownloadStatReporter.statDownloadFail(
                        it.packageName,
                        "$logTag createBottomPopupFonfirm dialog cancel"
                    )
                }
            }.show()


        // The message text and both dialog buttons are restyled with a named typeface, sizes and
        // the tab-selected color. A view that is missing, or is not a TextView or Button, is
        // skipped because of the as? casts.
        val nothing = Typeface.create("OPPO Sans 4.0", Typeface.NORMAL)
        (dialog.findViewById<View>(android.R.id.message) as? TextView)?.typeface = nothing
        (dialog.findViewById<View>(android.R.id.message) as? TextView)?.textSize = 18F
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.setTextColor(context.resources.getColor(R.color.tab_selected_color))
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.typeface = nothing
        (dialog.findViewById<View>(android.R.id.button2) as? Button)?.textSize = 16F
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.setTextColor(context.resources.getColor(R.color.tab_selected_color))
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.typeface = nothing
        (dialog.findViewById<View>(android.R.id.button1) as? Button)?.textSize = 16F
    }

    /**
     * downloadBean must be non-null; the !! throws otherwise. The dialog can appear only when
     * adCase is 0, the filter's default option is selected and the network is not a data network.
     * Then a game operation needs the game switch set to "1", and any other index needs the label
     * switch set to "1". For example, adCase 0, default selected, not data network, game switch
     * "1" and index GAME_OPERATION shows the dialog; in every other case the download starts
     * directly.
     */
    private fun checkDownloadConfirm(adData: TitleBoxAdData, currentState: String) {
        val keyDownloadLabelEffect: String? = UIServerConfig.getConfigValueWithDefault("download_label_effect", "0")
        val keyDownloadGameOperations: String? = UIServerConfig.getConfigValueWithDefault("download_game_operations", "0")
        val mainService = downloadBean!!.adCase
        PictorialLog.logDebug(
            logTag, "[determinewhether] adData: " + adData + ", context: " + context + ", case: " +
                    mainService + ", pkgName: " + adData.packageName + ", case: " + mainService +
                    ", keydownloadgameope: " + keyDownloadGameOperations + ", keydownloadlabel: " +
                    keyDownloadLabelEffect + ", switch: " + FilterTitleView.isDefaultSelected
        )
        if (mainService == 0 &&
            FilterTitleView.isDefaultSelected &&
            !NetWorkController.getInstanceUsing().isDataNetwork
        ) {
            if (keyDownloadGameOperations == "1" &&
                adData.index == OperationSortIndex.GAME_OPERATION
            ) {
                showGameConfirmDialog(currentState)
                return
            }
            if (keyDownloadLabelEffect == "1" &&
                adData.index !== OperationSortIndex.GAME_OPERATION
            ) {
                showGameConfirmDialog(currentState)
                return
            }
            startDownload(adData)
        } else {
            startDownload(adData)
        }
    }

    private fun createDownloadOptions(): DownloadOptions {
        val options = DownloadOptions()
        options.showCustom = true
        options.showMem = true
        return options
    }

    /**
     * Status 2 is treated as a downloadable app and its live state is queried. Any other status
     * changes the button only for TitleBoxAdDetail data, through the state and text mappings.
     */
    fun refreshAdState(data: TitleBoxAdData) {
        if (data.status == 2) {
            queryDownloadStatus()
        } else {
            if (data is TitleBoxAdDetail) {
                updateButtonState((data.status))
                updateAdTextByState((data.status), data)
            }
        }

    }

    /**
     * Stores the page and ad data and builds downloadBean before anything else, so later clicks
     * and confirm checks have a record to work with. When market download is unsupported and the
     * data is not a TitleBoxAdDetail, the button is neither stored nor wired, so clicks reach no
     * handler here. registerDownloadListener still runs on both paths.
     */
    fun initView(
        btn: DownloadProgressButton,
        pictorialData: BasePictorialData?,
        adData: TitleBoxAdData,
        listener: AppActionListener?
    ) {
        DistributionManager.instance.bindView(this)
        this.pictorialData = pictorialData
        this.adData = adData
        downloadBean = convertToDownloadBean(adData)
        //判断是不是应用市场广告
        if (!DownloadUtils.getInstance()
                .supportMarkDownload(context) && adData !is TitleBoxAdDetail
        ) {
            PictorialLog.logInfo(logTag, "[initView] cannot download, data: ${pictorialData?.toMinString()}")
        } else {
            val pckName = adData.packageName
            this.progressButton = btn
            btn.onViewClickListener = (object :
                DownloadProgressButton.OnStateClickListener {
                // The click is handled first and the outside AppActionListener is told afterwards,
                // for every progress type, including clicks that are dropped early.
                override fun onClick(progressType: Int) {
                    this@TitleBoxDownloadController.handleProgressClick(
                        progressType, pckName,
                        this@TitleBoxDownloadController.pictorialData, adData
                    )
                    listener?.onAppAction(
                        pckName,
                        this@TitleBoxDownloadController.pictorialData, adData
                    )
                }
            })

        }
        registerDownloadListener()
    }

    /**
     * Holds the controller and ad data for the comment verification started from a start click. A
     * failed verification is recorded as a download failure with the failure state, and success
     * starts the download directly, without checkDownloadConfirm.
     */
    class VerifyCallback(
        private val controller: TitleBoxDownloadController,
        private val adData: TitleBoxAdData
    ) : UnlockCallback {

        override fun onFailed(state: Int) {
            DownloadStatReporter.statDownloadFail(
                adData.packageName,
                controller.logTag + ",onProgressButtonClick verify failed:" + state
            )
        }

        override fun onStartedUnlock() {

        }

        override fun onSucceeded() {
            controller.startDownload(adData)
        }
    }
}
