/*
 * Drives one ad card's download button. It builds the download request and options, mirrors the
 * state of the download view model (fetched per package name) into the button text and progress,
 * and sends click and start-download tracking. The constructor posts initAfterLaunch to the main
 * looper, and that call subscribes to the view model's state LiveData. initView must then supply
 * the button; it binds the removable-app service and registers event-bus observers only when the
 * app is flagged for pre-install and is also in the cached recallable list. Clicks go either to
 * the market download or to the recall path, which restores the app through the bound service and
 * finishes when a result event arrives. buttonState, mProgress and the recallable list are shared
 * by the observers, the click handlers and the recall callbacks; unregisterRecallObservers and
 * releaseHandler undo the binding and the pending post.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.TypedValue
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import ad.download.AdDownloadButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_DOWNLOAD
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_DOWNLOADING
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_FAILED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_INSTALLED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_INSTALLING
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_PAUSE
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_PREPARE
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadNotificationManager
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.StatKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import java.lang.ref.WeakReference

/**
 * 效果广告下载安装控制器
 * 1. 处理下载安装逻辑
 * 2. 处理回收安装逻辑
 */
internal class SysaLinDownloadController(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val position: Int,
    val cardParams: AdCardParams
) {
    /**
     * The hash code in the tag keeps log lines from different controller instances apart.
     */
    private val logTag: String = "SysaLinDownloadController_${hashCode()}"

    /**
     * Set by initView and onPageSelected, and read by the bean builder and by every progress
     * report.
     */
    var mPictorialData: BasePictorialData? = null
        private set
    /**
     * Starts from cardParams and is replaced in initView. Click handling, tracking and the recall
     * path read this property.
     */
    var adData: TitleBoxAdData = cardParams.adData
        private set

    /**
     * Percent value from 0 to 100, written only by updateUiByState and sent with each progress
     * report. DOWNLOAD and FAILED set it to 0, INSTALLING and INSTALLED set it to 100, and the
     * other states take the progress from the state pair.
     */
    var mProgress = 0f
        private set
    /**
     * Lazy, so it is built on first use, which is the first click. It reads cardParams.adData and
     * whatever mPictorialData holds at that moment; later page changes do not alter the bean once
     * it exists.
     */
    val downloadBean by lazy { buildDownloadBean(cardParams.adData) }
    /**
     * First read by initAfterLaunch when the posted message runs, and reused for every later
     * download call.
     */
    val downloadConfig by lazy { buildDownloadConfig() }
    private var mButtonText: String? = ""
    private val commonService = ReadyGate.awaitInstance()
        .getService(IDownloadViewModelService::class.java)
    /**
     * initView replaces this field. initAfterLaunch reads it only when the posted message runs, so
     * it observes whichever view model is current at that moment.
     */
    private var downloadViewModel: AdDownloadButton =
        commonService.getDownloadViewModel(cardParams.adData.packageName)

    // 卸载保留应用的按钮状态
    private var buttonState: SelraTorButtonState = DOWNLOAD_DOWNLOAD
    /**
     * Stays null unless supportMarkDownload is true in initView; while it is null, setButtonText
     * only records the text.
     */
    private var recallButton: RoundCornerButton? = null
    /**
     * Non-null only between onServiceConnected and a disconnect or unregister. recallDownloadApp
     * does nothing without it.
     */
    private var removableAppService: IRemovableApp? = null
    /**
     * Makes sure the recall install notification is shown once per controller, even if several
     * success results arrive.
     */
    private var installReported = false
    /**
     * serviceBound follows the connection callbacks and bindRequested follows the return value of
     * bindService; either one is enough for unregisterRecallObservers to unbind.
     */
    private var serviceBound = false
    private var bindRequested = false
    /**
     * Computed in initView and cleared when a recall fails, so later clicks take the market path.
     */
    private var preInstall = false
    /**
     * Bound to the main looper; releaseHandler drops the pending initAfterLaunch and nulls this
     * field.
     */
    private var handler: Handler? = null

    /**
     * Package names parsed from the cached JSON in init. Entries are removed on a recall failure
     * or when the not-supported event arrives, and the list is consulted only when initView
     * computes preInstall.
     */
    private var systemSupportedRecallablePackageNames: MutableList<String> = mutableListOf()
    private val recallParams: RecallResultClient = RecallResultClient()

    /**
     * Posting instead of calling directly puts the view-model subscription after the current
     * main-looper message. For example, if initView runs in that same message, the subscription
     * uses the view model that initView picked.
     */
    init {
        handler = Handler(Looper.getMainLooper())
        handler?.post {
            initAfterLaunch()
        }
        // Malformed JSON is caught and logged, and the list stays empty, so preInstall stays false
        // for every package. A JSON array such as ["a","b"] yields two names.
        try {
            val gson = Gson()
            val str = CommonMMKV.getSystemSupportedRecallablePackageNameList()
            //如果是默认值""，就不要进行解析了，不然会异常
            val type = object : TypeToken<List<String>>() {}.type
            if (str != "") {
                systemSupportedRecallablePackageNames = gson.fromJson(str, type)
            }
            PictorialLog.logInfo(
                logTag, "[init] systemSupportedRecallablePackageNameList is " +
                        systemSupportedRecallablePackageNames
            )
        } catch (e: Exception) {
            PictorialLog.logError(
                logTag, "[init] get systemSupportedRecallablePackageNameList error !" +
                        " exception: ${e.message}"
            )
        }
    }

    /**
     * The state observer is attached before the options are handed to the view model.
     */
    private fun initAfterLaunch() {
        observeDownloadState()
        downloadViewModel.setDownloadConfig(downloadConfig)
    }

    /**
     * Copies ad fields and the current page data into a new bean. Page fields come out null when
     * mPictorialData is still unset at first access.
     */
    private fun buildDownloadBean(adData: TitleBoxAdData): DownloadBean {
        PictorialLog.logDebug(logTag, "[initDownloadBean] download_reason," +
                "adData=${adData.toJsonString()}")
        val downloadBean = DownloadBean()
        downloadBean.pkgName = adData.packageName
        downloadBean.apkName = adData.appName
        downloadBean.size = adData.appSize
        downloadBean.traceId = adData.adId
        downloadBean.channelId = adData.channel
        downloadBean.originGroupId = mPictorialData?.group?.originGroupId
        downloadBean.adCardShowType = adData.showType
        downloadBean.imageId = mPictorialData?.imageId
        downloadBean.groupId = mPictorialData?.groupId
        downloadBean.position = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
        downloadBean.installState = 2
        downloadBean.adCase = position
        downloadBean.openState = 1
        downloadBean.sceneId = StatKeyConstants.reportCode205
        downloadBean.adId = adData.adId
        downloadBean.trackingConfig = adData.unifiedParams?.trackContent
        downloadBean.extraInfo = adData.operationId
        downloadBean.pictorialData = mPictorialData

        // The tracking entries from the ad data are attached to the bean, so they travel with it
        // into changeState or startDownloadOfType.
        DownloadTrackingUtil.addTrackingList(
            downloadBean,
            adData.trackingDataList,
            0,
            0,
            setOf(3),
            context.hashCode(),
            logTag
        )

        val promoteInfo = adData.promoteInfo
        downloadBean.shortTraceId = promoteInfo?.shortTraceId
        PictorialLog.logDebug(logTag, "[initDownloadBean] download_reason," +
                "DownloadBean=${downloadBean.toDebugString()}")
        return downloadBean
    }

    /**
     * Context and lifecycle owner are held through weak references, so the options do not keep
     * them alive; both priority and source come from the card position.
     */
    private fun buildDownloadConfig(): DownloadOptions {
        val downloadOptions = DownloadOptions()
        downloadOptions.contextRef = WeakReference<Context>(context)
        downloadOptions.lifecycleOwnerRef = WeakReference<LifecycleOwner>(lifecycleOwner)
        downloadOptions.showApk = true
        downloadOptions.showMem = true
        downloadOptions.downloadFrom = 2
        downloadOptions.delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
        downloadOptions.priority = position
        downloadOptions.source = ScenesUtil.codeToReferer(position)
        downloadOptions.promoteInfo = adData.promoteInfo
        downloadOptions.promoted = true
        return downloadOptions
    }

    /**
     * Read live from the view model, so it can differ from the local buttonState, which the recall
     * path also changes.
     */
    val downloadState: SelraTorButtonState
        get() = downloadViewModel.buttonState

    //获取文字资源id
    fun getDownloadTextResId(): Int {
        // 下载
        return R.string.media_home_ad_download
    }

    /**
     * The observer is tied to lifecycleOwner, so LiveData stops delivering once that owner is
     * destroyed. Only DOWNLOAD_START_DOWNLOAD_FROM_ZERO sends start-download and click tracking,
     * which means a resumed download sends neither. The UI is updated before tracking.
     */
    private fun observeDownloadState() {
        downloadViewModel.getDownloadStateLiveData().observe(lifecycleOwner) { pair ->
            PictorialLog.logDebug(logTag, "[initLiveDataObserver] state and progress: $pair")
            updateUiByState(pair.first, pair.second)
            if (pair.first == DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                trackStartDownload()
                trackClick()
            }
        }
    }

    /**
     * Call after construction with the card's button. It decides the recall capability, may bind
     * the service, swaps the view model and wires the click listener.
     */
    fun initView(
        btn: RoundCornerButton,
        data: BasePictorialData?,
        downloadData: TitleBoxAdData,
        appActionListener: AppActionListener?
    ) {
        mPictorialData = data
        adData = downloadData
        // Example: preInstallCapability 1 with the package in the cached list gives true;
        // capability 1 with an empty list (the default when nothing is cached) gives false.
        preInstall = adData.promoteInfo?.preInstallCapability == 1 &&
                systemSupportedRecallablePackageNames.contains(adData.packageName)
        // 仅当此应用支持回收保留数据时才bind服务
        if (preInstall) {
            PictorialLog.logDebug(logTag, "binderService()")
            val intent = Intent()
            intent.component = ComponentName(
                "com.oplus.exsystemservice",
                "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
            )
            // If bindService returns false, no connection callback follows and both flags stay
            // false.
            bindRequested = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

            // 接收回收应用通知
            LiveEventBus.get("EVENT_TITLEBOX_AD_RECALL_APP", Int::class.java)
                .observe(lifecycleOwner, ::recallDownloadApp)
            // 注册回收结果监听
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .observe(lifecycleOwner, ::onRecallAppResultMessage)

            // 接移除系统预装回收应用列表通知
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .observe(lifecycleOwner, ::removeSystemSupportedRecallablePackageNameList)
        }
        // observeDownloadState subscribes only once, to the view model that is current when the
        // posted initAfterLaunch runs; a swap made after that point does not move the observer.
        downloadViewModel = commonService.getDownloadViewModel(downloadData.packageName)
        // When this check fails, the button is neither stored nor given a listener, so clicks do
        // nothing here and state changes update no visible label.
        if (DownloadUtils.getInstance().supportMarkDownload(context)) {
            val packageName = downloadData.packageName
            recallButton = btn
            // The click is handled first, and the listener is notified afterwards with the package
            // name captured at initView time.
            recallButton?.setClickWithTrigger {
                handleProgressButtonClick()
                appActionListener?.onAppAction(packageName, mPictorialData, downloadData)
            }
        } else {
            PictorialLog.logInfo(logTag, "[initView] cannot download, data: ${
                mPictorialData?.toMinString()}")
        }
    }


    /**
     * Only affects later reports and a bean not yet built; an existing downloadBean keeps its
     * original page fields.
     */
    fun onPageSelected(data: BasePictorialData?) {
        mPictorialData = data
        PictorialLog.logDebug(logTag, "[onPageSelected]_$logTag data: ${data?.toMinString()}")
    }

    /**
     * Routes each click in order. If isInstDownloadSupport is true, the market path is used even
     * when preInstall is set; otherwise a preInstall app takes the recall path; everything else
     * goes to the market path.
     */
    private fun handleProgressButtonClick() {
        PictorialLog.logInfo(logTag, "[onProgressButtonClick] data: ${
            mPictorialData?.toSimpleString()}, adData: $adData")
        val promoteInfo = adData.promoteInfo
        if (null != promoteInfo && promoteInfo.isInstDownloadSupport) {
            // 支持广告后台下载时，走market下载功能
            downloadFromMarket()
        } else if (preInstall) {
            downloadFromPreInstall()
        } else {
            downloadFromMarket()
        }
    }

    private fun downloadFromMarket() {
        PictorialLog.logInfo(logTag, "[downloadFromMarket] " +
                "packageName: ${adData.packageName} start market download, " +
                "instInstall: ${adData.promoteInfo?.appInstDownload}, " +
                "preInstallCapability: ${adData.promoteInfo?.preInstallCapability}"
        )
        // One sequence id goes to both changeState and the report. The state is read before
        // changeState, so the report carries the state at click time.
        val clickTaskId = ClickSceneSeq.createSequenceId()
        val btnState = downloadViewModel.buttonState
        downloadViewModel.changeState(downloadBean, downloadConfig, clickTaskId)
        reportDownloadClick(btnState, clickTaskId)
    }

    /**
     * Branches on the local buttonState, which the recall path and updateUiByState maintain, not
     * on the view model's state. DOWNLOAD and PAUSE both report as DOWNLOAD_DOWNLOAD. PREPARE and
     * DOWNLOADING fall into the logged else branch.
     */
    private fun downloadFromPreInstall() {
        val btnState = DOWNLOAD_DOWNLOAD
        val clickTaskId = ClickSceneSeq.createSequenceId()
        when (buttonState) {
            DOWNLOAD_DOWNLOAD,
            DOWNLOAD_PAUSE -> {
                downloadViewModel.startDownloadOfType(4, downloadBean, downloadConfig)
                reportDownloadClick(btnState, clickTaskId)
            }

            DOWNLOAD_INSTALLED -> {
                // An installed app goes through resumeDownload, and it is reported as INSTALLED,
                // which also fires the click tracking URLs.
                downloadViewModel.resumeDownload(downloadBean, downloadConfig, clickTaskId)
                reportDownloadClick(DOWNLOAD_INSTALLED, clickTaskId)
            }

            DOWNLOAD_INSTALLING -> {
                PictorialLog.logDebug(logTag, "[downloadFromPreInstall] " +
                        "installing, do not click !")
            }

            else -> {
                PictorialLog.logError(logTag, "[downloadFromPreInstall] " +
                        "invalid button state : $buttonState, pkgName : ${adData.packageName}")
            }
        }
    }

    /**
     * Click tracking URLs are sent only for DOWNLOAD_INSTALLED; every state gets the progress
     * report. Only the first tracking entry of type 2 is used, with one report per URL in it.
     */
    private fun reportDownloadClick(curState: SelraTorButtonState, clickTaskId: String) {
        if (curState == DOWNLOAD_INSTALLED) {
            val clickUrls = adData.trackingDataList?.find {
                it.type == 2
            }
            clickUrls?.urls?.forEach { clickUrl ->
                val fillVaString = TrackingData.getClickResult(
                    PictorialLinkHelper.getPerformanceAdLinkItem(adData.promoteInfo).type).toString()
                // Example: shortTraceId "s1" and clickTaskId "7" give "s1-7"; if either one is
                // missing or empty, the id is left empty.
                val baseDspId =
                    if (adData.promoteInfo?.shortTraceId.isNullOrEmpty() || clickTaskId.isEmpty()) {
                        ""
                    } else {
                        "${adData.promoteInfo?.shortTraceId}-$clickTaskId"
                    }
                val adTrackParams = TrackUrlBuilder.AdTrackParams(
                    "2",
                    fillVaString,
                    baseDspId = baseDspId
                )
                val finalUrl = TrackUrlBuilder.buildUrl(clickUrl, adTrackParams)
                val adTrackBean = AdTrackBean.fromTrackingDataWithRetry(clickUrls, finalUrl, true)
                // The report manager is resolved through the router path for every URL.
                val adTrackReportManager = ReadyGate.awaitInstance()
                    .build("/ad/track").navigation()
                    as IAdTrackReportManager
                adTrackReportManager.reportTrack(adTrackBean)
            }
        }
        // The progress report passes clickTaskId, so it shares the id used in the tracking URLs
        // above.
        TitleBoxCardEventStat.reportDownloadProgress(
            caseType = position,
            imgData = mPictorialData,
            adData = adData,
            status = SelraTorButtonState.getDownloadBtnClickStatus(curState),
            progress = mProgress,
            clickTaskId = clickTaskId
        )
    }

    fun onReset() {
    }

    /**
     * If this runs before the posted message, initAfterLaunch never runs, so no state observer is
     * attached and no options reach the view model.
     */
    fun releaseHandler() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * 接收回收应用通知
     */
    private fun recallDownloadApp(recallState: Int) {
        // Only recall state 1 with a connected service starts a restore; anything else is just
        // logged.
        if (recallState == 1 && removableAppService != null) {
            try {
                PictorialLog.logInfo(logTag, "[recallDownloadApp] start recall app !")
                // 回收开始显示100进度条
                buttonState = DOWNLOAD_INSTALLING
                // The button is switched to installing at 100 before the remote call, and the
                // catch block puts it back to DOWNLOAD at 0 if the call throws.
                updateUiByState(buttonState, 100f)
                // 回收卸载后预装保留包
                val bundle = Bundle()
                // The bundle names this application's package as the installer of the restored
                // app.
                bundle.putString("installer", BaseApplication.getInstance().packageName)
                removableAppService?.restoreRemovableApp(adData.packageName, recallParams, bundle)
            } catch (e: Exception) {
                PictorialLog.logError(logTag, "[recallDownloadApp] error !")
                updateUiByState(DOWNLOAD_DOWNLOAD, 0f)
            }
        } else {
            PictorialLog.logError(logTag, "[recallDownloadApp] service is not connected !")
        }
    }

    private fun onRecallAppResultMessage(recallAppResultMessage: RecallAppResultMessage) {
        // Every controller receives every result event, so only results for this card's package
        // are handled.
        if (recallAppResultMessage.packageName != null && recallAppResultMessage.packageName == adData.packageName) {
            // 处理回收失败情况，此时仍是卸载状态，需要弹窗提示用户点击下载即可
            if (recallAppResultMessage.result == 1) {
                // 回收安装完成，仅发送一次安装完成通知
                if (DOWNLOAD_INSTALLING == buttonState || DOWNLOAD_INSTALLED == buttonState) {
                    // The notification is shown only while the local state is INSTALLING or
                    // INSTALLED and nothing has been reported yet, but the button moves to
                    // INSTALLED after any success.
                    if (!installReported) {
                        DownloadNotificationManager.showNotification(
                            BaseApplication.getInstance(),
                            adData.packageName,
                            0,
                            100f,
                            7,
                            adData.appName,
                            2,
                            null,
                            false
                        )
                        installReported = true
                    }
                    PictorialLog.logInfo(logTag, "[onRecallAppResultMessage] recall app install complete !")
                }
                updateUiByState(DOWNLOAD_INSTALLED, 100f)
            } else {
                // 对回收失败：弹出提示”应用回收失败，请重新下载。
                SnackBarUtils.showSnackBar(
                    context, BaseApplication.getInstance().getString(com.heytap.pictorial.slide.R.string.recall_app_fail_please_download_again), Toast.LENGTH_SHORT
                )

                // 回收失败，移除系统支持回收的APP列表
                systemSupportedRecallablePackageNames.remove(recallAppResultMessage.packageName)
                // Clearing preInstall sends the next click to the market path. The posted event
                // also reaches this controller's own removal observer, where removing a name that
                // is already gone is a no-op.
                preInstall = false
                LiveEventBus.get<String>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE").post(recallAppResultMessage.packageName)
                updateUiByState(DOWNLOAD_DOWNLOAD, 0f)
                PictorialLog.logError(logTag, "[onRecallAppResultMessage] recall app install fail !")
            }
        }
    }

    fun unregisterRecallObservers() {
        // Cleanup runs when the service is connected or a bind was requested, so the binding is
        // released even if the service never connected or has disconnected.
        if (serviceBound || bindRequested) {
            LiveEventBus.get("EVENT_TITLEBOX_AD_RECALL_APP", Int::class.java)
                .removeObserver(::recallDownloadApp)
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .removeObserver(::onRecallAppResultMessage)
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .removeObserver(::removeSystemSupportedRecallablePackageNameList)
            // The flags are reset after unbinding, so calling this again does nothing.
            context.unbindService(serviceConnection)
            serviceBound = false
            bindRequested = false
            removableAppService = null
        }
    }


    /**
     * Removing a name that is absent just returns false. The change matters only to the next
     * preInstall calculation in initView.
     */
    private fun removeSystemSupportedRecallablePackageNameList(message: String) {
        systemSupportedRecallablePackageNames.remove(message)
        PictorialLog.logInfo(logTag, "[removeSystemSupportedRecallablePackageNameList] " +
                "mSystemSupportedRecallablePackageNameList remove $message")
    }


    /**
     * Android delivers these callbacks on the main thread. A disconnect clears the service but
     * leaves bindRequested set, so unregisterRecallObservers still unbinds.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            PictorialLog.logDebug(logTag, "onServiceConnected")
            removableAppService = IRemovableApp.Stub.asInterface(binder)
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(logTag, "onServiceDisconnected")
            serviceBound = false
            removableAppService = null
        }
    }

    /**
     * Null text is ignored. In a Chinese locale, a label shorter than three characters keeps its
     * current size; any other label, in any locale, is set to 12sp. For example, the downloading
     * label "45.0%" has five characters, so it becomes 12sp.
     */
    private fun setButtonText(text: String?) {
        if (text != null) {
            mButtonText = text
            recallButton?.setText(mButtonText)
            if (LanguageUtil.isChinese()) {
                if (!LanguageUtil.isChinese()) return
                val length = recallButton?.getText()?.length
                // When recallButton is null there is no label to size, so the text is only
                // recorded.
                if (length == null || length < 3) {
                    return
                }
            }
            recallButton?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    /**
     * Runs only from the state observer on a fresh start. It uses the first type-2 tracking entry,
     * and its second parameter depends on whether isInstDownloadSupport is true.
     */
    private fun trackClick() {
        val trackingDataList = adData.trackingDataList
        if(!trackingDataList.isNullOrEmpty()){
            adData.trackingDataList?.find {
                it.type == 2
            }?.apply {
                urls?.forEach { url ->
                    val urlId = if (adData.promoteInfo?.isInstDownloadSupport == true) "70" else "6"
                    val adTrackParams = TrackUrlBuilder.AdTrackParams("2", urlId)
                    val finalUrl = TrackUrlBuilder.buildUrl(url, adTrackParams)
                    val adTrackBean = AdTrackBean.fromTrackingDataWithRetry(this, finalUrl, true)
                    val adTrackReportManager = ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation() as IAdTrackReportManager
                    adTrackReportManager.reportTrack(adTrackBean)
                }
            }
        }else{
            PictorialLog.logError(logTag,"[trackClick] clickUrl is wrong, url: ${mPictorialData?.trackingDataList?.size}")
        }
    }


    /**
     * Same flow as trackClick, but it uses the first type-3 entry with fixed parameters.
     */
    private fun trackStartDownload() {
        val trackingDataList = adData.trackingDataList
        if(!trackingDataList.isNullOrEmpty()){
            adData.trackingDataList?.find {
                it.type == 3
            }?.apply {
                urls?.forEach { url ->
                    val adTrackParams = TrackUrlBuilder.AdTrackParams("2", "6")
                    val finalUrl = TrackUrlBuilder.buildUrl(url, adTrackParams)
                    val adTrackBean = AdTrackBean.fromTrackingDataWithRetry(this, finalUrl, true)
                    val adTrackReportManager = ReadyGate.awaitInstance()
                        .build("/ad/track")
                        .navigation() as IAdTrackReportManager
                    adTrackReportManager.reportTrack(adTrackBean)
                }
            }
        }else{
            PictorialLog.logError(logTag,"[trackStartDownload] clickUrl is wrong, url: ${mPictorialData?.trackingDataList?.size}")
        }
    }

    /**
     * Maps a view-model state onto the label, mProgress and the local buttonState.
     * START_DOWNLOAD_FROM_ZERO collapses into PREPARE, so the local state never holds it. FAILED
     * shows a message and resets the state to DOWNLOAD without changing the label. Unlisted states
     * change nothing.
     */
    private fun updateUiByState(state: SelraTorButtonState, pro: Float) {
        PictorialLog.logInfo(logTag, "[updateUIbyState] progress=$pro")
        when (state) {
            DOWNLOAD_DOWNLOAD -> {
                setButtonText(context.getString(getDownloadTextResId()))
                mProgress = 0f
                buttonState = DOWNLOAD_DOWNLOAD
            }

            DOWNLOAD_PREPARE,
            DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                mProgress = pro
                setButtonText(context.getString(R.string.effect_ad_download_prepare))
                buttonState = DOWNLOAD_PREPARE
            }

            DOWNLOAD_INSTALLING -> {
                setButtonText(context.getString(R.string.referral_download_install))
                mProgress = 100f
                buttonState = DOWNLOAD_INSTALLING
            }

            DOWNLOAD_INSTALLED -> {
                setButtonText(context.getString(R.string.referral_download_open))
                mProgress = 100f
                buttonState = DOWNLOAD_INSTALLED
            }

            DOWNLOAD_PAUSE -> {
                setButtonText(context.getString(R.string.referral_download_continue))
                mProgress = pro
                buttonState = DOWNLOAD_PAUSE
            }

            DOWNLOAD_DOWNLOADING -> {
                // Example: progress 37.5 is shown as "37.5%".
                setButtonText("$pro%")
                mProgress = pro
                buttonState = DOWNLOAD_DOWNLOADING
            }

            DOWNLOAD_FAILED -> {
                mProgress = 0f
                SnackBarUtils.showSnackBarRes(context, R.string.referral_download_failure)
                buttonState = DOWNLOAD_DOWNLOAD
            }

            else -> {}
        }
    }
}
