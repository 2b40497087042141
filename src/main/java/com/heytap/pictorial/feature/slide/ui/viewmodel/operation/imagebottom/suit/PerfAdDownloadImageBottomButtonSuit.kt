/*
 * Drives the bottom download button of a performance ad. On attach it decides between restoring an
 * already-removable app through a bound system service (the pre-install path) and the regular
 * download view model. The view model's state/progress LiveData then repaints the button, arms and
 * fires quick-open, and sends start-download tracking. Clicks go through onButtonClick to
 * downloadFromMarket or downloadFromPreInstall, and both report through handleButtonClick. The
 * pre-install path also listens to three LiveEventBus events: a recall request, a recall result
 * and a not-supported notice. attachLayout must run before clicks because it sets
 * preInstallSupported, the layout and the observers, and onViewRecycled undoes the listener,
 * observers and binding. mButtonState is shared by the observer, click and recall paths.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter
import com.heytap.pictorial.feature.slide.stat.DownloadStatReporter2
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.Base64Utils
import com.heytap.pictorial.core.stat.AdStatReporter
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.slide.ui.view.adentry.download.AdDownloadStatReporter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import ad.download.AdDownloadButton
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Image bottom button suit for performance ads: supports recall install of removable apps
 * as well as regular ad download.
 *
 * - The download state is observed directly via downloadViewModel.getStateAndProgress()
 * - Quick-open logic is handled internally by this class
 */
class PerfAdDownloadImageBottomButtonSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String,
    private var currentVisibleGroupId: String? = null,
    private val isAdUpGesture: Boolean
) : ImageBottomButtonManager.BottomButtonSuit, AdDownloadButton.AdVisibleListener {

    /**
     * Read once from the constructor's data. onDataChanged replaces data but not this field, so
     * appDeveloperInfo, the bean's package and the stat package name keep the construction-time
     * download info.
     */
    private val downloadInfo: DownloadInfo? = data.jsonData?.imagePromoteInfo?.downloadInfo
    /**
     * The hashCode suffix keeps log lines from different instances apart. The same tag is also
     * handed to DownloadTrackingUtil.
     */
    private val logTag = "PerfAdDownloadImageBottomButtonSuit_" + hashCode()

    // Whether the new ad download strategy is enabled
    private var isNewStrategy = AdRuleManager.isDownloadAdBehavior()

    // Current button state
    private var mButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Built on first read. A null downloadInfo yields an AppDeveloperInfo whose five fields are
     * all null.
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

    /**
     * A page id decoded from trackContent wins when it is non-blank. Otherwise a non-zero caseType
     * takes the common code, caseType 0 on a one-slide ad takes the ad code, and anything else
     * takes the video code. Example: caseType 2 with no decodable page id gives the common code.
     */
    private val statScene: String = run {
        val defaultValue = when {
            caseType != 0 -> StatKeyConstants.getReportCodeCommon()
            data.isOneSlideAd() -> StatKeyConstants.getReportCodeAd()
            else -> StatKeyConstants.getReportCodeVideo()
        }
        // A null downloadInfo, a null decode result and a blank page id all fall back to
        // defaultValue.
        downloadInfo?.let { info -> Base64Utils.getPageIdFromBase64(info.trackContent)?.takeIf { it.isNotBlank() } }
            ?: defaultValue
    }

    // DownloadBean (for regular ad download)
    private val downloadBean = DownloadBean().apply {
        // The bean is built once and reused. prepareDownloadBean rebinds the current data on each
        // call, and the fields read from downloadInfo stay null when there is no download info
        // (size becomes 0).
        pkgName = downloadInfo?.appPackage
        apkName = downloadInfo?.appName
        traceId = downloadInfo?.traceId
        channelId = this@PerfAdDownloadImageBottomButtonSuit.data.jsonData?.adExtraData?.channel
        size = downloadInfo?.appSize ?: 0L
        imageId = this@PerfAdDownloadImageBottomButtonSuit.data.imageId
        groupId = this@PerfAdDownloadImageBottomButtonSuit.data.groupId
        position = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
        originGroupId = this@PerfAdDownloadImageBottomButtonSuit.data.group?.originGroupId
        installState = 2
        openState = 2
        adCase = caseType
        sceneId = statScene
        trackingConfig = downloadInfo?.trackContent
        pictorialData = this@PerfAdDownloadImageBottomButtonSuit.data
        adId = this@PerfAdDownloadImageBottomButtonSuit.data.group?.originGroupId
        // Hands the data's tracking list to DownloadTrackingUtil with the type set {2, 3}, the
        // group's start and end times (0 when there is no group) and the context hash. Types 2 and
        // 3 are also the entries the open and start-download tracking below pick from.
        DownloadTrackingUtil.addTrackingList(
            this,
            this@PerfAdDownloadImageBottomButtonSuit.data.trackingDataList,
            this@PerfAdDownloadImageBottomButtonSuit.data.group?.startTime ?: 0L,
            this@PerfAdDownloadImageBottomButtonSuit.data.group?.endTime ?: 0L,
            setOf(2, 3),
            context.hashCode(),
            logTag
        )
        shortTraceId = this@PerfAdDownloadImageBottomButtonSuit.data.shortTraceId
    }

    /**
     * Shared by setDownloadConfig in attachLayout and every start, resume and quick-open call. The
     * weak references keep the options from holding the lifecycle owner and context. code is -1
     * when there is no download info.
     */
    private val downloadConfig: DownloadOptions = DownloadOptions().apply {
        showMem = true
        showCustom = true
        lifecycleOwnerRef = WeakReference(lifecycleOwner)
        contextRef = WeakReference(context)
        delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
        position = 2
        priority = caseType
        code = downloadInfo?.quickOpenApp ?: -1
        promoted = true
        promoteInfo = this@PerfAdDownloadImageBottomButtonSuit.data.jsonData?.imagePromoteInfo
    }

    /**
     * Property initialisers run in declaration order, so this service is resolved before
     * downloadViewModel, which needs it for the package-keyed view model.
     */
    private val downloadService = ReadyGate.awaitInstance()
        .navigation(IDownloadViewModelService::class.java)

    // DownloadViewModel (for regular ad download, state is observed directly via LiveData)
    private val downloadViewModel: AdDownloadButton = downloadService
        .getDownloadViewModel(prepareDownloadBean().pkgName ?: "")

    /**
     * Resolved lazily, on the first quick-open check.
     */
    private val slideImageService by lazy {
        ReadyGate.awaitInstance().navigation(ISlideImageService::class.java)
    }

    // === Recall-install related fields ===
    private var mSystemSupportedRecallablePackageNameList: MutableList<String> = ArrayList()
    /**
     * Follows the connection callbacks, while mServiceBound is set as soon as bindService is
     * called. The two can therefore differ until the connection arrives.
     */
    private var mServiceConnected = false
    private var mServiceBound = false
    /**
     * Null until onServiceConnected and again after a disconnect or unbind. recallDownloadApp
     * refuses to act while it is null.
     */
    private var mRemovableAppService: IRemovableApp? = null
    private val recallResultClient = RecallResultClient()
    /**
     * The observers are kept as fields so that onViewRecycled can remove the same instances it
     * registered.
     */
    private val recallAppObserver: Observer<Int> = Observer(::recallDownloadApp)
    private val recallResultObserver: Observer<RecallAppResultMessage> = Observer(::onRecallAppResultMessage)
    private val notSupportedRecallObserver: Observer<String> = Observer(::removeSystemSupportedRecallablePackageNameList)

    /**
     * The connection keeps mServiceConnected and mRemovableAppService in step. onViewRecycled
     * unbinds whenever the service was bound.
     */
    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            PictorialLog.logDebug(logTag, "onServiceConnected")
            // The service becomes usable only here. Binding is asynchronous, so a recall request
            // that arrives earlier is only logged.
            mRemovableAppService = IRemovableApp.Stub.asInterface(service)
            mServiceConnected = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(logTag, "onServiceDisconnected")
            mServiceConnected = false
            mRemovableAppService = null
        }
    }

    /**
     * Set in attachLayout. Before that, updateButtonText does nothing and the UI util receives a
     * null layout.
     */
    private var buttonLayout: ImageBottomButtonLayout? = null

    /**
     * Resolved by route path on first use. The cast throws if the route yields a different type.
     */
    val downloadNotificationService: IDownloadNotificationService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/download_notification").navigation() as IDownloadNotificationService
    }

    // === Quick-open related fields ===
    // Quick-open download start flag
    private var isQuickOpen = false

    // Track sequences
    private var mSequenceId: String? = null
    /**
     * Holds the package of a download started from DOWNLOAD or FAILED (markPendingDownload). Click
     * reports, quick-open reports and new-strategy start tracking clear it.
     */
    private var pkgName: String? = null

    // === Recall-install related methods ===

    private fun binderService() {
        PictorialLog.logDebug(logTag, "binderService()")
        // The explicit component targets the removable-app system service. BIND_AUTO_CREATE starts
        // that service if needed, and the result comes back later through mConnection.
        val intent = Intent()
        intent.component = ComponentName(
            "com.oplus.exsystemservice",
            "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
        )
        context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
        mServiceBound = true
    }

    private fun registerObserver() {
        // Without a lifecycle owner no recall events are observed, so the pre-install path never
        // receives requests or results. With an owner, the observers end with its lifecycle.
        val owner = lifecycleOwner ?: return
        LiveEventBus.get("EVENT_SLIDE_PERF_AD_RECALL_APP", Int::class.java)
            .observe(owner, recallAppObserver)
        LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
            .observe(owner, recallResultObserver)
        LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
            .observe(owner, notSupportedRecallObserver)
    }

    // === Quick-open related methods ===

    private fun initStateObserver() {
        // Without a lifecycle owner the button never follows the view model's state, and
        // quick-open is never armed.
        val owner = lifecycleOwner ?: return
        downloadViewModel.getStateAndProgress().observe(owner) { pair ->
            PictorialLog.logDebug(logTag, "[initLiveDataObserver] state and progress: $pair ")
            // The first value of the pair is the button state and the second is the progress.
            val state = pair.first
            val progress = pair.second
            // Update button state
            mButtonState = ImageBottomButtonUIUtil.updateButtonState(
                context, buttonLayout, state, progress, null, null,
                false, downloadInfo?.quickOpenApp == 1, isAdUpGesture
            )
            // Handle quick-open logic
            handleStateChange(state)
            // Track download start only when DOWNLOAD_START_DOWNLOAD_FROM_ZERO fires
            if (state == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                trackStartDownload()
                // Under the new strategy with caseType 0, markPendingDownload skips tracking, so
                // the tracking part of the report is sent here instead, once the download really
                // starts from zero, using the current clickType.
                if (isNewStrategy && caseType == 0) {
                    reportPririNex(false, true)
                    pkgName = null
                }
            }
        }

        // This is a second removal path for the visible listener besides onViewRecycled. The
        // qualified this is needed because a plain this would mean this lifecycle observer, and
        // failures are swallowed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                try {
                    // Runs when the owner is destroyed, even if onViewRecycled already removed the
                    // listener, which is why failures are ignored here.
                    downloadViewModel.removeAdVisibleListener(this@PerfAdDownloadImageBottomButtonSuit)
                } catch (t: Throwable) {
                    // ignore
                }
            }
        })
    }

    /**
     * The text resource depends on quick-open support (false when there is no download info) and
     * on the up-gesture flag. Nothing happens before a layout is attached.
     */
    private fun updateButtonText() {
        buttonLayout?.let { layout ->
            layout.text = (
                layout.context.getString(
                    QuickOpenUtils.getDownloadTextId(downloadInfo != null && downloadInfo.quickOpenApp == 1, isAdUpGesture)
                )
            )
        }
    }

    /**
     * All three conditions must hold. Example: a quick-open app that finished installing after the
     * user swiped to another image fails the group check, so it is not opened.
     */
    private fun isQuickOpenAllowed(): Boolean {
        val curShowImage = slideImageService.getCurShowImage(serviceKey)
        val curGroupId = curShowImage?.group
        val itemGroupId = data.groupId
        PictorialLog.logInfo(
            logTag,
            "curGroupId=$curGroupId, data.groupId=$itemGroupId, isQuickOpenAllow=$isQuickOpen"
        )
        // Require: app supports quick-open + the item is the one currently shown + isQuickOpen flag is true
        return QuickOpenUtils.isQuickOpenApp(downloadInfo)
            && curShowImage?.groupId == data.groupId
            && isQuickOpen
    }

    /**
     * DOWNLOADING or INSTALLING arms the flag and INSTALLED consumes it. Quick-open therefore
     * fires only for an install this suit saw in progress, either through the view model or
     * through recallDownloadApp.
     */
    private fun handleStateChange(state: SelraTorButtonState) {
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOADING,
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                isQuickOpen = true
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                startQuickOpenDownload()
            }
            else -> {}
        }
    }

    /**
     * The flag is cleared whether or not the open happened, so a later INSTALLED emission does not
     * open the app a second time. The state reported is the one read right after startQuickOpen.
     */
    private fun startQuickOpenDownload() {
        if (isQuickOpenAllowed()) {
            val localSequenceId = ClickSceneSeq.createSequenceId()
            downloadViewModel.startQuickOpen(prepareDownloadBean(), downloadConfig, localSequenceId)
            val state = downloadViewModel.buttonState
            downloadViewModel.setEnabled(isNewStrategy && caseType == 0)
            downloadViewModel.setButtonStyle(1)
            statClickQuickOpen(state, false, localSequenceId)
        }
        isQuickOpen = false
    }

    /**
     * This function shares its name with the Boolean flag. It is true only when quick-open is
     * allowed, quickOpenApp is 1 and the package matches this ad's app.
     */
    private fun isQuickOpen(appPkg: String?, quickOpenApp: Int): Boolean {
        val curShowImage = slideImageService.getCurShowImage(serviceKey)
        val curGroupId = curShowImage?.group
        val itemGroupId = data.groupId
        PictorialLog.logInfo(
            logTag,
            "curGroupId=$curGroupId, data.groupId=$itemGroupId, isQuickOpenAllow=$isQuickOpen"
        )
        return if (isQuickOpenAllowed() && quickOpenApp == 1) {
            appPkg == downloadInfo?.appPackage
        } else {
            false
        }
    }

    // === ImageBottomButtonHost interface implementation ===

    override val tagKey: String? get() = mSequenceId

    /**
     * Returns serviceKey, the key used for getCurShowImage, not a group id from data.
     */
    override val currentGroupId: String get() = serviceKey

    /**
     * Only data is replaced. downloadInfo, statScene and downloadConfig keep their construction
     * values, and the bean picks up the new data on the next prepareDownloadBean.
     */
    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    override fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean {
        return isQuickOpen(appPkg, quickOpenApp)
    }

    /**
     * Always returns false.
     */
    override fun onDownloadStart(
        downloadConfig: DownloadOptions,
        downloadBean: DownloadBean
    ): Boolean = false

    /**
     * Reads the state before resetting the view model, then reports the cancel using that state.
     * The button is then forced back to DOWNLOAD.
     */
    override fun onCancelClick() {
        val state = downloadViewModel.buttonState
        downloadViewModel.reset()
        handleButtonClick(state, true)
        // Whatever state the view model held, the button is repainted as DOWNLOAD, with progress
        // 100.
        mButtonState = ImageBottomButtonUIUtil.updateButtonState(
            context, buttonLayout,
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            100f, null, null,
            false, downloadInfo?.quickOpenApp == 1, isAdUpGesture
        )
    }

    /**
     * Instant-download support takes priority. Otherwise the pre-install decision made in
     * attachLayout applies, and it is false if attachLayout has not run.
     */
    override fun onButtonClick() {
        val pkgName = downloadInfo?.appPackage
        // === Regular download ===
        val instDownload = data.jsonData?.imagePromoteInfo?.isInstDownloadSupport == true
        if (instDownload) {
            downloadFromMarket(pkgName)
        } else if (preInstallSupported) {
            // === Pre-install logic ===
            downloadFromPreInstall(pkgName)
        } else {
            // === Not supported, go directly to market download ===
            downloadFromMarket(pkgName)
        }
    }

    override fun attachLayout(view: ImageBottomButtonLayout) {
        try {
            val gson = Gson()
            // The recallable package list is cached as a JSON string. An empty string skips
            // parsing and keeps the empty list, and a parse error is logged while the list keeps
            // its previous contents.
            val cacheListStr = CommonMMKV.getSystemSupportedRecallablePackageNameList()
            val listType = object : TypeToken<List<String>>() {}.type
            if (cacheListStr != "") {
                mSystemSupportedRecallablePackageNameList = gson.fromJson(cacheListStr, listType)
            }
            PictorialLog.logInfo(
                logTag,
                "[onViewInit] mSystemSupportedRecallablePackageNameList is $mSystemSupportedRecallablePackageNameList"
            )
        } catch (e: Exception) {
            PictorialLog.logError(
                logTag,
                "[init] get systemSupportedRecallablePackageNameList error ! exception: " + e.message
            )
        }

        // Check if the app is pre-installable
        val preInstallCapability = data.jsonData?.adExtraData?.performanceAdExtra
            ?.preInstallCapability
        // Both conditions are required. Example: a capability of 1 for a package that is missing
        // from the cached list gives false, so the market path is used and no service is bound.
        preInstallSupported = preInstallCapability == 1
            && mSystemSupportedRecallablePackageNameList.contains(downloadInfo?.appPackage)
        // Binding and the recall observers are set up only for pre-install ads, which is why
        // onViewRecycled ties their teardown to mServiceBound.
        if (preInstallSupported) {
            binderService()
            registerObserver()
        }

        // The layout is set before the text and the state observer, so the first LiveData emission
        // paints this layout.
        buttonLayout = view
        updateButtonText()
        initStateObserver()
        downloadViewModel.setDownloadConfig(downloadConfig)
        // The visible listener is removed in onViewRecycled and again on owner destroy.
        downloadViewModel.addAdVisibleListener(this)
    }

    override fun onViewRecycled() {
        // The listener is removed for every ad, while the observers and the binding are torn down
        // only when a bind happened.
        downloadViewModel.removeAdVisibleListener(this)
        // unBinderService
        if (mServiceBound) {
            LiveEventBus.get("EVENT_SLIDE_PERF_AD_RECALL_APP", Int::class.java)
                .removeObserver(recallAppObserver)
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .removeObserver(recallResultObserver)
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .removeObserver(notSupportedRecallObserver)
            // Unbinding does not call onServiceDisconnected, so the connection fields are cleared
            // by hand here.
            context.unbindService(mConnection)
            mServiceBound = false
            mServiceConnected = false
            mRemovableAppService = null
        }
    }

    override fun onPageSelected(
        data: BasePictorialData,
        exposeData: OperationViewCallback.ExtraShowInfo
    ) {
        downloadStatData.data = data
        // The show report maps the view model's current state to a button code.
        reportShowStat()
    }

    override fun onGroupVisible(groupId: String?) {
        currentVisibleGroupId = groupId
    }

    // === Other private methods ===

    private var preInstallSupported = false
    /**
     * Read by reportPririNex. The market path sets it to 70 or 6 and the pre-install path sets it
     * to 61.
     */
    private var clickType = 6

    /**
     * A new StatData is built on every access, so it always reflects the current data and package.
     */
    private val downloadStatData: DownloadShowClickBaseUnit.StatData get() = DownloadShowClickBaseUnit.StatData(
        data, 1, caseType, statScene, null, data.group?.originGroupId,
        downloadInfo?.appPackage, null
    )

    // === DownloadBean (for regular download) ===
    private fun prepareDownloadBean(): DownloadBean {
        // Rebinding here keeps the shared bean on the latest data after onDataChanged.
        downloadBean.bindPictorialData(this.data)
        return downloadBean
    }

    private fun downloadFromMarket(pkgName: String?) {
        PictorialLog.logInfo(
            logTag,
            "[downloadFromMarket] packageName: $pkgName start market download, instInstall: ${data.jsonData?.imagePromoteInfo?.appInstDownload}, preInstallCapability: ${data.jsonData?.adExtraData?.performanceAdExtra?.preInstallCapability}"
        )
        // The view model's state before the click decides the branch and is what the click report
        // carries.
        val curState = downloadViewModel.buttonState
        PictorialLog.logInfo(logTag, "[downloadFromMarket] curState: $curState, isNewStrategy: $isNewStrategy, case:$caseType")
        // The click type passed to reportPririNex is 70 for instant-download ads and 6 otherwise.
        clickType = if (data.jsonData?.imagePromoteInfo?.isInstDownloadSupport == true)
            70
        else
            6
        // A click while installing is ignored. Any other state restarts the download with a fresh
        // sequence id and then reports the pre-click state. Example: a click in PAUSE starts the
        // download and reports the PAUSE trigger.
        when (curState) {
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {}
            else -> {
                downloadViewModel.setEnabled(isNewStrategy && caseType == 0)
                downloadViewModel.setButtonStyle(1)
                val localSequenceId = ClickSceneSeq.createSequenceId()
                downloadViewModel.startDownload(prepareDownloadBean(), downloadConfig, localSequenceId)
                handleButtonClick(curState, false, localSequenceId)
            }
        }
    }

    private fun downloadFromPreInstall(pkgName: String?) {
        // The report always says DOWNLOAD on this path, so a click in PAUSE is reported as
        // DOWNLOAD.
        val curState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
        val localSequenceId = ClickSceneSeq.createSequenceId()
        // The branch follows mButtonState, which the recall callbacks update, rather than the view
        // model's buttonState.
        when (mButtonState) {
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                PictorialLog.logDebug(logTag, "[downloadFromPreInstall] installing, do not click !")
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                clickType = 61
                // An INSTALLED click resumes through the view model, and handleButtonClick then
                // sends open tracking with this sequence id.
                downloadViewModel.resumeDownload(downloadBean, downloadConfig, localSequenceId)
                handleButtonClick(SelraTorButtonState.DOWNLOAD_INSTALLED, false, localSequenceId)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                clickType = 61
                downloadViewModel.startDownloadOfType(6, downloadBean, downloadConfig)
                handleButtonClick(curState, false, localSequenceId)
            }
            else -> {
                PictorialLog.logError(logTag, "[downloadFromPreInstall] invalid button state : $mButtonState, pkgName : $pkgName")
            }
        }
    }

    /**
     * A click in PREPARE produces no report and no tracking. The sequence id goes into the report
     * only for INSTALLED, and the last argument is 3 under the new strategy and 2 otherwise.
     */
    private fun handleButtonClick(curState: SelraTorButtonState, isCancel: Boolean, localSequenceId: String? = null) {
        if (curState != SelraTorButtonState.DOWNLOAD_PREPARE) {
            pkgName = null
            val progress = downloadViewModel.progress
            PictorialLog.logInfo(logTag, "[statClick] app: ${downloadInfo?.appPackage}, state: $curState, isCancel: $isCancel")
            AdDownloadStatReporter.reportAdDownloadClick(
                downloadStatData,
                1,
                DownloadStatReporter2.getTriggerName(curState, isCancel),
                false,
                downloadViewModel.appId,
                progress,
                if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) localSequenceId else null,
                if (isNewStrategy) 3 else 2
            )
            // An INSTALLED click sends open tracking, and a click in DOWNLOAD or FAILED records a
            // pending download. Other states are only reported.
            when (curState) {
                SelraTorButtonState.DOWNLOAD_INSTALLED -> trackOpenStat(localSequenceId)
                SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_FAILED ->
                    markPendingDownload(prepareDownloadBean().pkgName ?: "")
                else -> {}
            }
        }
    }

    fun onRecallAppResultMessage(recallAppResultMessage: RecallAppResultMessage) {
        // Messages without a package, or for another app's package, are ignored.
        val packageName = recallAppResultMessage.packageName ?: return
        if (packageName == downloadInfo?.appPackage) {
            if (recallAppResultMessage.result == 1) {
                // The notice or the quick-open happens only if this suit had moved to INSTALLING
                // or INSTALLED. recallNoticeShown limits it to once per instance.
                if (SelraTorButtonState.DOWNLOAD_INSTALLING == mButtonState || SelraTorButtonState.DOWNLOAD_INSTALLED == mButtonState) {
                    // startQuickOpenDownload still checks isQuickOpenAllowed. That check passes
                    // after a recall because recallDownloadApp armed the flag through
                    // handleStateChange(INSTALLING).
                    if (downloadInfo?.quickOpenApp == 1 && QuickOpenUtils.isKeyguardUnsecure() && !recallNoticeShown) {
                        startQuickOpenDownload()
                        recallNoticeShown = true
                    } else if (!recallNoticeShown) {
                        downloadNotificationService.showDownloadNotificationIntercept(
                            BaseApplication.getInstance(),
                            downloadInfo?.appPackage, 0, 100.0f,
                            7, downloadInfo?.appName,
                            2, null, false
                        )
                        recallNoticeShown = true
                    }
                    PictorialLog.logInfo(logTag, "[onRecallAppResultMessage] recall app install complete !")
                }
                // On success the button is forced to INSTALLED with quick-open text off, whatever
                // state it had before.
                mButtonState = ImageBottomButtonUIUtil.updateButtonState(
                    context, buttonLayout, SelraTorButtonState.DOWNLOAD_INSTALLED,
                    100f, null, null, false, false, isAdUpGesture
                )
            } else {
                // On failure, the package leaves the local list and the not-supported event is
                // posted. This instance also observes that event, and removing it a second time
                // does nothing. The button then returns to DOWNLOAD at 0.
                val text = BaseApplication.getInstance().getString(R.string.recall_app_fail_please_download_again)
                SnackBarUtils.showSnackBar(context, text, Toast.LENGTH_SHORT)
                mSystemSupportedRecallablePackageNameList.remove(recallAppResultMessage.packageName)
                LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                    .post(recallAppResultMessage.packageName)
                mButtonState = ImageBottomButtonUIUtil.updateButtonState(
                    context, buttonLayout, SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0f, null, null, false, false, isAdUpGesture
                )
                PictorialLog.logError(logTag, "[onRecallAppResultMessage] recall app install fail !")
            }
        }
    }

    /**
     * Nothing in this class resets it, so the install notice or auto-open happens at most once per
     * instance.
     */
    private var recallNoticeShown = false

    fun removeSystemSupportedRecallablePackageNameList(packageName: String) {
        // Only the in-memory list changes; the cached JSON in CommonMMKV is not rewritten here.
        mSystemSupportedRecallablePackageNameList.remove(packageName)
        PictorialLog.logInfo(
            logTag,
            "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $packageName"
        )
    }

    fun recallDownloadApp(value: Int) {
        // Acts only when a recall is requested with value 1 and the service is connected.
        // Otherwise it only logs.
        if (value == 1 && mRemovableAppService != null) {
            try {
                PictorialLog.logInfo(logTag, "[recallDownloadApp] start recall app !")
                // The order matters: the button is painted INSTALLING and the quick-open flag is
                // armed before the restore call, so the later success result can open the app.
                mButtonState = ImageBottomButtonUIUtil.updateButtonState(
                    context, buttonLayout, SelraTorButtonState.DOWNLOAD_INSTALLING,
                    100f, null, null, false, false, isAdUpGesture
                )
                handleStateChange(SelraTorButtonState.DOWNLOAD_INSTALLING)
                val extras = Bundle()
                extras.putString("installer", BaseApplication.getInstance().packageName)
                mRemovableAppService?.restoreRemovableApp(downloadInfo?.appPackage, recallResultClient, extras)
                // Start-download tracking is sent right after the restore call, without waiting
                // for its result.
                finishDownloadTracking(61)
            } catch (e: Exception) {
                PictorialLog.logError(logTag, "[recallDownloadApp] error !")
                // Any exception from the remote call sets the button back to DOWNLOAD at 0.
                mButtonState = ImageBottomButtonUIUtil.updateButtonState(
                    context, buttonLayout, SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    0f, null, null, false, false, isAdUpGesture
                )
            }
        } else {
            PictorialLog.logError(logTag, "[recallDownloadApp] service is not connected !")
        }
    }

    /**
     * This mirrors handleButtonClick with a fixed auto-open trigger name. It always sends
     * quick-open open tracking and never marks a pending download.
     */
    private fun statClickQuickOpen(curState: SelraTorButtonState, isCancel: Boolean, localSequenceId: String?) {
        pkgName = null
        val progress = downloadViewModel.progress
        PictorialLog.logInfo(logTag, "[statClickQuickOpen] app: ${downloadInfo?.appPackage}, state: $curState, isCancel: $isCancel")
        AdDownloadStatReporter.reportAdDownloadClick(
            downloadStatData,
            1,
            "trigger_auto_open",
            false,
            downloadViewModel.appId,
            progress,
            if (curState == SelraTorButtonState.DOWNLOAD_INSTALLED) localSequenceId else null,
            if (isNewStrategy) 3 else 2
        )
        trackOpenFromQuickOpen(localSequenceId)
    }

    private fun reportPririNex(statClickUnit: Boolean, statTracking: Boolean) {
        // Sends whatever clickType the last click path set, which is 6 until a click happens.
        AdStatReporter.reportPerfAdDownloadClick(data, statClickUnit, statTracking, caseType, clickType)
    }

    /**
     * Open tracking is skipped when CommonUtil says to skip the report, and also under the new
     * strategy with caseType 0. The type-2 entry's URLs are each built with the params "4" and
     * "3".
     */
    private fun trackOpenStat(localSequenceId: String?) {
        if (!CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            if (isNewStrategy && caseType == 0) {
                return
            }
            val timeAboveThreshold =
                AdStatUtils.nullToTrue(
                    AdStatHelper.updateTimeIfSlide(
                        AdStatHelper.getClickSpan(),
                        caseType == 0,
                        data
                    )
                )
            // The threshold result from updateTimeIfSlide goes through AdStatUtils.nullToTrue
            // before it gates the tracking.
            if (timeAboveThreshold) {
                if (data.trackingDataList == null || data.trackingDataList?.isEmpty() == true) {
                    PictorialLog.logError(
                        logTag,
                        "[trackOpen] trackingDataList is wrong, url: " + data.trackingDataList?.size
                    )
                } else {
                    val shortTraceId = data.shortTraceId
                    // The click id is joined only when both parts are non-empty. Example:
                    // shortTraceId "ab" and sequence "7" give "ab-7", and a missing part gives "".
                    val clickId =
                        if (shortTraceId == null || shortTraceId.isEmpty() || localSequenceId == null || localSequenceId.isEmpty()) {
                            ""
                        } else {
                            data.shortTraceId + "-" + localSequenceId
                        }
                    // Only the first entry of type 2 is used. If there is none, nothing is sent
                    // and nothing is logged.
                    val trackingData = data.trackingDataList?.firstOrNull { it.type == 2 }
                    if (trackingData != null) {
                        trackingData.urls?.forEach { url ->
                            val trackParams = TrackUrlBuilder.AdTrackParams(
                                "4",
                                "3",
                                null, null, null, null,
                                data.group?.jsonData?.mixSortInfo?.mixIndex,
                                data.group?.jsonData?.mixSortInfo?.listPos,
                                clickId
                            )
                            (ReadyGate.awaitInstance()
                                .build("/ad/track")
                                .navigation() as IAdTrackReportManager)
                                .report(
                                    AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                                        trackingData,
                                        TrackUrlBuilder.buildTrackUrl(url, trackParams),
                                        true
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * This matches trackOpenStat except that there is no new-strategy early return and the first
     * param is "10" instead of "4".
     */
    private fun trackOpenFromQuickOpen(localSequenceId: String?) {
        if (!CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            val timeAboveThreshold =
                AdStatUtils.nullToTrue(
                    AdStatHelper.updateTimeIfSlide(
                        AdStatHelper.getClickSpan(),
                        caseType == 0,
                        data
                    )
                )
            if (timeAboveThreshold) {
                if (data.trackingDataList == null || data.trackingDataList?.isEmpty() == true) {
                    PictorialLog.logError(
                        logTag,
                        "[trackOpen] trackingDataList is wrong, url: " + data.trackingDataList?.size
                    )
                } else {
                    val trackingData = data.trackingDataList?.firstOrNull { it.type == 2 }
                    if (trackingData != null) {
                        val shortTraceId = data.shortTraceId
                        val clickId =
                            if (localSequenceId != null && localSequenceId.isNotEmpty() && shortTraceId != null && shortTraceId.isNotEmpty()) {
                                data.shortTraceId + "-" + localSequenceId
                            } else {
                                ""
                            }
                        trackingData.urls?.forEach { url ->
                            val trackParams = TrackUrlBuilder.AdTrackParams(
                                "10",
                                "3",
                                null, null, null, null,
                                data.group?.jsonData?.mixSortInfo?.mixIndex,
                                data.group?.jsonData?.mixSortInfo?.listPos,
                                clickId
                            )
                            (ReadyGate.awaitInstance()
                                .build("/ad/track")
                                .navigation() as IAdTrackReportManager)
                                .report(
                                    AdTrackBean.CREATOR.fromTrackingDataWithRetry(
                                        trackingData,
                                        TrackUrlBuilder.buildTrackUrl(url, trackParams),
                                        true
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the open tracking, this has no time threshold and no click id. It uses the first
     * type-3 entry with the params "2" and "6".
     */
    private fun trackStartDownload() {
        if (!CommonUtil.logAndCheckReportSkip(data, 2, "ad_download")) {
            if (data.trackingDataList == null || data.trackingDataList?.isEmpty() == true) {
                PictorialLog.logError(
                    logTag,
                    "[trackStartDownload] clickUrl is wrong, url: " + data.trackingDataList?.size
                )
            } else {
                val trackingData = data.trackingDataList?.firstOrNull { it.type == 3 }
                if (trackingData != null) {
                    trackingData.urls?.forEach { url ->
                        val trackParams = TrackUrlBuilder.AdTrackParams(
                            "2",
                            "6",
                            null, null, null, null,
                            data.group?.jsonData?.mixSortInfo?.mixIndex,
                            data.group?.jsonData?.mixSortInfo?.listPos,
                            null
                        )
                        (ReadyGate.awaitInstance()
                            .build("/ad/track")
                            .navigation() as IAdTrackReportManager)
                            .report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(trackingData, TrackUrlBuilder.buildTrackUrl(url, trackParams), true))
                    }
                }
            }
        }
    }

    /**
     * Repeats the state observer's start-from-zero reporting for the recall path, which never goes
     * through that view model state.
     */
    private fun finishDownloadTracking(localClickType: Int) {
        trackStartDownload()
        if (isNewStrategy && caseType == 0) {
            reportPririNex(false, true)
            pkgName = null
        }
    }

    private fun markPendingDownload(pkgName: String) {
        // Tracking is sent here except under the new strategy with caseType 0. There it is
        // deferred until the start-from-zero emission calls reportPririNex(false, true).
        reportPririNex(true, !isNewStrategy || caseType != 0)
        this.pkgName = pkgName
    }

    private fun reportShowStat() {
        // The show report uses the view model's state, not mButtonState, so recall-driven states
        // are not reflected here.
        val curState = downloadViewModel.buttonState
        AdDownloadStatReporter.reportGameDownloadShow(
            downloadStatData, DownloadStatReporter2.getButtonCode(curState)
        )
    }
}
