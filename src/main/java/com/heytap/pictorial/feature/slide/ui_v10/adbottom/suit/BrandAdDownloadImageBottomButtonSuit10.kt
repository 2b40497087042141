/*
 * Runs the download button at the bottom of a brand download ad on a large-image slide page. At
 * construction it builds a DownloadBean and DownloadOptions from the ad's downloadInfo, and it
 * gets an AdDownloadButton view model from the download service, keyed by package name.
 * attachButtonLayout has to run first: it stores the layout that the LiveData observer redraws and
 * registers the visible-listener. onPostSelect swaps in the current data and reports exposure, and
 * onViewRecycled unregisters the listener. A click reports stats, then either opens the installed
 * app through LargeImageAdJumpHandler or hands the bean and options to the view model's
 * handleGroupClick.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import ad.download.AdDownloadButton
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.slide3.SlidePage
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MixSortInfo
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.AdStatReporter
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtilV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.LargeImageAdBottomViewHolder
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.slide.R as SlideR
import com.heytap.pictorial.slide.ui.view.adentry.download.AdDownloadStatReporter
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.StatKeyConstants
import java.lang.ref.WeakReference

/**
 * The data property is replaced in onPostSelect, but downloadInfo, sourceType and most
 * downloadBean fields are computed once from the data passed to the constructor.
 */
class BrandAdDownloadImageBottomButtonSuit10(
    override val context: Context,
    private val container: FrameLayout,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val isAdUpGesture: Boolean,
    private val suitsV10: SlidePage
) : ImageBottomButtonManagerV10.BottomButtonSuit, AdDownloadButton.AdVisibleListener {

    /**
     * Adding hashCode to the tag lets log lines from separate instances be told apart.
     */
    private val logTag = "BrandAdDownloadImageBottomSuit10_${hashCode()}"

    /**
     * Read once per instance. Together with caseType == 0 it decides whether the view model is
     * enabled, which click reports fire at click time and whether a tracking report waits for the
     * download to start.
     */
    private val isNewStrategy = AdRuleManager.isDownloadAdBehavior()

    private var visibleGroupId: String? = null

    private var buttonLayout: ImageBottomButtonLayout10? = null

    /**
     * Taken from the constructor-time data and never re-read, so it keeps describing the original
     * ad after onPostSelect changes data.
     */
    private val downloadInfo =
        data.jsonData?.imagePromoteInfo?.downloadInfo

    /**
     * Picks the scene code: any non-zero caseType gives the 203 code, a one-slide ad gives 201,
     * and anything else gives 202.
     */
    private val sourceType: String = when {
        caseType != 0 -> {
            StatKeyConstants.getReportCode203()
        }
        data.isOneSlideAd() -> {
            StatKeyConstants.getReportCode201()
        }
        else -> {
            StatKeyConstants.getReportCode202()
        }
    }.let {
        // If downloadInfo.trackContent decodes from Base64 to a non-blank string, that string
        // replaces the code chosen above. For example, caseType 0, not a one-slide ad and no
        // downloadInfo give a null pageId, so the 202 code is kept.
        val pageId = downloadInfo?.let { down ->
            Base64Utils.decodeBase64ToString(down.trackContent)
        }
        if (pageId.isNullOrBlank()) {
            it
        } else {
            pageId
        }
    }

    /**
     * The container must hold this view: a null from findViewById fails when it is assigned to
     * this non-null property during construction.
     */
    private val privacyNoteView: AppCompatTextView =
        container.findViewById(SlideR.id.tv_image_text_privacy_note)

    /**
     * Looked up once at construction. It supplies the download view model and reports the SDK
     * status after an installed app is opened.
     */
    private val downloadService = ReadyGate.awaitInstance().getService(
            IDownloadViewModelService::class.java
        )

    /**
     * Computed once, on first use in statClick. canAutoOpenAfterInstalled runs the same check
     * again on every call, against whatever data holds at that moment.
     */
    private val canAutoOpen by lazy {
        DownloadAndOpenUtil.supportDownloadAndOpen(data, downloadInfo?.appPackage)
    }

    /**
     * Built on first access from downloadInfo. Every field is null when the ad has no
     * downloadInfo; refreshButton uses it for the privacy note.
     */
    override val appDeveloperInfo: AppDeveloperInfo by lazy {
        AppDeveloperInfo(
            downloadInfo?.versionName,
            downloadInfo?.developer,
            downloadInfo?.privacyUrl,
            downloadInfo?.permissionUrl,
            downloadInfo?.appDescUrl
        )
    }

    private val jumpHandler = LargeImageAdJumpHandler(context)

    /**
     * Re-evaluated on each read. Download-and-open wording takes priority over the swipe-up
     * wording, which takes priority over the plain download text.
     */
    private val buttonText: String
        get() {
            return when {
                canAutoOpenAfterInstalled() -> {
                    context.getString(R.string.referral_download_and_open_now)
                }
                isAdUpGesture -> {
                    context.getString(R.string.swipe_up_or_click_to_download)
                }
                else -> {
                    context.getString(R.string.referral_download_now)
                }
            }
        }

    /**
     * Same priority as buttonText: download-and-open first, then swipe-up, then the plain open
     * text.
     */
    private val openText: String
        get() {
            return when {
                canAutoOpenAfterInstalled() -> {
                    context.getString(R.string.referral_open_now)
                }
                isAdUpGesture -> {
                    context.getString(R.string.swipe_up_or_click_to_open)
                }
                else -> {
                    context.getString(R.string.referral_download_open)
                }
            }
        }

    /**
     * Filled once. Size falls back to 0 when downloadInfo is missing, and adCase and sceneId carry
     * the same caseType and sourceType that the stat reports use.
     */
    private val downloadBean: DownloadBean =
        DownloadBean().also { downloadBean ->
            downloadBean.pkgName = this.downloadInfo?.appPackage
            downloadBean.apkName = this.downloadInfo?.appName
            downloadBean.traceId = this.downloadInfo?.traceId
            downloadBean.channelId = data.jsonData?.adExtraData?.channel
            downloadBean.size = this.downloadInfo?.appSize ?: 0
            downloadBean.imageId = this.data.imageId
            downloadBean.groupId = this.data.groupId
            downloadBean.position = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
            downloadBean.originGroupId = this.data.group?.originGroupId
            downloadBean.installState = 1
            downloadBean.openState = 2
            downloadBean.adCase = this.caseType
            downloadBean.sceneId = this.sourceType
            downloadBean.trackingConfig = this.downloadInfo?.trackContent
            downloadBean.pictorialData = this.data
            downloadBean.adId = this.data.group?.originGroupId
            // Attaches the ad's tracking list to the bean, using the group's start and end times
            // and falling back to 0 for both when the group is missing.
            DownloadTrackingUtil.addTrackingList(
                downloadBean,
                this.data.trackingDataList,
                this.data.group?.startTime ?: 0,
                this.data.group?.endTime ?: 0,
                setOf(2),
                context.hashCode(), logTag
            )
        }

    /**
     * Returns the same bean each time but rebinds the current data, so a swap from onPostSelect
     * reaches the bean while its other fields stay as built.
     */
    private fun getDownloadBean(): DownloadBean {
        return downloadBean.also {
            it.bindPictorialData(data)
        }
    }

    /**
     * Context and lifecycle owner are held through WeakReference, so these options do not keep the
     * Activity or owner reachable on their own.
     */
    private val downloadConfig: DownloadOptions =
        DownloadOptions().apply {
            showMem = true
            showCustom = true
            hasCoupon = false
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            contextRef = WeakReference(context)
            position = 2
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
        }

    /**
     * 获取下载ViewModel
     */
    private val downloadViewModel: AdDownloadButton =
        downloadService.getDownloadViewModel(getDownloadBean().pkgName)

    private fun canAutoOpenAfterInstalledOrNull(): Boolean {
        return canAutoOpenAfterInstalled()
    }

    /**
     * Checks again on every call with the current data, unlike the cached canAutoOpen.
     */
    private fun canAutoOpenAfterInstalled(): Boolean {
        return DownloadAndOpenUtil.supportDownloadAndOpen(data, downloadInfo?.appPackage)

    }

    /**
     * Undoes the addAdVisibleListener calls made in attachButtonLayout and onPostSelect, and
     * dismisses any snackbar that showToast put up.
     */
    override fun onViewRecycled() {
        downloadViewModel.removeAdVisibleListener(this)
        SystemToast.dismissSnackBar(context)
    }

    /**
     * Returns the serviceKey given at construction, not data.groupId.
     */
    override fun getCurrentGroupId(): String = serviceKey

    /**
     * Assigns data before statExposure so that the exposure report describes the newly selected
     * item.
     */
    override fun onPostSelect(data: BasePictorialData) {
        downloadViewModel.addAdVisibleListener(this)
        this.data = data
        statExposure()
    }

    /**
     * This suit never allows quick open, whatever the package.
     */
    override fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean {
        return false
    }

    override fun getStyleKey(): String? {
        return null
    }

    override fun onVisibleGroupChanged(groupId: String?) {
        this.visibleGroupId = groupId
    }

    /**
     * Captures the state before anything changes it, so logging, stats and branching all see the
     * state from before the click.
     */
    override fun onMainClick() {
        val curState = downloadViewModel.buttonState
        PictorialLog.logInfo(
            logTag,
            "[onBtnClick] curState: $curState, isNewStrategy: $isNewStrategy, case:$caseType"
        )
        // A click while installing does nothing: no stats, no saved ad info and no view model
        // call.
        when (curState) {
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                return
            }
            else -> {}
        }
        val jsonData = data.group?.jsonData
        // Saves attribution keyed by package name, or an empty string when none is known. Values
        // from mixSortInfo win over the legacy ones, and the mix-sort flag is null when
        // mixSortInfo is absent.
        CommonMMKV.saveDownloadAdInfo(
            downloadInfo?.appPackage ?: "",
            caseType,
            sourceType,
            downloadInfo?.appid?.toString(),
            data.imageId,
            data.groupId,
            jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId,
            jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId,
            (jsonData?.mixSortInfo?.recallScore ?: jsonData?.recallScore)?.toString(),
            jsonData?.mixSortInfo?.requestScene?.toString(),
            jsonData?.mixSortInfo?.isMixSort?.let { it == MixSortInfo.IS_MIX_SORT }
        )
        // The view model is enabled only under the new strategy with caseType 0; every other
        // combination disables it.
        downloadViewModel.setEnabled(isNewStrategy && caseType == 0)
        downloadViewModel.setButtonStyle(1)
        // The same sequence id goes to statClick and to handleGroupClick, so the click stat and
        // the download action can be matched.
        val sequenceId = ClickSceneSeq.createSequenceId()
        statClick(curState, false, sequenceId)
        when (curState) {
            // For an installed app: refresh the ad panel, open the link with the view model's
            // current id and status, then report the INSTALLED status.
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                PictorialLog.logInfo(logTag, "[onBtnClick] adJumpHandler.startOpenLink !")

                refreshPanelLayout("click_open_button")
                // 打开应用
                jumpHandler.startOpenLink(
                    data,
                    "click_open_button",
                    suitsV10,
                    downloadViewModel.appId,
                    downloadViewModel.isDownloading,
                    downloadViewModel.statusCode
                )
                downloadService.downloadStatusSdkStat(
                    UnifiedDownloadStatus.INSTALLED, getDownloadBean()
                )
            }
            else -> {
                // Every other state is passed to the view model, which decides the download action
                // from the bean and options.
                downloadViewModel.handleGroupClick(
                    getDownloadBean(),
                    downloadConfig,
                    sequenceId
                )
            }
        }
    }

    /**
     * Reports the cancel with the state from before the reset. It then redraws the button directly
     * as DOWNLOAD_DOWNLOAD at progress 100f instead of waiting for the observer.
     */
    override fun onCancelClick() {
        val state = downloadViewModel.buttonState
        statClick(state, true)
        downloadViewModel.reset()
        ImageBottomButtonUIUtilV10.updateButtonUI(
            context,
            buttonLayout,
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            100f,
            isShowAdUpGesture = isAdUpGesture
        )
    }

    /**
     * The layout is stored first, so that refreshButton and the observer have a target when they
     * write to it.
     */
    override fun attachButtonLayout(view: ImageBottomButtonLayout10) {
        this.buttonLayout = view
        refreshButton()
        initLiveDataObserver()
        downloadViewModel.setDownloadConfig(downloadConfig)
        downloadViewModel.addAdVisibleListener(this)
    }

    /**
     * Returns true after showing the download-and-open snackbar when the current data supports it,
     * and false otherwise.
     */
    override fun onDownloadStart(
        downloadConfig: DownloadOptions,
        downloadBean: DownloadBean
    ): Boolean {
        val canAutoOpenAfterInstalledOrNull = canAutoOpenAfterInstalledOrNull()
        PictorialLog.logInfo(logTag, "onDownloadStart, canAutoOpenAfterInstalled=$canAutoOpenAfterInstalledOrNull")
         if (canAutoOpenAfterInstalledOrNull) {
            val string = context.getString(R.string.toast_download_and_open_now)
            showToast(context,string)
            return true
        }
        return false
    }

    /**
     * Without a lifecycle owner nothing is observed, and the button never follows download state
     * or progress.
     */
    private fun initLiveDataObserver() {
        lifecycleOwner?.let { owner ->
            downloadViewModel.getStateAndProgress()
                .observe(owner) { pair ->
                    val (curState, progress) = pair
                    PictorialLog.logDebug(
                        logTag,
                        "[initLiveDataObserver] state and progress: $pair "
                    )
                    ImageBottomButtonUIUtilV10.updateButtonUI(
                        context,
                        buttonLayout,
                        curState,
                        progress,
                        buttonText,
                        openText,
                        isShowAdUpGesture = this@BrandAdDownloadImageBottomButtonSuit10.isAdUpGesture
                    )

                    // Under the new strategy with caseType 0, the click in statClick reports only
                    // the click unit, with tracking false. This branch sends the tracking report
                    // once the download really starts from zero. Other combinations send both
                    // reports at click time.
                    if (curState == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                        if (isNewStrategy && caseType == 0) {
                            // 新策略且秒参场景
                            reportClick(false, statTracking = true)
                        }
                    }
                }
        }
    }

    /**
     * Sets only the starting text. Later text comes from updateButtonUI in the observer.
     */
    private fun refreshButton() {
        buttonLayout?.text = buttonText
        ImageBottomButtonUIUtilV10.bindPrivacyNote(privacyNoteView, appDeveloperInfo)
    }

    private fun isActivityAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * A context that is not an Activity shows nothing. A finishing or destroyed Activity falls
     * back to the manager's top activity, and a missing window skips the snackbar.
     */
    private fun showToast(context: Context, toastString: String) {
        if (context is Activity) {
            val currentActivity =
                if (isActivityAlive(context)) context else PictorialActivityManager.getInstance()
                    .topActivity
            currentActivity?.window?.decorView?.let { decorView ->
                SystemToast.makeSnackBar(decorView, toastString
                )?.show()
            }
        }
    }

    /**
     * Reads progress before reporting. The click task id is passed only in the installed state,
     * and the last argument is 3 under the new strategy and 2 otherwise.
     */
    private fun statClick(curState: SelraTorButtonState, isCancel: Boolean, clickTaskId: String? = null) {
        val progress = downloadViewModel.progress
        PictorialLog.logInfo(
            logTag, "[statClick] app: ${this.downloadInfo?.appPackage}, " +
                    "state: $curState, isCancel: $isCancel"
        )

        val statData = buildStatData()
        val triggerName = DownloadStatReporter2.getTriggerName(curState, isCancel)
        AdDownloadStatReporter.reportAdDownloadClickV10(
            statData,
            1,
            triggerName,
            canAutoOpen,
            downloadViewModel.appId,
            progress,
            if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) clickTaskId else null,
            if (isNewStrategy) 3 else 2
        )
        // A download or failed state reports a brand click, and the installed state fires the
        // open-link stats. Other states send only the report above.
        when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_FAILED -> {
                reportClick(
                    true,
                    !isNewStrategy || caseType != 0
                )
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                statOpenLink(clickTaskId)
            }
            else -> {}
        }
    }

    /**
     * Sends the button code for whatever state the view model holds at selection time.
     */
    private fun statExposure() {
        val state = downloadViewModel.buttonState
        val statData: DownloadShowClickBaseUnit.StatData = buildStatData()
        AdDownloadStatReporter.reportLargeAdBottomButtonShow(
            statData,
            DownloadStatReporter2.getButtonCode(state)
        )
    }

    /**
     * requestId and traceId prefer mixSortInfo and fall back to adExtraInfo. adRequestId becomes
     * an empty string when mixSortInfo has none.
     */
    private fun buildStatData(): DownloadShowClickBaseUnit.StatData {
        val group = data.group
        val originId = group?.originGroupId
        val appId = downloadInfo?.appPackage
        val requestId = group?.jsonData?.mixSortInfo?.requestId
            ?: group?.jsonData?.adExtraInfo?.reqId
        val adRequestId = group?.jsonData?.mixSortInfo?.adRequestId ?: ""
        val traceId = group?.jsonData?.mixSortInfo?.traceid
            ?: group?.jsonData?.adExtraInfo?.traceId
        return DownloadShowClickBaseUnit.StatData(
            data,
            1,
            caseType,
            sourceType,
            null,
            originId,
            appId,
            null,
            null,
            false,
            requestId,
            adRequestId,
            traceId
        )
    }

    private fun reportClick(statClickUnit: Boolean, statTracking: Boolean) {
        AdStatReporter.reportBrandAdDownloadClick(
            resolveData(data),
            statClickUnit,
            statTracking,
            caseType
        )
    }

    /**
     * Data with an empty imageId skips the lookup. Otherwise the stored image info is used when
     * found, and the passed data is the fallback.
     */
    private fun resolveData(data: BasePictorialData): BasePictorialData {
        val imageKey = if (data.imageId.isEmpty()) null else PictorialDataProxy.getImageInfo(
            UniqueImageKey.createImageKey(data)
        )
        return imageKey ?: data
    }

    /**
     * Stops before any report, including the server log below, when the skip check says so.
     */
    private fun statOpenLink(clickTaskId: String?) {
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        // Click URLs fire here only outside the combination of new strategy and caseType 0, and
        // only when the click-span check passes.
        if (!isNewStrategy || caseType != 0) {
            if (AdStatUtils.isTrue(AdStatHelper.updateTimeIfSlide(AdStatHelper.getClickSpan(), caseType == 0, data))) {
                val clickUrls = data.clickUrls
                if (clickUrls.isNullOrEmpty()) {
                    PictorialLog.logError(
                        logTag, "[statOpen] clickUrl is wrong, url: " +
                                data.clickUrls?.size
                    )
                } else {
                    // The task id combines both parts only when each is non-empty. For example,
                    // shortTraceId "a1" and clickTaskId "s9" give "a1-s9"; otherwise it stays
                    // empty.
                    var taskId = ""
                    val jiceId = data.shortTraceId
                    if (!jiceId.isNullOrEmpty() && clickTaskId.isNullOrEmpty().not()) {
                        taskId = "$jiceId-$clickTaskId"
                    }
                    // Sends one track report for each click URL, each built with the same
                    // parameters and the same taskId.
                    data.clickUrls?.forEach { clickUrl ->
                        val group = data.group
                        val concreteStatParams = TrackUrlBuilder.AdTrackParams(
                            "4",
                            "3",
                            null,
                            null,
                            null,
                            null,
                            group?.jsonData?.mixSortInfo?.mixIndex,
                            group?.jsonData?.mixSortInfo?.listPos,
                            taskId
                        )
                        (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager).report(
                            AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                                TrackUrlBuilder
                                    .findTrackingData(data, 2),
                                TrackUrlBuilder.buildUrl(clickUrl, concreteStatParams),
                                false
                            )
                        )
                    }
                }
            }
        }
        // The server click log is sent whenever the skip check passed, whatever the strategy or
        // URL outcome.
        ServerLogReport.reportClickAdLog(
            data,
            "13",
            "0",
            2
        )
    }

    /**
     * Acts only when the group holder is a LargeImageAdBottomViewHolder. Any throwable is logged
     * and swallowed, so a panel failure does not stop the link from opening in onMainClick.
     */
    fun refreshPanelLayout(actionType: String) {
        try {
            val holder = suitsV10.getGroupList()
            if (holder is LargeImageAdBottomViewHolder) {
                holder.refreshAdPanel(actionType)
            }
            PictorialLog.logDebug(logTag, "[refreshPanelLayout] Refreshing panel view data, actionType: $actionType")
        } catch (e: Throwable) {
            PictorialLog.logVerbose(logTag, "[refreshPanelLayout] Error: ${e.message}")
        }
    }
}
