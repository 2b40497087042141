/*
 * Runs the download button under a large performance-ad image. It builds one DownloadBean and one
 * DownloadOptions from the ad data, gets an AdDownloadButton view model by package name, and
 * copies that view model's state and progress LiveData onto the button layout. A main click goes
 * one of two ways: a market path that changes the view model's state or opens the installed app,
 * or a preinstall path that restores a removable system app through a bound system service, driven
 * by three LiveEventBus events. attachButtonLayout must run before clicks, and onViewRecycled
 * undoes its binding and observer registration.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom.suit

import ad.download.AdDownloadButton
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MixSortInfo
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.stat.AdStatReporter
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManagerV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.ImageBottomButtonUIUtilV10
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.LargeImageAdBottomViewHolder
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.ui.view.adentry.download.AdDownloadStatReporter
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.utils.StatKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import app.slide3.SlidePage
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * One instance serves one ad page. The manager drives it through BottomButtonSuit, and the view
 * model calls back into it through AdVisibleListener, for example canQuickOpen. caseType 0 versus
 * non-zero changes the scene code, whether the view model is enabled, and which tracking runs.
 */
class PerfAdDownloadImageBottomButtonSuit10 constructor(
    override val context: Context,
    container: FrameLayout,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    data: BasePictorialData,
    private val serviceKey: String,
    private var currentVisibleGroupId: String?,
    private val isAdUpGesture: Boolean,
    private val suitsV10: SlidePage
) : ImageBottomButtonManagerV10.BottomButtonSuit, AdDownloadButton.AdVisibleListener {

    private var serviceConnected: Boolean = false
    /**
     * True only from bindService in attachButtonLayout until onViewRecycled, so unbinding and
     * observer removal happen only for a connection this instance made.
     */
    private var serviceBound: Boolean = false
    /**
     * Non-null only between onServiceConnected and a disconnect or recycle. recallDownloadApp
     * refuses to restore while it is null, so a recall event that arrives before the bind
     * completes only logs an error.
     */
    private var removableAppService: IRemovableApp? = null
    /**
     * Latches after the first successful recall result, so the quick open or the install
     * notification in onRecallAppResultMessage runs at most once per instance. Nothing in this
     * class resets it.
     */
    private var recallHandled: Boolean = false
    /**
     * Computed in attachButtonLayout. onMainClick takes the preinstall path only when this is true
     * and instant download support is off.
     */
    private var preInstallSupported: Boolean = false
    private var trackId: String? = null
    /**
     * Set by markPendingDownload when the user clicks from DOWNLOAD or FAILED. Cleared on every
     * click, on the quick-open stat, and when a download actually starts under the new strategy
     * with caseType 0.
     */
    private var pendingPackageName: String? = null
    private var buttonLayout: ImageBottomButtonLayout10? = null
    /**
     * Becomes true when the state passes through DOWNLOADING or INSTALLING, and quickOpen clears
     * it after any attempt. So an INSTALLED state only auto-opens the app if this instance first
     * saw a download or install. An app that was already installed when the page appeared stays
     * put.
     */
    private var quickOpenAllowed: Boolean = false
    /**
     * The observers are kept as fields so that onViewRecycled removes the same instances it
     * registered. A new Observer built at removal time would not match.
     */
    private val recallAppObserver: Observer<Int> = Observer(::recallDownloadApp)
    private val recallResultObserver: Observer<RecallAppResultMessage> = Observer(::onRecallAppResultMessage)
    private val notSupportedRecallObserver: Observer<String> = Observer(::removeSystemSupportedRecallablePackageNameList)

    /**
     * The hash suffix keeps the log lines of several suits that are alive at once apart.
     */
    private val logTag: String = "PerfAdDownloadImageBottomButtonSuit10_${this.hashCode()}"

    /**
     * Replaced by onPostSelect. buildDownloadBean rebinds the replacement into the bean.
     * downloadInfo and sceneSource below stay tied to the constructor data.
     */
    override var data: BasePictorialData = data

    /**
     * Read once at construction. Combined with caseType == 0, it decides whether the view model is
     * enabled, which stat flags reportPririNex gets, and whether trackOpenClick sends anything.
     */
    private var isNewStrategy: Boolean = AdRuleManager.isDownloadAdBehavior()
    private val privacyNoteView: AppCompatTextView = container.findViewById(R.id.tv_image_text_privacy_note)
    private var buttonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Taken from the constructor data and never refreshed, so package, quick-open flag and track
     * content stay fixed even after onPostSelect swaps data.
     */
    private val downloadInfo: DownloadInfo? = data.jsonData?.imagePromoteInfo?.downloadInfo
    /**
     * Lazy, so the developer info object is built only when the privacy note or the manager first
     * reads appDeveloperInfo.
     */
    private val appDeveloperInfoLazy: Lazy<AppDeveloperInfo> = lazy {
        AppDeveloperInfo(
            downloadInfo?.versionName,
            downloadInfo?.developer,
            downloadInfo?.privacyUrl,
            downloadInfo?.permissionUrl,
            downloadInfo?.appDescUrl
        )
    }

    /**
     * Picks a base report code by priority: first caseType != 0, then a one-slide ad, then the
     * default. A non-blank decoded trackContent replaces the base. For example, caseType 0 on a
     * one-slide ad gives the 230 code, unless trackContent decodes to a non-blank string, which is
     * used instead.
     */
    private val sceneSource: String = run {
        var base = when {
            caseType != 0 -> StatKeyConstants.getReportCode247()
            data.isOneSlideAd() -> StatKeyConstants.getReportCode230()
            else -> StatKeyConstants.getReportCode204()
        }
        val info = downloadInfo
        if (info != null) {
            val from = Base64Utils.decodeBase64ToString(info.trackContent)
            if (!from.isNullOrBlank()) base = from
        }
        base
    }

    private val downloadBean: DownloadBean
    private val downloadConfig: DownloadOptions

    // The bean must exist before the download view model is looked up by its package name.
    init {
        // The one bean that every later call shares. Install and open state, position and scene
        // are fixed here, and only pictorial data is rebound later. The tracking types passed, 2
        // and 3, are the same two types the track methods below look up in data.trackingDataList.
        downloadBean = DownloadBean().apply {
            pkgName = downloadInfo?.appPackage
            apkName = downloadInfo?.appName
            traceId = downloadInfo?.traceId
            channelId = data.jsonData?.adExtraData?.channel
            size = downloadInfo?.appSize ?: 0L
            imageId = data.imageId
            groupId = data.groupId
            position = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
            originGroupId = data.group?.originGroupId
            installState = 2
            openState = 2
            adCase = caseType
            sceneId = sceneSource
            trackingConfig = downloadInfo?.trackContent
            pictorialData = data
            adId = data.group?.originGroupId
            DownloadTrackingUtil.addTrackingList(
                this,
                data.trackingDataList,
                data.group?.startTime ?: 0L,
                data.group?.endTime ?: 0L,
                setOf(2, 3),
                context.hashCode(),
                logTag
            )
            shortTraceId = data.shortTraceId
        }
        // Context and lifecycle owner are wrapped in WeakReference, so holding these options does
        // not keep the page from being collected. code falls back to -1 when there is no download
        // info, and priority reuses caseType.
        downloadConfig = DownloadOptions().apply {
            showMem = true
            showCustom = true
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            contextRef = WeakReference(context)
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
            position = 2
            priority = caseType
            code = downloadInfo?.quickOpenApp ?: -1
            promoted = true
            promoteInfo = data.jsonData?.imagePromoteInfo
        }
    }

    private val downloadViewModelService: IDownloadViewModelService =
        ReadyGate.awaitInstance().navigation(IDownloadViewModelService::class.java)
    /**
     * buildDownloadBean rebinds the current data before the package name is read. A missing
     * package falls back to an empty key.
     */
    private val downloadViewModel: AdDownloadButton =
        downloadViewModelService.getDownloadViewModel(buildDownloadBean().pkgName ?: "")
    /**
     * Passed as the callback object to restoreRemovableApp on every recall.
     */
    private val recallConfig: RecallResultClient = RecallResultClient()
    /**
     * Both services are lazy, so they are looked up only when a quick-open check or a recall
     * notification first needs them.
     */
    private val slideImageServiceLazy: Lazy<ISlideImageService> = lazy {
        ReadyGate.awaitInstance().navigation(ISlideImageService::class.java)
    }
    private val notificationServiceLazy: Lazy<IDownloadNotificationService> = lazy {
        ReadyGate.awaitInstance().build("/mainapp/download_notification")
            .navigation() as IDownloadNotificationService
    }
    private val adJumpHandler: LargeImageAdJumpHandler = LargeImageAdJumpHandler(context)
    /**
     * Starts at 6. Each market click sets it to 70 or 6, and each preinstall click sets it to 61.
     * reportPririNex reads it, so a report uses the code from the most recent click path.
     */
    private var statCode: Int = 6
    /**
     * Filled from stored JSON in attachButtonLayout. A package is removed when its recall fails or
     * when any suit posts the not-supported event, which turns preinstall off only for clicks
     * routed after attach recomputes the flag.
     */
    private var systemRecallablePackages: MutableList<String> = mutableListOf()

    /**
     * Returns serviceKey, not data.groupId. The quick-open checks pass this key to getCurShowImage
     * and compare the result with data.groupId.
     */
    override fun getCurrentGroupId(): String = serviceKey

    override val appDeveloperInfo: AppDeveloperInfo
        get() = appDeveloperInfoLazy.value

    override fun getStyleKey(): String? = trackId

    /**
     * After swapping data, reports a show event carrying the view model's current button code, so
     * the report reflects the latest download state.
     */
    override fun onPostSelect(data: BasePictorialData) {
        this.data = data
        reportDownloadButtonState()
    }

    /**
     * Saves the ad context for the package before any path runs. Mix-sort fields take priority and
     * adExtraInfo or group fields are the fallback. For example, with no mixSortInfo, requestId
     * comes from adExtraInfo.reqId and the mix-sort flag is null.
     */
    override fun onMainClick() {
        val packageName = downloadInfo?.appPackage
        val imageInfo = data.group?.jsonData
        CommonMMKV.saveDownloadAdInfo(
            packageName ?: "",
            caseType,
            sceneSource,
            downloadInfo?.appid?.toString(),
            data.imageId,
            data.groupId,
            imageInfo?.mixSortInfo?.requestId ?: imageInfo?.adExtraInfo?.reqId,
            imageInfo?.mixSortInfo?.adRequestId ?: imageInfo?.adRequestId,
            (imageInfo?.mixSortInfo?.recallScore ?: imageInfo?.recallScore)?.toString(),
            imageInfo?.mixSortInfo?.requestScene?.toString(),
            imageInfo?.mixSortInfo?.isMixSort?.let { it == MixSortInfo.IS_MIX_SORT }
        )
        // Instant download support overrides preinstall. With support true, the market path runs
        // even if preInstallSupported is true. Otherwise preinstall wins when supported, and the
        // market path is the last resort.
        if (data.jsonData?.imagePromoteInfo?.isInstDownloadSupport == true) {
            downloadFromMarket(packageName)
        } else {
            if (preInstallSupported) {
                downloadFromPreInstall(packageName)
                return
            }
            downloadFromMarket(packageName)
        }
    }

    override fun onVisibleGroupChanged(groupId: String?) {
        currentVisibleGroupId = groupId
    }

    override fun onCancelClick() {
        // The state is read before the view model is reset, so the cancel report carries the
        // state the user cancelled from.
        val state = downloadViewModel.buttonState
        downloadViewModel.reset()
        handleButtonClick(state, true)
        // After a cancel the UI is forced back to DOWNLOAD at full progress directly, without
        // waiting for the view model's LiveData, and the stored buttonState follows.
        buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
            context,
            buttonLayout,
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            100.0f,
            isQuickOpenApp = downloadInfo?.quickOpenApp == 1,
            isShowAdUpGesture = this.isAdUpGesture
        )
    }

    /**
     * Order matters. The recallable list must be loaded before preInstallSupported is computed,
     * the layout must be set before updateButtonView and the LiveData observer draw into it, and
     * the config and listener are handed to the view model last.
     */
    override fun attachButtonLayout(view: ImageBottomButtonLayout10) {
        try {
            val gson = Gson()
            val removableAppNameList = CommonMMKV.getSystemSupportedRecallablePackageNameList()
            val aliasValue: Type = StringListTypeToken().getType()
            // An empty stored string leaves the list empty. Bad JSON or a non-list value throws,
            // the throw is caught and logged, and the list stays empty, which turns preinstall
            // off.
            if (removableAppNameList != "") {
                systemRecallablePackages = gson.fromJson<Any>(removableAppNameList, aliasValue) as MutableList<String>
            }
            PictorialLog.logInfo(
                logTag,
                "[onViewInit] mSystemSupportedRecallablePackageNameList is $systemRecallablePackages"
            )
        } catch (exception: Exception) {
            PictorialLog.logError(
                logTag,
                "[init] get systemSupportedRecallablePackageNameList error ! exception: ${exception.message}"
            )
        }
        val preInstallCapability = data.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability
        // Needs all three conditions. For example, capability 1 with the package in the stored
        // list gives true. Capability 0, a null capability or a missing package gives false, and
        // then no service is bound.
        preInstallSupported = preInstallCapability != null &&
                preInstallCapability == 1 &&
                (downloadInfo?.appPackage?.let { it in systemRecallablePackages } == true)
        if (preInstallSupported) {
            PictorialLog.logDebug(logTag, "binderService()")
            val intent = Intent()
            intent.component = ComponentName(
                "com.oplus.exsystemservice",
                "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
            )
            // Binding completes asynchronously. removableAppService stays null until
            // onServiceConnected, so recall requests in that window are refused.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            serviceBound = true
            // The recall event observers are registered only when there is a lifecycle owner.
            // Without one, the bound service can never be asked to restore.
            lifecycleOwner?.let { owner ->
                LiveEventBus.get("EVENT_SLIDE_PERF_AD_RECALL_APP", Int::class.java)
                    .observe(
                        owner,
                        recallAppObserver
                    )
                LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                    .observe(
                        owner,
                        recallResultObserver
                    )
                LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                    .observe(
                        owner,
                        notSupportedRecallObserver
                    )
            }
        }
        buttonLayout = view
        updateButtonView()
        initLiveDataObserver()
        downloadViewModel.setDownloadConfig(downloadConfig)
        downloadViewModel.addAdVisibleListener(this)
    }

    /**
     * Thin entry for the view model's callback, keyed by package and quick-open flag.
     */
    override fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean {
        return canQuickOpenPackage(appPkg, quickOpenApp)
    }

    override fun onDownloadStart(downloadOptions: DownloadOptions, downloadBean: DownloadBean): Boolean {
        return false
    }

    /**
     * The visible listener is removed on every recycle. It is also removed at lifecycle destroy by
     * initLiveDataObserver, so either event detaches this suit.
     */
    override fun onViewRecycled() {
        downloadViewModel.removeAdVisibleListener(this)
        // Observer removal and unbinding run whenever the service was bound. The connection
        // state and service reference are then cleared so a later bind starts fresh.
        if (serviceBound) {
            LiveEventBus.get("EVENT_SLIDE_PERF_AD_RECALL_APP", Int::class.java)
                .removeObserver(recallAppObserver)
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .removeObserver(recallResultObserver)
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .removeObserver(notSupportedRecallObserver)
            context.unbindService(serviceConnection)
            serviceBound = false
            serviceConnected = false
            removableAppService = null
        }
    }

    /**
     * Does nothing unless the slide page's group list is a LargeImageAdBottomViewHolder. Any
     * failure is logged at verbose level and swallowed, so the open flow continues.
     */
    fun refreshPanelLayout(actionType: String) {
        try {
            val holder = suitsV10.getGroupList() as? LargeImageAdBottomViewHolder
            holder?.let { it.refreshAdPanel(actionType) }
            PictorialLog.logDebug(
                logTag,
                "[refreshPanelLayout] Refreshing panel view data, actionType: $actionType"
            )
        } catch (exception: Throwable) {
            PictorialLog.logVerbose(logTag, "[refreshPanelLayout] Error: ${exception.message}")
        }
    }

    /**
     * The state is read once from the view model, and that value drives the stat, the
     * open-or-change branch and the state change, so all three agree.
     */
    private fun downloadFromMarket(pkgName: String?) {
        val instInstall = data.jsonData?.imagePromoteInfo?.appInstDownload
        val preInstall = data.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability
        PictorialLog.logInfo(
            logTag,
            "[downloadFromMarket] packageName: $pkgName start market download, instInstall: $instInstall, preInstallCapability: $preInstall"
        )
        val curState = downloadViewModel.buttonState
        PictorialLog.logInfo(
            logTag,
            "[downloadFromMarket] curState: $curState, isNewStrategy: $isNewStrategy, case:$caseType"
        )
        // For example, instant support true gives 70, and false or null gives 6. This runs before
        // the INSTALLING check, so even an ignored click updates statCode.
        statCode = if (data.jsonData?.imagePromoteInfo?.isInstDownloadSupport == true) 70 else 6
        // A click while installing is dropped before any stat or state change.
        if (curState == SelraTorButtonState.DOWNLOAD_INSTALLING) {
            return
        }
        // The view model is enabled only under the new strategy for caseType 0, and is disabled
        // for every other combination.
        downloadViewModel.setEnabled(isNewStrategy && caseType == 0)
        downloadViewModel.setButtonStyle(1)
        val clickTaskId = ClickSceneSeq.createSequenceId()
        // The click is reported with the pre-click state. For example, a click from DOWNLOAD
        // reports a download trigger and marks the package pending before changeState moves it on.
        handleButtonClick(curState, false, clickTaskId)
        // An installed app is opened instead of changing the download state. The panel is
        // refreshed first with the same action name that the open link uses.
        if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) {
            PictorialLog.logInfo(logTag, "[downloadFromMarket] adJumpHandler.startOpenLink !")
            refreshPanelLayout("click_open_button")
            adJumpHandler.startOpenLink(
                data,
                "click_open_button",
                suitsV10,
                downloadViewModel.appId,
                downloadViewModel.isDownloading,
                downloadViewModel.statusCode
            )
            downloadViewModelService.downloadStatusSdkStat(UnifiedDownloadStatus.INSTALLED, buildDownloadBean())
            return
        }
        downloadViewModel.changeState(buildDownloadBean(), downloadConfig, clickTaskId)
    }

    /**
     * Switches on this class's last UI state, buttonState, not on the view model's state, because
     * recall updates the UI without going through the view model. A click from PAUSE is reported
     * as a DOWNLOAD click.
     */
    private fun downloadFromPreInstall(pkgName: String?) {
        val clickTaskId = ClickSceneSeq.createSequenceId()
        when (buttonState) {
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                PictorialLog.logDebug(logTag, "[downloadFromPreInstall] installing, do not click !")
                return
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                statCode = 61
                // For an installed app this calls resumeDownload with the shared bean and config,
                // then reports the click as INSTALLED with the new task id.
                downloadViewModel.resumeDownload(downloadBean, downloadConfig, clickTaskId)
                handleButtonClick(SelraTorButtonState.DOWNLOAD_INSTALLED, false, clickTaskId)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_PAUSE -> {
                statCode = 61
                // Starts the download of type 6 with the shared bean, which is not rebound to the
                // current data first, unlike the market path.
                downloadViewModel.startDownloadOfType(6, downloadBean, downloadConfig)
                handleButtonClick(SelraTorButtonState.DOWNLOAD_DOWNLOAD, false, clickTaskId)
            }
            else -> {
                PictorialLog.logError(
                    logTag,
                    "[downloadFromPreInstall] invalid button state : $buttonState, pkgName : $pkgName"
                )
            }
        }
    }

    /**
     * Mutates and returns the single shared bean, so every caller gets the same object with the
     * latest data bound.
     */
    private fun buildDownloadBean(): DownloadBean {
        downloadBean.bindPictorialData(data)
        return downloadBean
    }

    private fun getNotificationService(): IDownloadNotificationService {
        return notificationServiceLazy.value
    }

    private fun getSlideImageService(): ISlideImageService {
        return slideImageServiceLazy.value
    }

    /**
     * Request and trace ids fall back from mixSortInfo to adExtraInfo. adRequestId falls back to
     * an empty string instead of null.
     */
    private fun buildStatData(): DownloadShowClickBaseUnit.StatData {
        return DownloadShowClickBaseUnit.StatData(
            data,
            1,
            caseType,
            sceneSource,
            null,
            data.group?.originGroupId,
            downloadInfo?.appPackage,
            null,
            requestId = data.group?.jsonData?.mixSortInfo?.requestId ?: data.group?.jsonData?.adExtraInfo?.reqId,
            adRequestId = data.group?.jsonData?.mixSortInfo?.adRequestId ?: "",
            traceId = data.group?.jsonData?.mixSortInfo?.traceid ?: data.group?.jsonData?.adExtraInfo?.traceId
        )
    }

    /**
     * With no lifecycle owner nothing is observed, so the button only changes through the direct
     * updateButtonUI calls elsewhere in this class.
     */
    private fun initLiveDataObserver() {
        val owner = lifecycleOwner ?: return
        downloadViewModel.getStateAndProgress().observe(owner) { pair ->
            PictorialLog.logDebug(logTag, "[initLiveDataObserver] state and progress: $pair ")
            val (state, progress) = pair
            // buttonState keeps whatever updateButtonUI returns. The preinstall click path and the
            // recall result path both rely on that stored value.
            buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
                context,
                buttonLayout,
                state,
                progress,
                isQuickOpenApp = downloadInfo?.quickOpenApp == 1,
                isShowAdUpGesture = isAdUpGesture
            )
            // Runs after the UI update, so an INSTALLED state draws first and then may launch
            // quickOpen.
            applyButtonStateSideEffect(state)
            // Only a fresh start from zero sends start-download tracking. Under the new strategy
            // with caseType 0, the deferred tracking report is sent then as well.
            if (state == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                trackStartDownload()
                if (isNewStrategy && caseType == 0) {
                    reportPririNex(false, true)
                    pendingPackageName = null
                }
            }
        }
        // On destroy the visible listener is detached. Errors from the removal are swallowed by
        // runCatching.
        owner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    runCatching {
                        downloadViewModel.removeAdVisibleListener(this@PerfAdDownloadImageBottomButtonSuit10)
                    }
                }
            }
        )
    }

    /**
     * The label depends on the quick-open flag and the up-gesture flag. The privacy note is bound
     * even when no layout is attached.
     */
    private fun updateButtonView() {
        buttonLayout?.let {
            val globalContext = it.context
            it.text = globalContext.getString(
                QuickOpenUtils.getDownloadTextId(
                    downloadInfo?.quickOpenApp == 1,
                    isAdUpGesture
                )
            )
        }
        ImageBottomButtonUIUtilV10.bindPrivacyNote(privacyNoteView, appDeveloperInfo)
    }

    /**
     * All three conditions must hold: the app is quick-open capable, the page's currently shown
     * image belongs to this data's group, and a download or install was seen since the last
     * quickOpen.
     */
    private fun isCurrentGroupQuickOpenable(): Boolean {
        val imageService = getSlideImageService()
        val curShowImage = imageService.getCurShowImage(getCurrentGroupId())
        PictorialLog.logInfo(
            logTag,
            "curGroupId=${curShowImage?.group}, data.groupId=${data.groupId}, isQuickOpenAllow=$quickOpenAllowed"
        )
        return QuickOpenUtils.isQuickOpenApp(downloadInfo) &&
                curShowImage?.groupId == data.groupId &&
                quickOpenAllowed
    }

    /**
     * Adds two checks to isCurrentGroupQuickOpenable: the caller's flag must be 1, and the package
     * must match this ad's package. A call for another app returns false.
     */
    private fun canQuickOpenPackage(appPkg: String?, quickOpenApp: Int): Boolean {
        val imageService = getSlideImageService()
        val curGroupId = imageService.getCurShowImage(getCurrentGroupId())?.group
        PictorialLog.logInfo(
            logTag,
            "curGroupId=$curGroupId, data.groupId=${data.groupId}, isQuickOpenAllow=$quickOpenAllowed"
        )
        return isCurrentGroupQuickOpenable() &&
                quickOpenApp == 1 &&
                appPkg == downloadInfo?.appPackage
    }

    /**
     * Results for other packages are ignored. On failure, the package leaves the recallable list,
     * every suit is told through the not-supported event, and the UI returns to DOWNLOAD at zero
     * progress.
     */
    private fun onRecallAppResultMessage(message: RecallAppResultMessage) {
        val packageName = message.packageName
        if (packageName != null && packageName == downloadInfo?.appPackage) {
            if (message.result != 1) {
                val failMessage = BaseApplication.getInstance().getString(
                    R.string.recall_app_fail_please_download_again
                )
                SnackBarUtils.showSnackBar(context, failMessage, 0)
                systemRecallablePackages.remove(message.packageName)
                LiveEventBus.get<Any>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE").post(message.packageName)
                buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
                    context,
                    buttonLayout,
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0.0f,
                    isShowAdUpGesture = isAdUpGesture
                )
                PictorialLog.logError(logTag, "[onRecallAppResultMessage] recall app install fail !")
                return
            }
            // The extra action runs only if the UI showed INSTALLING or INSTALLED, which
            // recallDownloadApp sets. A quick-open app on an unsecured keyguard is opened;
            // otherwise an install notification is shown, and only the first success does either.
            if ((SelraTorButtonState.DOWNLOAD_INSTALLING == buttonState ||
                        SelraTorButtonState.DOWNLOAD_INSTALLED == buttonState)
            ) {
                if (downloadInfo?.quickOpenApp == 1 &&
                    QuickOpenUtils.isKeyguardUnsecure() &&
                    !recallHandled
                ) {
                    quickOpen()
                    recallHandled = true
                } else if (!recallHandled) {
                    val notificationService = getNotificationService()
                    val appContext = BaseApplication.getInstance()
                    val percent = 100.0f
                    notificationService.showDownloadNotificationIntercept(
                        appContext,
                        downloadInfo?.appPackage,
                        0L,
                        percent,
                        7,
                        downloadInfo?.appName,
                        2,
                        null,
                        false
                    )
                    recallHandled = true
                }
                PictorialLog.logInfo(logTag, "[onRecallAppResultMessage] recall app install complete !")
            }
            // Every successful result for this package ends with the UI at INSTALLED, whichever
            // branch ran above.
            buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
                context,
                buttonLayout,
                SelraTorButtonState.DOWNLOAD_INSTALLED,
                100.0f,
                isShowAdUpGesture = isAdUpGesture
            )
        }
    }

    /**
     * Opens the app only when the current group may quick-open. The state used for the stat is
     * read after startDownload, so it reflects the view model's response.
     */
    private fun quickOpen() {
        val curState: SelraTorButtonState
        if (isCurrentGroupQuickOpenable()) {
            PictorialLog.logInfo(
                logTag,
                "[quickOpenApp] curState: ${downloadViewModel.buttonState}, adJumpHandler.startOpenLink !"
            )
            val clickTaskId = ClickSceneSeq.createSequenceId()
            downloadViewModel.startDownload(buildDownloadBean(), downloadConfig, clickTaskId)
            refreshPanelLayout("click_open_button")
            curState = downloadViewModel.buttonState
            downloadViewModel.setEnabled(isNewStrategy && caseType == 0)
            downloadViewModel.setButtonStyle(1)
            adJumpHandler.startOpenLink(
                data,
                "click_open_button",
                suitsV10,
                downloadViewModel.appId,
                downloadViewModel.isDownloading,
                downloadViewModel.statusCode
            )
            downloadViewModelService.downloadStatusSdkStat(UnifiedDownloadStatus.INSTALLED, buildDownloadBean())
            statClickQuickOpen(curState, false, clickTaskId)
        }
        // Cleared even when nothing opened, so a later INSTALLED state cannot auto-open without
        // another download or install phase.
        quickOpenAllowed = false
    }

    /**
     * Only event value 1 with a connected service starts a restore. The UI moves to INSTALLING
     * before the call, so a later success result finds INSTALLING and can quick-open or notify.
     */
    private fun recallDownloadApp(state: Int) {
        if (state == 1 && removableAppService != null) {
            try {
                PictorialLog.logInfo(logTag, "[recallDownloadApp] start recall app !")
                buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
                    context,
                    buttonLayout,
                    SelraTorButtonState.DOWNLOAD_INSTALLING,
                    100.0f,
                    isShowAdUpGesture = isAdUpGesture
                )
                // Setting the INSTALLING side effect here turns quickOpenAllowed on for the coming
                // result.
                applyButtonStateSideEffect(SelraTorButtonState.DOWNLOAD_INSTALLING)
                val extras = Bundle()
                extras.putString("installer", BaseApplication.getInstance().getPackageName())
                // The installer extra carries this app's own package name.
                removableAppService?.restoreRemovableApp(downloadInfo?.appPackage, recallConfig, extras)
                onDownloadStarted(61)
                return
            } catch (exception: Exception) {
                PictorialLog.logError(logTag, "[recallDownloadApp] error !")
                buttonState = ImageBottomButtonUIUtilV10.updateButtonUI(
                    context,
                    buttonLayout,
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0.0f,
                    isShowAdUpGesture = isAdUpGesture
                )
                return
            }
        }
        PictorialLog.logError(logTag, "[recallDownloadApp] service is not connected !")
    }

    /**
     * Removing a missing package does nothing, so the event this suit posts for itself is
     * harmless.
     */
    private fun removeSystemSupportedRecallablePackageNameList(packageName: String) {
        systemRecallablePackages.remove(packageName)
        PictorialLog.logInfo(
            logTag,
            "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $packageName"
        )
    }

    // Connection to the system service that restores preinstalled removable apps.
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            PictorialLog.logDebug(logTag, "onServiceConnected")
            // asInterface turns the raw binder into the service interface. Until this runs, recall
            // requests are refused.
            removableAppService = IRemovableApp.Stub.asInterface(service)
            serviceConnected = true
        }

        // The binding itself is kept. Only the reference and flag are cleared, and unbinding is
        // left to onViewRecycled.
        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(logTag, "onServiceDisconnected")
            serviceConnected = false
            removableAppService = null
        }
    }

    /**
     * Repeats the start handling of the LiveData path for recall, which does not go through the
     * view model's state stream.
     */
    private fun onDownloadStarted(code: Int) {
        trackStartDownload()
        if (isNewStrategy && caseType == 0) {
            reportPririNex(false, true)
            pendingPackageName = null
        }
    }

    /**
     * PREPARE clicks are ignored entirely, including the pending marker. Any other state clears
     * the marker, reports the click, and then opens tracking for INSTALLED or marks a pending
     * download for DOWNLOAD and FAILED.
     */
    private fun handleButtonClick(
        curState: SelraTorButtonState,
        isCancel: Boolean,
        clickTaskId: String? = null
    ) {
        if (curState == SelraTorButtonState.DOWNLOAD_PREPARE) {
            return
        }
        pendingPackageName = null
        val progress = downloadViewModel.progress
        PictorialLog.logInfo(
            logTag,
            "[statClick] app: ${downloadInfo?.appPackage}, state: $curState, isCancel: $isCancel"
        )
        AdDownloadStatReporter.reportAdDownloadClickV10(
            buildStatData(),
            1,
            DownloadStatReporter2.getTriggerName(curState, isCancel),
            false,
            downloadViewModel.appId,
            progress,
            if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) clickTaskId else null,
            if (isNewStrategy) 3 else 2
        )
        when (curState) {
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                trackOpenClick(clickTaskId)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_FAILED -> {
                markPendingDownload(buildDownloadBean().pkgName ?: "")
            }
            else -> {
            }
        }
    }

    /**
     * Same report shape as handleButtonClick, but with a fixed auto-open trigger and the
     * open-event tracking, which is not gated by strategy.
     */
    private fun statClickQuickOpen(
        curState: SelraTorButtonState,
        isCancel: Boolean,
        clickTaskId: String?
    ) {
        pendingPackageName = null
        val progress = downloadViewModel.progress
        PictorialLog.logInfo(
            logTag,
            "[statClickQuickOpen] app: ${downloadInfo?.appPackage}, state: $curState, isCancel: $isCancel"
        )
        AdDownloadStatReporter.reportAdDownloadClickV10(
            buildStatData(),
            1,
            "trigger_auto_open",
            false,
            downloadViewModel.appId,
            progress,
            if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) clickTaskId else null,
            if (isNewStrategy) 3 else 2
        )
        trackOpenAdEvent(clickTaskId)
    }

    /**
     * For example, under the new strategy with caseType 0 the tracking flag is false here, and
     * tracking is sent later when the download actually starts. Any other combination tracks at
     * click time.
     */
    private fun markPendingDownload(packageName: String) {
        reportPririNex(true, !isNewStrategy || caseType != 0)
        pendingPackageName = packageName
    }

    private fun reportDownloadButtonState() {
        val buttonState = downloadViewModel.buttonState
        AdDownloadStatReporter.reportLargeAdBottomButtonShow(
            buildStatData(),
            DownloadStatReporter2.getButtonCode(buttonState)
        )
    }

    /**
     * Every call carries the current statCode, so the value depends on which click path ran last.
     */
    private fun reportPririNex(statClickUnit: Boolean, statTracking: Boolean) {
        AdStatReporter.reportPerfAdDownloadClick(
            data,
            statClickUnit,
            statTracking,
            caseType,
            statCode
        )
    }

    /**
     * Skipped for the new strategy with caseType 0, and also when the skip check or the click-span
     * update says no, or when there is no tracking data.
     */
    private fun trackOpenClick(clickTaskId: String?) {
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        if (!isNewStrategy || caseType != 0) {
            if (!AdStatUtils.nullToTrue(AdStatHelper.updateTimeIfSlide(AdStatHelper.getClickSpan(), caseType == 0, data))) {
                return
            }
            if (data.trackingDataList.isNullOrEmpty()) {
                PictorialLog.logError(logTag, "[trackOpen] trackingDataList is wrong, url: ${data.trackingDataList?.size}")
                return
            }
            val shortTraceId = data.shortTraceId
            // For example, shortTraceId "s1" and click task "7" give "s1-7". If either is missing,
            // the trace id is empty.
            val traceId = if (shortTraceId.isNullOrEmpty() || clickTaskId.isNullOrEmpty()) {
                ""
            } else {
                "${data.shortTraceId}-$clickTaskId"
            }
            // Only the first type-2 entry is used, and one track request is sent per URL in it.
            data.trackingDataList?.find { it?.type == 2 }?.let { trackingData ->
                trackingData.urls?.forEach { url ->
                    val trackParams = TrackUrlBuilder.AdTrackParams(
                        "4",
                        "3",
                        mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                        listPos = data.group?.jsonData?.mixSortInfo?.listPos,
                        traceId = traceId
                    )
                    (ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation() as IAdTrackReportManager)
                        .sendTrack(
                            AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                                trackingData,
                                TrackUrlBuilder.buildUrl(url, trackParams),
                                true
                            )
                        )
                }
            }
        }
    }

    /**
     * Like trackOpenClick but with no strategy gate and a different first track parameter, so
     * auto-opens are always tracked when data allows.
     */
    private fun trackOpenAdEvent(clickTaskId: String?) {
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        if (!AdStatUtils.nullToTrue(AdStatHelper.updateTimeIfSlide(AdStatHelper.getClickSpan(), caseType == 0, data))) {
            return
        }
        if (data.trackingDataList.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[trackOpen] trackingDataList is wrong, url: ${data.trackingDataList?.size}")
            return
        }
        data.trackingDataList?.find { it?.type == 2 }?.let { trackingData ->
            val shortTraceId = data.shortTraceId
            val traceId = if (clickTaskId.isNullOrEmpty() || shortTraceId.isNullOrEmpty()) {
                ""
            } else {
                "${data.shortTraceId}-$clickTaskId"
            }
            trackingData.urls?.forEach { url ->
                val trackParams = TrackUrlBuilder.AdTrackParams(
                    "10",
                    "3",
                    mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                    listPos = data.group?.jsonData?.mixSortInfo?.listPos,
                    traceId = traceId
                )
                (ReadyGate.awaitInstance()
                    .build("/ad/track")
                    .navigation() as IAdTrackReportManager)
                    .sendTrack(
                        AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                            trackingData,
                            TrackUrlBuilder.buildUrl(url, trackParams),
                            true
                        )
                    )
            }
        }
    }

    /**
     * Uses the first type-3 entry, with no trace id and no click-span gate, unlike the two open
     * trackers.
     */
    private fun trackStartDownload() {
        if (CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            return
        }
        if (data.trackingDataList.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[trackStartDownload] clickUrl is wrong, url: ${data.trackingDataList?.size}")
            return
        }
        data.trackingDataList?.find { it?.type == 3 }?.let { trackingData ->
            trackingData.urls?.forEach { url ->
                val trackParams = TrackUrlBuilder.AdTrackParams(
                    "2",
                    "6",
                    mixIndex = data.group?.jsonData?.mixSortInfo?.mixIndex,
                    listPos = data.group?.jsonData?.mixSortInfo?.listPos
                )
                (ReadyGate.awaitInstance()
                    .build("/ad/track").navigation() as IAdTrackReportManager)
                    .sendTrack(
                        AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                            trackingData,
                            TrackUrlBuilder.buildUrl(url, trackParams),
                            true
                        )
                    )
            }
        }
    }

    /**
     * DOWNLOADING and INSTALLING allow a later quick open, INSTALLED tries it, and other states
     * leave the flag as it is.
     */
    private fun applyButtonStateSideEffect(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                quickOpenAllowed = true
            }
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                quickOpenAllowed = true
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                quickOpen()
            }
            else -> {
            }
        }
    }

    /**
     * The subclass keeps the List<String> generic type at runtime, so Gson can parse the stored
     * JSON as a list of strings despite type erasure.
     */
    private class StringListTypeToken : TypeToken<List<String>>()
}
