/*
 * Drives the download button under a brand ad image: it builds a DownloadBean and DownloadOptions
 * from the ad's download info and gets a shared download view model keyed by the app package.
 * attachLayout must run before the button works, because it binds the layout, sets the label,
 * starts observing state and progress, and registers this suit as a visibility listener. Clicks
 * pass the pre-click state to the view model and then to click statistics, click tracking URLs and
 * server logs. onViewRecycled removes the listener added in attachLayout and dismisses any
 * snackbar.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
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
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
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
import ad.download.AdDownloadButton
import java.lang.ref.WeakReference

class BrandAdDownloadImageBottomButtonSuit(
    override val context: Context,
    private val adFrom: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private val adUpGesture: Boolean
) : ImageBottomButtonManager.BottomButtonSuit, AdDownloadButton.AdVisibleListener {
    private var buttonLayout: ImageBottomButtonLayout? = null
    private var tag: String? = null
    /**
     * The instance hash code is in the tag, so log lines from several suits alive at once can be
     * told apart.
     */
    private val logTag = "BrandAdDownloadImageBottomSuit_${hashCode()}"
    /**
     * This is read once at construction, so a rule change only reaches suits created afterwards.
     */
    private var newStrategy = AdRuleManager.isDownloadAdBehavior()

    /**
     * Lazy because downloadInfo is declared below; it is only safe to read after construction has
     * finished.
     */
    private val appDeveloperInfoLazy = lazy {
        AppDeveloperInfo(
            downloadInfo?.versionName,
            downloadInfo?.developer,
            downloadInfo?.privacyUrl,
            downloadInfo?.permissionUrl,
            downloadInfo?.appDescUrl
        )
    }

    override val appDeveloperInfo: AppDeveloperInfo
        get() = appDeveloperInfoLazy.value

    /**
     * This must stay above sourcePage, downloadBean and canAutoOpenLazy, because property
     * initializers run in declaration order and those would otherwise see null here.
     */
    private val downloadInfo = data.jsonData?.imagePromoteInfo?.downloadInfo

    // The scene id carried in the tracking content takes precedence over the default one
    private val sourcePage: String = run {
        // Example: adFrom 0, not a one-slide ad, and a trackContent that decodes to blank gives
        // REPORT_CODE_202.
        val defaultPage = if (adFrom != 0) {
            StatKeyConstants.REPORT_CODE_203
        } else if (data.isOneSlideAd()) {
            StatKeyConstants.REPORT_CODE_201
        } else {
            StatKeyConstants.REPORT_CODE_202
        }
        downloadInfo?.let {
            val re = Base64Utils.decodeBase64ToString(it.trackContent)
            if (re.isNullOrBlank()) defaultPage else re
        } ?: defaultPage
    }

    private val downloadService =
        ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)

    private val canAutoOpenLazy = lazy {
        DownloadAndOpenUtil.supportDownloadAndOpen(data, downloadInfo?.appPackage)
    }

    private val downloadBean: DownloadBean =
        DownloadBean().apply {
            pkgName = downloadInfo?.appPackage
            apkName = downloadInfo?.appName
            traceId = downloadInfo?.traceId
            channelId = data.jsonData?.adExtraData?.channel
            // A missing app size is sent as 0 rather than null.
            size = downloadInfo?.appSize ?: 0
            imageId = data.imageId
            groupId = data.groupId
            position = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
            originGroupId = data.group?.originGroupId
            installState = 1
            openState = 2
            adCase = adFrom
            sceneId = this@BrandAdDownloadImageBottomButtonSuit.sourcePage
            trackingConfig = downloadInfo?.trackContent
            pictorialData = data
            adId = data.group?.originGroupId

            // A missing group gives start and end times of 0.
            DownloadTrackingUtil.addTrackingList(
                this,
                data.trackingDataList,
                data.group?.startTime ?: 0,
                data.group?.endTime ?: 0,
                setOf(2),
                this@BrandAdDownloadImageBottomButtonSuit.context.hashCode(),
                logTag
            )
        }

    private val downloadConfig: DownloadOptions =
        DownloadOptions().apply {
            showMem = true
            showCustom = true
            hasCoupon = false
            // Lifecycle owner and context are held weakly, so the options object does not keep
            // them from being collected.
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            contextRef = WeakReference(context)
            position = 2
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
        }

    /**
     * The view model is looked up once, by the package name at construction, and is not looked up
     * again when data changes.
     */
    private val downloadViewModel =
        downloadService.getDownloadViewModel(getDownloadBean2().pkgName)

    /**
     * Rebinds the current data on every call, so after onDataChanged the bean carries the new
     * image while its package and trace fields keep their construction-time values.
     */
    internal fun getDownloadBean2(): DownloadBean {
        downloadBean.bindPictorialData(data)
        return downloadBean
    }

    /**
     * An empty imageId skips the lookup; otherwise the proxy's stored copy is used, falling back
     * to the given data when the proxy has none.
     */
    private fun findLatestData(data: BasePictorialData): BasePictorialData {
        return if (data.imageId.isEmpty()) {
            data
        } else {
            PictorialDataProxy
                .getImageInfo(UniqueImageKey.createImageKey(data)) ?: data
        }
    }

    /**
     * Always reports the click event, then branches on the pre-click state. In the installed state
     * it passes the click task id and fires click URLs; in the download or failed states it
     * records the click; any other state only gets the event.
     */
    private fun onStatClick(
        curState: SelraTorButtonState,
        isCancel: Boolean,
        clickTaskId: String? = null
    ) {
        val progress = downloadViewModel.progress
        PictorialLog.logInfo(
            logTag,
            "[statClick] app: ${downloadInfo?.appPackage}, state: $curState, isCancel: $isCancel"
        )
        AdDownloadStatReporter.reportAdDownloadClick(
            buildStatData(),
            1,
            DownloadStatReporter2.getTriggerName(curState, isCancel),
            canAutoOpenAfterInstalled(),
            downloadViewModel.appId,
            progress,
            if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) clickTaskId else null,
            if (newStrategy) 3 else 2
        )
        if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) {
            reportClickUrls(clickTaskId)
            return
        }
        if (curState != SelraTorButtonState.DOWNLOAD_DOWNLOAD
            && curState != SelraTorButtonState.DOWNLOAD_FAILED
        ) {
            return
        }
        // Tracking is recorded here only outside the new-strategy operation case. With newStrategy
        // true and adFrom 0 it is left to the observer, which records it when the download really
        // starts from zero.
        recordClick(true, !newStrategy || adFrom != 0)
    }

    private fun buildStatData(): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data,
            1,
            adFrom,
            sourcePage,
            null,
            data.group?.originGroupId,
            downloadInfo?.appPackage,
            null
        )
    }

    /**
     * Cached from the first call, unlike isAutoOpenReady, which re-checks against the current data
     * each time.
     */
    private fun canAutoOpenAfterInstalled(): Boolean {
        return canAutoOpenLazy.value
    }

    private fun reportStatus() {
        val buttonState = downloadViewModel.buttonState
        AdDownloadStatReporter.reportGameDownloadShow(
            buildStatData(),
            DownloadStatReporter2.getButtonCode(buttonState)
        )
    }

    /**
     * Nothing is shown for a non-Activity context; a finishing or destroyed activity is swapped
     * for the top activity, and the snackbar needs that activity's decor view as its anchor.
     */
    private fun showToast(context: Context, toastString: String) {
        if (context !is Activity) return

        val activity = if (isActivityAlive(context)) context else PictorialActivityManager.getInstance().topActivity

        if (activity == null) {
            return
        }

        val window = activity.window ?: return
        val view = window.decorView ?: return

        SnackBarUtils.showViewSnackBar(view, toastString)
    }

    private fun isActivityAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun refreshButtonText() {
        buttonLayout?.text = downloadButtonText()
    }

    /**
     * Auto-open support wins over the swipe-up wording; without it, adUpGesture picks between the
     * swipe-or-click text and the plain download text.
     */
    private fun downloadButtonText(): String {
        return if (isAutoOpenReady()) {
            context.getString(R.string.referral_download_and_open_now)
        } else {
            context.getString(
                if (adUpGesture) R.string.swipe_up_or_click_to_download else R.string.referral_download_now
            )
        }
    }

    private fun openButtonText(): String {
        return if (isAutoOpenReady()) {
            context.getString(R.string.referral_open_now)
        } else {
            context.getString(
                if (adUpGesture) R.string.swipe_up_or_click_to_open else R.string.referral_download_open
            )
        }
    }

    override val currentGroupId: String get() {
        return serviceKey
    }

    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        buildStatData().data = data
        // Reports an exposure using the code for the view model's current button state.
        reportStatus()
    }

    /**
     * Returns true only when download-and-open is supported, after showing the download-and-open
     * snackbar; otherwise it returns false and shows nothing.
     */
    override fun onDownloadStart(
        downloadConfig: DownloadOptions,
        downloadBean: DownloadBean
    ): Boolean {
        val canAutoOpenAfterInstalled = DownloadAndOpenUtil.supportDownloadAndOpen(data, downloadInfo?.appPackage)
        PictorialLog.logInfo(logTag, "onDownloadStart, canAutoOpenAfterInstalled=$canAutoOpenAfterInstalled")

        if (canAutoOpenAfterInstalled) {
            showToast(context, context.getString(R.string.toast_download_and_open_now))
            return true
        }

        return false
    }

    override fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean {
        return false
    }

    private fun isAutoOpenReady(): Boolean {
        return DownloadAndOpenUtil.supportDownloadAndOpen(data, downloadInfo?.appPackage)
    }

    /**
     * The state is read before changeState so the statistics describe what the user clicked, not
     * the state the click leads to. Clicks during installing are ignored entirely, with no state
     * change and no statistics.
     */
    override fun onButtonClick() {
        var curState = downloadViewModel.buttonState
        PictorialLog.logInfo(logTag, "[onBtnClick] curState: $curState, isNewStrategy: $newStrategy, case:$adFrom")

        if (curState == SelraTorButtonState.DOWNLOAD_INSTALLING) {
            return
        }

        downloadViewModel.setEnabled(newStrategy && adFrom == 0)
        downloadViewModel.setButtonStyle(1)
        // The same sequence id goes to the view model and to the click report, which lets the two
        // be matched.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        downloadViewModel.changeState(getDownloadBean2(), downloadConfig, clickTaskId)
        onStatClick(curState, isCancel = false, clickTaskId = clickTaskId)
    }

    override val tagKey: String? get() {
        return null
    }

    /**
     * Only the data reference is replaced; the view model, sourcePage and cached auto-open flag
     * keep their construction-time values.
     */
    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    override fun onCancelClick() {
        val curState = downloadViewModel.buttonState
        // Reported before reset so the cancel event carries the state being cancelled.
        onStatClick(curState, isCancel = true)
        downloadViewModel.reset()
        // Only the layout is reset here; the live data observer updates it again on the next change
        ImageBottomButtonUIUtil.updateButtonState(
            context,
            buttonLayout,
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            100f,
            isShowAdUpGesture = adUpGesture
        )
    }

    /**
     * The label is set before observing so the layout has text before the first emission. If
     * lifecycleOwner is null, the layout gets no further state updates from the view model.
     */
    override fun attachLayout(view: ImageBottomButtonLayout) {
        buttonLayout = view
        refreshButtonText()
        observeLiveData()
        downloadViewModel.setDownloadConfig(downloadConfig)
        downloadViewModel.addAdVisibleListener(this)
    }

    private fun observeLiveData() {
        lifecycleOwner?.let {
            // Bound to the lifecycle owner, so the observer goes away with it rather than in
            // onViewRecycled.
            downloadViewModel.getStateAndProgress().observe(it) {
                PictorialLog.logDebug(
                    logTag,
                    "[initLiveDataObserver] state and progress: $it "
                )
                ImageBottomButtonUIUtil.updateButtonState(
                    context,
                    buttonLayout,
                    it.first,
                    it.second,
                    downloadButtonText(),
                    openButtonText(),
                    isShowAdUpGesture = adUpGesture
                )

                if (it.first == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO
                    && newStrategy
                    && adFrom == 0
                ) {
                    recordClick(false, true)
                }
            }
        }
    }

    /**
     * The latest stored copy of the data is reported, so fields refreshed in the proxy after this
     * suit captured data are included.
     */
    private fun recordClick(statClickUnit: Boolean, statTracking: Boolean) {
        val recordData = findLatestData(data)
        AdStatReporter.reportBrandAdDownloadClick(
            recordData,
            statClickUnit,
            statTracking,
            adFrom
        )
    }

    override fun onViewRecycled() {
        downloadViewModel.removeAdVisibleListener(this)
        SnackBarUtils.dismissSnackBar(context)
    }

    override fun onGroupVisible(tag: String?) {
        this.tag = tag
    }

    /**
     * A skip check stops everything, including the server log. Click URLs are fired only under the
     * old strategy or outside the operation scene (adFrom not 0), and only when the click span
     * check passes; the server click log is sent in every case that is not skipped.
     */
    private fun reportClickUrls(clickTaskId: String? = null) {
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }

        if (!newStrategy || adFrom != 0) {
            val isOperationScene = adFrom == 0
            val hasSpan = AdStatHelper.updateTimeIfSlide(AdStatHelper.getClickSpan(), isOperationScene, data)
            if (AdStatUtils.nullToTrue(hasSpan)) {
                if (!data.clickUrls.isNullOrEmpty()) {
                    // Example: shortTraceId "abc" and clickTaskId "42" give "abc-42"; if either is
                    // missing or empty, an empty string is sent.
                    val multiIds = if (!clickTaskId.isNullOrEmpty() && !data.shortTraceId.isNullOrEmpty()) {
                        data.shortTraceId + "-" + clickTaskId
                    } else {
                        ""
                    }
                    data.clickUrls?.forEach { clickUrl ->
                        val adTrackParams = TrackUrlBuilder.AdTrackParams(
                            "4",
                            "3",
                            mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                            listPosition = data.group?.jsonData?.mixSortInfo?.listPos,
                            multiIds = multiIds
                        )

                        // The track reporter is fetched again for every URL in the loop.
                        val iAdTrackReportManager =
                            ReadyGate.awaitInstance()
                                .build("/ad/track")
                                .navigation() as IAdTrackReportManager

                        iAdTrackReportManager.report(
                            AdTrackBean.fromTrackingDataWithRetry(
                                TrackUrlBuilder.createTrackData(data, 2),
                                TrackUrlBuilder.buildUrl(clickUrl, adTrackParams),
                                false
                            )
                        )
                    }
                } else {
                    // Reached when the span check passes but there are no click URLs; the server
                    // log below is still sent.
                    PictorialLog.logError(
                        logTag,
                        "[statOpen] clickUrl is wrong, url: ${data.clickUrls?.size}"
                    )
                }
            }
        }
        ServerLogReport.reportClickAdLog(
            data,
            "13",
            "0",
            2
        )
    }
}
