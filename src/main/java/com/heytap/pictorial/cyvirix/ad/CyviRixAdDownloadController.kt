/*
 * Drives the download button of one ad card and keeps its text, size and stored state in step with
 * a shared download view model looked up by the ad's package name. At construction the controller
 * observes that model's state-and-progress stream, attaches itself as visibility listener, and,
 * when the ad allows pre-install and the package is in the persisted recallable list, binds the
 * removable-app system service and listens for recall events. Clicks go through onDownloadClick,
 * which picks either a market download on the view model or the recall path in downloadClick, and
 * each path reports statistics that run off the main thread. Callers are expected to end with
 * onDestroy, which removes observers and unbinds the service.
 */
package com.heytap.pictorial.cyvirix.ad

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.RecallResultClient
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RecallAppResultMessage
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadTrackingUtil
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.CyviRixColumnAdVH
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.CyviRixBigCardAdDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.CyviRixBigCardAdDownloadShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import ad.download.AdDownloadButton
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * mediaHome广告下载按钮管理类
 */
class CyviRixAdDownloadController(
    mData: ImagePromoteInfo?,
    mBtnDownload: TextView,
    adVH: CyviRixColumnAdVH,
) : AdDownloadButton.AdVisibleListener {
    companion object {
        /**
         * hashCode() here is the companion object's, so every controller instance logs under the
         * same tag; the state observer adds the instance hash to its own message.
         */
        val TAG = "CyviRixAdDownloadController_${hashCode()}"
    }

    /**
     * Used only to ask whether the card's current layout position is selectable, which gates quick
     * open.
     */
    private val adVH: CyviRixColumnAdVH = adVH
    /**
     * May be null; every use goes through safe calls, so a null ad yields empty package names, no
     * tracking and no recall binding.
     */
    private val mData: ImagePromoteInfo? = mData //传入的数据中可能包含按钮的状态
    private val mBtnDownload: TextView = mBtnDownload
    /**
     * Last real ad position passed to onDownloadClick; stays 0 until the first click and is then
     * reused by reportTrackingLink.
     */
    private var mAdPositionReally = 0
    /**
     * Set true only when the view shows downloading or installing, and reset by autoOpenApp, so
     * auto-open fires at most once after this controller has seen a download or install in
     * progress.
     */
    private var isQuickOpenAllowed = false


    //recall app
    private var isServiceBound = false //判断是否已经绑定了恢复应用服务
    /**
     * True when bindService accepted the request; unbinding is keyed on this flag, not on whether
     * the connection arrived.
     */
    private var isServiceBindRequested = false
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; recallDownloadApp
     * refuses to run while it is null.
     */
    private var removableAppService: IRemovableApp? = null
    /**
     * Limits the post-recall auto-open or notification to once per controller.
     */
    private var isRecallNotificationShown = false// 用于标识是否已经弹出锁屏通知

    /**
     * Adapter position from the last click, used by autoOpenApp for its stat and quick-open
     * report; -1 until a click happens.
     */
    private var adPosition = -1
    private val clickReporter: AdClickTracker
    /**
     * Resolved on first use from the button's context; when that context is not a LifecycleOwner
     * it logs once and yields null, and then no state or event-bus observer is ever registered.
     */
    private val lifecycleOwner: Lazy<LifecycleOwner?> = lazy {
        mBtnDownload.context.let {
            when (it) {
                is LifecycleOwner -> it
                else -> {
                    PictorialLog.logError(
                        TAG,
                        "[getLifecycleOwner] invalid context: ${it.javaClass.simpleName}, data: $mData"
                    )
                    null
                }
            }
        }
    }
    /**
     * Built once on first use, so the bean reflects the ad data at that moment and is shared by
     * every later start, resume and auto-open.
     */
    private val downloadBeanLazy: Lazy<DownloadBean> = lazy {
        createDownloadBean()
    }
    /**
     * Blocks on ReadyGate until its instance is available, during construction.
     */
    private val downloadViewModelService: IDownloadViewModelService = ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)
    /**
     * The model is obtained by package name, so cards for the same app can share one model;
     * getPackageName3 gives an empty string when the ad has no package, and it can run here
     * because mData is initialized above.
     */
    private val downloadViewModel: AdDownloadButton = downloadViewModelService.getDownloadViewModel(
        getPackageName3())


    /**
     * Filled from persisted JSON in init, and shrunk when a recall fails or another controller
     * reports the package as unsupported.
     */
    private var recallablePackageNames: MutableList<String> = ArrayList()  // 系统支持恢复的应用包名列表
    /**
     * Passed unchanged to every restoreRemovableApp call on the bound service.
     */
    private var removableAppParams: RecallResultClient = RecallResultClient()

    /**
     * Tracks the bound service connection; the binder is wrapped through the AIDL stub so recall
     * calls can be made on it.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            PictorialLog.logDebug(TAG, "onServiceConnected")
            removableAppService = IRemovableApp.Stub.asInterface(service)
            isServiceBound = true
        }

        // Called when the bound process goes away; clearing the reference makes later recall
        // requests log and do nothing until a reconnect.
        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(TAG, "onServiceDisconnected")
            isServiceBound = false
            removableAppService = null
        }
    }
    /**
     * Resolved through the ReadyGate router on first use, since it is needed only after a
     * successful recall.
     */
    private val downloadNotificationServiceLazy: Lazy<IDownloadNotificationService> =
        lazy {
            ReadyGate.awaitInstance().build("/mainapp/download_notification")
                .navigation() as IDownloadNotificationService
        }

    /**
     * The controller's own view of the button, written only by updateUIByState and
     * recallDownloadApp; downloadClick branches on it, while stats read the view model's state
     * instead.
     */
    private var buttonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    // 用于取消监听的函数
    private val stateObserverLambda: Observer<Pair<SelraTorButtonState, Float>> =
        Observer { pair: Pair<SelraTorButtonState, Float> ->
            val state = pair.first
            val progress = pair.second
            // Held in a field so onDestroy can remove this exact instance from the state stream.
            PictorialLog.logDebug(TAG, "[initLiveDataObserver] state: $state, progress: $progress, this.hashCode=${this@CyviRixAdDownloadController.hashCode()} ")
            updateUIByState(state, progress)
            // Start tracking is sent after the UI update and only for a download that starts from
            // zero, not for resumes.
            if (state == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                trackStartDownload()
            }
        }

    init {
        // Assigned before observing, because the state stream may deliver its current value during
        // observe and that path can reach autoOpenApp, which reports through clickReporter.
        clickReporter = AdClickTracker()
        observeDownloadState()
        // Gives the shared view model this card's context, lifecycle owner and ad data before any
        // click can start a download.
        downloadViewModel.setDownloadConfig(buildDownloadConfig())
        // Registers this controller for the view model's canQuickOpen and onDownloadStart
        // callbacks; removed again in unregisterObservers.
        downloadViewModel.addAdVisibleListener(this)
        lifecycleOwner.value?.let {
            // Lets other code trigger a tracking report for this card by posting a ClickResult on
            // this event.
            LiveEventBus.get("EVENT_CYVIRIX_AD_DOWNLOAD_TRACKING_REPORT", TrackingEvents.ClickResult::class.java)
                .observe(it, ::reportTrackingLink)
        }


        // recall app
        try {
            val gson = Gson()
            // The list is stored as a JSON string array; an empty string leaves the list empty,
            // and a parse error is caught below with the list unchanged.
            val jsonPackageNames: String = CommonMMKV.getInstance().systemSupportedRecallablePackageNameList
            // 使用TypeToken来获取MutableList<String>的Type对象
            val type: Type = object : TypeToken<MutableList<String>>() {}.type
            // Skips parsing when nothing has been saved.
            if (jsonPackageNames != "") {
                // 将字符串转换为MutableList<String>类型
                recallablePackageNames = gson.fromJson(jsonPackageNames, type)
            }
            PictorialLog.logInfo(TAG, "[init] systemSupportedRecallablePackageNameList is $recallablePackageNames")
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[init] get systemSupportedRecallablePackageNameList error ! exception: ${e.message}")
        }


        // Binding and the recall listeners are set up only when the ad allows pre-install and the
        // system lists its package as recallable; otherwise the recall events are never observed
        // here.
        mData?.let {
            //preInstall | 1.当前机型支持，提前下载
            if (it.preInstallCapability == 1 && recallablePackageNames.contains(it.downloadInfo?.appPackage)) {
                //绑定服务
                PictorialLog.logDebug(TAG, "binderService()")
                // Explicit component of the removable-app service; BIND_AUTO_CREATE starts it if
                // it is not running.
                val intent = Intent()
                intent.component = ComponentName(
                    "com.oplus.exsystemservice",
                    "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
                )
                // The return value records whether the bind request was accepted;
                // onServiceConnected fills the service reference later and asynchronously.
                isServiceBindRequested = mBtnDownload.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                //添加监听
                lifecycleOwner.value?.let { owner -> // 监听刷新按钮的数据
                    LiveEventBus.get("EVENT_CYVIRIX_CARD_AD_RECALL_APP", Int::class.javaPrimitiveType!!)
                        .observe(owner, ::recallDownloadApp)
                    // Delivers the outcome of a recall for any package; onRecallAppResultMessage
                    // filters by this ad's package.
                    LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                        .observe(owner, ::onRecallAppResultMessage)
                    // Shared across controllers, so a recall failure seen by one card removes the
                    // package from every card's list.
                    LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                        .observe(owner, ::removeSystemSupportedRecallablePackageNameList)
                }
            }
        }
    }

    /**
     * quick open button
     */
    private fun matchesQuickOpenPackage(pkg: String, quickOpenApp: Int): Boolean {
        // Delegates the visibility, allowed-flag and quick-open-app checks to canQuickOpen and
        // adds a package match; for example, quickOpenApp 1 with another package returns false.
        PictorialLog.logInfo(TAG, "isAdItemVisible=${isItemVisible()}, isQuickOpenAllow=$isQuickOpenAllowed")
        if (canQuickOpen() && quickOpenApp == 1 && (mData?.downloadInfo?.appPackage == pkg)) {
            return true
        }
        return false
    }

    private fun onRecallAppResultMessage(recallAppResultMessage: RecallAppResultMessage) {
        // Messages without a package name are ignored.
        val pkg = recallAppResultMessage.packageName ?: return
        // 1. 包名不匹配，直接返回
        if(pkg != mData?.downloadInfo?.appPackage){
            return
        }
        // Result 1 is handled as success; any other value is treated as failure.
        if (recallAppResultMessage.result == 1) {
            // The auto-open or notification only happens when this card had moved into installing
            // or installed, and at most once because of isRecallNotificationShown.
            if(SelraTorButtonState.DOWNLOAD_INSTALLING == buttonState || SelraTorButtonState.DOWNLOAD_INSTALLED == buttonState){
                // 处理锁屏情况
                if (mData?.downloadInfo?.quickOpenApp == 1 && QuickOpenUtils.isKeyguardUnsecure() && !isRecallNotificationShown) {
                    //lockscreen situation
                    autoOpenApp()
                    // The flag is set even if autoOpenApp opened nothing, so the notification
                    // branch will not run afterwards either.
                    isRecallNotificationShown = true
                }else if(!isRecallNotificationShown){
                    //un-lockscreen situation
                    getDownloadNotificationService().showDownloadNotificationIntercept(
                        BaseApplication.getInstance(),
                        mData?.downloadInfo?.appPackage,
                        0,
                        100f,
                        7,
                        mData?.downloadInfo?.appName,
                        2,
                        null,
                        false
                    )
                    // Set after the notification call so a repeated success message does not show
                    // a second notification.
                    isRecallNotificationShown = true// 设置标志为true，表示已经弹出通知
                }
                PictorialLog.logInfo(TAG, "[onRecallAppResultMessage] recall app install complete !")
            }
            // Runs for every success message, even when the card was not installing;
            // updateUIByState then calls autoOpenApp again, which does nothing if the branch above
            // already cleared isQuickOpenAllowed.
            updateUIByState(SelraTorButtonState.DOWNLOAD_INSTALLED, 100f)
        } else {
            SystemToast.showSnackBar(mBtnDownload.getContext(), BaseApplication.getInstance().getString(R.string.recall_app_fail_please_download_again), Toast.LENGTH_SHORT)
            // After a failure this card no longer routes clicks to the recall path, so the next
            // click uses the market download.
            recallablePackageNames.remove(pkg)
            // Tells other controllers to drop this package too; this controller also receives it,
            // and the second remove is a no-op.
            LiveEventBus.get<String>("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE").post(recallAppResultMessage.packageName)
            // Resets the button so the user can start a normal download.
            updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0f)
            PictorialLog.logError(TAG, "[onRecallAppResultMessage] recall app install fail !")
        }
    }


    private fun autoOpenApp() {
        // Requires a quick-open app, a selectable item and a prior downloading or installing
        // state; otherwise only the flag is cleared.
        if (canQuickOpen()) {
            // The sequence id doubles as the click time passed to the view model and as the click
            // task id in the stat.
            val clickTime = ClickSceneSeq.createSequenceId()
            // Reuses the lazily built bean and a fresh config, so the auto-open goes through the
            // same view model entry as a user click.
            downloadViewModel.startDownload(getDownloadBean(), buildDownloadConfig(), clickTime)
            fireStat("trigger_auto_open", adPosition, clickTaskId = clickTime)
            mData?.let { clickReporter.trackQuickOpenClick(adPosition, it) }
        }
        // Cleared on every call, whether or not an open happened, which makes later calls no-ops
        // until a new downloading or installing state sets it again.
        isQuickOpenAllowed = false
    }

    private fun recallDownloadApp(recall: Int) {
        // Only the value 1 starts a recall; any other value logs as if the service were not
        // connected.
        if (recall == 1 && removableAppService != null) {
            try {
                PictorialLog.logInfo(TAG, "[recallDownloadApp] start recall app !")
                // The installing state is set before the remote call, so clicks made during recall
                // are ignored by downloadClick. If the remote call throws, the state falls back
                // to download.
                updateUIByState(SelraTorButtonState.DOWNLOAD_INSTALLING, 100f)
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLING
                // Names this application as the installer in the extras sent with the restore
                // request.
                val extraParams = Bundle().apply {
                    val installerPackage: String = BaseApplication.getInstance().packageName
                    putString("installer", installerPackage)
                }
                // Restores the ad's package through the system service; the outcome is handled in
                // onRecallAppResultMessage from the recall result event.
                removableAppService?.restoreRemovableApp(mData?.downloadInfo?.appPackage, removableAppParams, extraParams)
                // Reported right after the request is sent, before any result arrives.
                reportTrackingLink(TrackingEvents.ClickResult.OPEN_TYPE_RECALL_APP)
            } catch (e: Exception) {
                // Any exception from the remote call lands here and resets the button, so the user
                // is not left on the installing text.
                PictorialLog.logError(TAG, "[recallDownloadApp] error !")
                updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0f)
            }
        } else {
            PictorialLog.logError(TAG, "[recallDownloadApp] service is not connected !")
        }
    }

    /**
     * Listener for the shared not-supported event; removing a package absent from the list changes
     * nothing.
     */
    private fun removeSystemSupportedRecallablePackageNameList(message: String) {
        recallablePackageNames.remove(message)
        PictorialLog.logInfo(TAG, "[removeSystemSupportedRecallablePackageNameList] mSystemSupportedRecallablePackageNameList remove $message")
    }

    private fun trackStartDownload() {
        // Null or empty tracking config means there is nothing to report.
        if (mData?.trackingConfig.isNullOrEmpty() ) {
            PictorialLog.logError(TAG, "[trackStartDownload] clickUrl is wrong, url: ${mData?.trackingConfig?.size}")
            return
        }else{
            // The same fixed track parameters are applied to every URL built here.
            val paramsForUrl = TrackUrlBuilder.AdTrackParams("2", "6")
            // Only the first config entry with type 3 is used; each of its URLs gets one report,
            // built with the retry flag set.
            mData?.trackingConfig?.find { it.type == 3 }?.let {
                it.urls?.forEach { url ->
                    val clickUrl = TrackUrlBuilder.buildTrackUrl(url, paramsForUrl)
                    (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                        .report(AdTrackBean.CREATOR.fromTrackingDataWithRetry(it, clickUrl, true))
                }
            }
        }
    }

    // 取消监听
    private fun unregisterObservers() {
        // Mirrors the registrations made in init.
        LiveEventBus.get("EVENT_CYVIRIX_AD_DOWNLOAD_TRACKING_REPORT", TrackingEvents.ClickResult::class.java)
            .removeObserver(::reportTrackingLink)
        // Stops the view model from calling back into this controller after destroy.
        downloadViewModel.removeAdVisibleListener(this)

        // recall app
        if (isServiceBindRequested) {
            // The recall listeners are removed only when a bind had been requested, which is the
            // same case in which init registered them after a successful bind request.
            LiveEventBus.get("EVENT_CYVIRIX_CARD_AD_RECALL_APP", Int::class.javaPrimitiveType!!)
                .removeObserver(::recallDownloadApp)
            LiveEventBus.get("EVENT_RECALL_APP_RESULT", RecallAppResultMessage::class.java)
                .removeObserver(::onRecallAppResultMessage)
            LiveEventBus.get("EVENT_APP_NOT_SUPPORTED_RECALL_NOTICE", String::class.java)
                .removeObserver(::removeSystemSupportedRecallablePackageNameList)
            // Also clears the bind flags, so a later release() call finds nothing left to unbind.
            unbindRemovableService()
            removableAppService = null
        }
    }

    /**
     * Both the tracking event bus and the recall path call this; the position used is the one from
     * the last onDownloadClick.
     */
    fun reportTrackingLink(trackingDataCr: TrackingEvents.ClickResult) {
        mData?.let { clickReporter.trackButtonClick(trackingDataCr, mAdPositionReally, it) }
    }


    /**
     * status names the action, e.g. trigger_start; caseValue, when present, must be a decimal
     * integer string, otherwise the stat is dropped inside the callable.
     */
    fun fireStat(
        status: String,
        position: Int,
        url: String? = null,
        jumpType: LinkType? = null,
        isClickButton: Boolean = true,
        clickTaskId: String? = null,
        caseValue: String? = null
    ) {
        // On the main thread the stat work is moved to the IO dispatcher through an Rx Single; on
        // any other thread it runs inline. Errors are captured by runCatching in the callable, so
        // the subscription needs no error handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(PririNexCallable(caseValue,this, isClickButton, status, url, jumpType, clickTaskId,position)
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            PririNexCallable(caseValue, this, isClickButton, status, url, jumpType, clickTaskId, position).call()
        }
    }

    /**
     * Builds the ad show statistic; the main-thread check works as in fireStat, offloading to IO
     * on the main thread and running inline elsewhere.
     */
    fun fireShowStat(position: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable<Result<Unit?>> {
                runCatching {
                    val downloadAdShowStat = CyviRixBigCardAdDownloadShowUnit()
                    downloadAdShowStat.initStatIdAndCategory()
                    downloadAdShowStat.case = 22
                    downloadAdShowStat.sceneid = StatKeyConstants.getReportCode246()
                    downloadAdShowStat.apk_name = getImagePromoteInfo()?.downloadInfo?.appPackage
                    downloadAdShowStat.ad_interact_type = 1
                    // Maps the view model's state, not the controller's buttonState, to a
                    // condition code: download or downloading give 1, pause 2, installed 3,
                    // prepare 9, anything else 0; for example a paused model reports 2.
                    downloadAdShowStat.condition = when (downloadViewModel.buttonState) {
                        SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1
                        SelraTorButtonState.DOWNLOAD_PAUSE -> 2
                        SelraTorButtonState.DOWNLOAD_INSTALLED -> 3
                        SelraTorButtonState.DOWNLOAD_PREPARE -> 9
                        else -> 0
                    }
                    // Fixed at 0 for this unit whether or not the app is quick-open; special_ad
                    // marks quick-open below.
                    downloadAdShowStat.support_open = 0
                    // The jump URL is chosen in order: webUrl, then appLink, then instantAppLink,
                    // then packageNameLink; when all are null or empty it is an empty string.
                    downloadAdShowStat.jump_url = if (!getImagePromoteInfo()?.clickUrlInfo?.webUrl.isNullOrEmpty()) {
                        getImagePromoteInfo()?.clickUrlInfo?.webUrl
                    } else if (!getImagePromoteInfo()?.clickUrlInfo?.appLink.isNullOrEmpty()) {
                        getImagePromoteInfo()?.clickUrlInfo?.appLink
                    } else if (!getImagePromoteInfo()?.clickUrlInfo?.instantAppLink.isNullOrEmpty()) {
                        getImagePromoteInfo()?.clickUrlInfo?.instantAppLink
                    } else if (getImagePromoteInfo()?.clickUrlInfo?.packageNameLink.isNullOrEmpty()) {
                        ""
                    } else {
                        getImagePromoteInfo()?.clickUrlInfo?.packageNameLink
                    }
                    downloadAdShowStat.position = position
                    downloadAdShowStat.adid = getImagePromoteInfo()?.id
                    downloadAdShowStat.effective = 1
                    if (getImagePromoteInfo()?.downloadInfo?.quickOpenApp == 1) {
                        downloadAdShowStat.special_ad = 1
                    }
                    downloadAdShowStat.fire()

                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main thread the same show stat is built and fired directly on the calling
            // thread.
            runCatching {
                val downloadAdShowStat = CyviRixBigCardAdDownloadShowUnit()
                downloadAdShowStat.initStatIdAndCategory()
                downloadAdShowStat.case = 22
                downloadAdShowStat.sceneid = StatKeyConstants.getReportCode246()
                downloadAdShowStat.apk_name = getImagePromoteInfo()?.downloadInfo?.appPackage
                downloadAdShowStat.ad_interact_type = 1
                downloadAdShowStat.condition = when (downloadViewModel.buttonState) {
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1
                    SelraTorButtonState.DOWNLOAD_PAUSE -> 2
                    SelraTorButtonState.DOWNLOAD_INSTALLED -> 3
                    SelraTorButtonState.DOWNLOAD_PREPARE -> 9
                    else -> 0
                }
                downloadAdShowStat.support_open = 0
                // Same jump URL selection as the main-thread branch.
                downloadAdShowStat.jump_url = if (!getImagePromoteInfo()?.clickUrlInfo?.webUrl.isNullOrEmpty()) {
                    getImagePromoteInfo()?.clickUrlInfo?.webUrl
                } else if (!getImagePromoteInfo()?.clickUrlInfo?.appLink.isNullOrEmpty()) {
                    getImagePromoteInfo()?.clickUrlInfo?.appLink
                } else if (!getImagePromoteInfo()?.clickUrlInfo?.instantAppLink.isNullOrEmpty()) {
                    getImagePromoteInfo()?.clickUrlInfo?.instantAppLink
                } else if (getImagePromoteInfo()?.clickUrlInfo?.packageNameLink.isNullOrEmpty()) {
                    ""
                } else {
                    getImagePromoteInfo()?.clickUrlInfo?.packageNameLink
                }

                downloadAdShowStat.position = position
                downloadAdShowStat.adid = getImagePromoteInfo()?.id
                downloadAdShowStat.effective = 1
                if (getImagePromoteInfo()?.downloadInfo?.quickOpenApp == 1) {
                    downloadAdShowStat.special_ad = 1
                }
                downloadAdShowStat.fire()

            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Holds a snapshot of one click stat's arguments so it can run on another thread; the
     * controller is read at call time for the ad data and the view model's id and progress.
     */
    private class PririNexCallable(
        private val case: String?,
        private val controller: CyviRixAdDownloadController,
        private val isClickButton: Boolean,
        private val status: String,
        private val url: String?,
        private val jumpType: LinkType?,
        private val clickTaskId: String?,
        private val position: Int
    ) : Callable<Result<Unit?>> {
        /**
         * Every failure, including a bad case value, is logged and returned as a failed Result
         * instead of thrown.
         */
        override fun call(): Result<Unit> {
            return runCatching {
                val downloadAdPririNex = CyviRixBigCardAdDownloadClickUnit()
                downloadAdPririNex.initStatIdAndCategory()
                // toInt throws for text such as "a1", which runCatching turns into a logged
                // failure with nothing fired.
                case?.let { downloadAdPririNex.case = it.toInt() }
                downloadAdPririNex.sceneid = StatKeyConstants.getReportCode246()
                downloadAdPririNex.apk_name = controller.getImagePromoteInfo()?.downloadInfo?.appPackage
                downloadAdPririNex.ad_interact_type = 1
                // 点击区域只上报下载区域和非下载区域
                downloadAdPririNex.click_area = if (isClickButton) {
                    1
                } else {
                    2
                }
                // Task id and progress come from the shared view model at the time the stat runs,
                // which may be later than the click when offloaded.
                downloadAdPririNex.download_task_id = controller.downloadViewModel.appId
                downloadAdPririNex.progress = controller.downloadViewModel.progress
                downloadAdPririNex.status = status

                // URL and jump type are recorded only for the "jump" status and ignored for every
                // other status.
                if ("jump" == status) {
                    downloadAdPririNex.jump_url = url
                    jumpType?.let { downloadAdPririNex.jump_type = it.intType }
                }
                // Absent task ids leave the unit's field untouched.
                clickTaskId?.let { downloadAdPririNex.click_task_id = it }
                downloadAdPririNex.support_open = 0
                downloadAdPririNex.position = position
                downloadAdPririNex.adid = controller.getImagePromoteInfo()?.id
                downloadAdPririNex.effective = 1
                if (controller.getImagePromoteInfo()?.downloadInfo?.quickOpenApp == 1) {
                    downloadAdPririNex.special_ad = 1
                }
                downloadAdPririNex.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * 释放资源时解绑服务
     */
    fun release() {
        // Unbinds only; event-bus and view-model observers stay until onDestroy.
        unbindRemovableService()
    }

    private fun unbindRemovableService() {
        // The flag makes repeated calls harmless and skips unbinding when no bind request was
        // accepted.
        if (isServiceBindRequested) {
            mBtnDownload.getContext().unbindService(serviceConnection)
            isServiceBindRequested = false
            isServiceBound = false
        }
    }

    /**
     * 根据下载状态及进度更新UI
     */
    fun updateUIByState(state: SelraTorButtonState?, progress: Float) {
        // Sets the text and records the controller's buttonState for each state; text size
        // defaults to 12 and becomes 14 for every state except installing, prepare and
        // start-from-zero.
        PictorialLog.logDebug(
            TAG,
            "[updateUIByState] pkg:" + getPackageName3() + " state:" + state + " progress:" + progress + ", btn.hashCode=" + mBtnDownload.hashCode()
        )
        var isSupportQuickOpen = false
        var textSize = 12f
        // A null state matches no branch and only sets the size to 14, leaving text and
        // buttonState as they were.
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                // Picks the quick-open variant of the download text when the ad's quickOpenApp is
                // 1.
                if (mBtnDownload.getContext() != null && mData?.downloadInfo?.quickOpenApp == 1) {
                    isSupportQuickOpen = true
                }
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(
                        QuickOpenUtils.getQuickOpenDownloadTextId(
                            isSupportQuickOpen
                        )
                    )
                )
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                textSize = 14f
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // The raw float is shown, so a progress of 42.5 reads "42.5%".
                mBtnDownload.setText("$progress%")
                // Seeing a download in progress allows a later auto-open when the app becomes
                // installed.
                isQuickOpenAllowed = true
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOADING
                textSize = 14f
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(com.heytap.pictorial.cyvirix.R.string.referral_download_continue)
                )
                buttonState = SelraTorButtonState.DOWNLOAD_PAUSE
                textSize = 14f
            }
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(com.heytap.pictorial.cyvirix.R.string.referral_download_install)
                )
                // Also allows auto-open, since a recall can go straight to installing without a
                // downloading state.
                isQuickOpenAllowed = true
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLING
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(com.heytap.pictorial.cyvirix.R.string.referral_download_open)
                )
                // Tried on each installed update; autoOpenApp clears the allowed flag, so only the
                // first installed update after downloading or installing can open the app.
                autoOpenApp()
                buttonState = SelraTorButtonState.DOWNLOAD_INSTALLED
                textSize = 14f
            }
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(com.heytap.pictorial.cyvirix.R.string.media_home_ad_download)
                )
                // A failed download is stored as the plain download state so downloadClick lets
                // the user start again.
                buttonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                textSize = 14f
            }
            // Both states show the prepare text and are stored as prepare; start-from-zero
            // tracking is handled in the observer.
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                mBtnDownload.setText(
                    mBtnDownload.getContext()?.getString(com.heytap.pictorial.cyvirix.R.string.effect_ad_download_prepare)
                )
                buttonState = SelraTorButtonState.DOWNLOAD_PREPARE
            }
            else -> {
                textSize = 14f
            }
        }
        // Sizes are in dip, so 14 stays the same visual size across screen densities.
        mBtnDownload.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    /**
     * 判断 appPkg 是否支持快开
     */
    override fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean {
        // Called by the shared view model for any package it asks about; only this card's package
        // with quickOpenApp 1 and a passing canQuickOpen returns true.
        return matchesQuickOpenPackage(appPkg, quickOpenApp)
    }

    /**
     * call when activity onDestroy
     */
    fun onDestroy() {
        // Removes event-bus and visibility listeners and, when bound, unbinds the recall service.
        unregisterObservers()
        // Removal runs only when a lifecycle owner exists, which is the same case in which
        // observeDownloadState registered the observer.
        lifecycleOwner.value?.let {
            downloadViewModel.getStateAndProgress().removeObserver(stateObserverLambda)
        }
    }

    /**
     * Stores both positions for later reports, then routes: instant-download ads always use the
     * market, pre-install ads with a recallable package use the recall path, everything else uses
     * the market.
     */
    fun onDownloadClick(position: Int, mAdPositionReally: Int, caseValue : String?) {
        adPosition = position
        this.mAdPositionReally = mAdPositionReally
        val pkg = mData?.downloadInfo?.appPackage
        if (mData?.isInstDownloadSupport == true){
            //用市场下载
            downloadFromMarket(position, mAdPositionReally, caseValue)
        }else if (mData?.preInstallCapability == 1 //当支持预装，触发找回下载
            && recallablePackageNames.contains(pkg) //当系统支持找回一方应用，触发找回下载
        ) {
            downloadClick(position, mAdPositionReally, caseValue) //走开始下载按钮的onclick逻辑
        } else {
            downloadFromMarket(position, mAdPositionReally, caseValue)
        }
    }

    /**
     * Starts or toggles the download on the view model and reports the click according to the
     * state read just before the call.
     */
    fun downloadFromMarket(position: Int, mAdPositionReally: Int, caseValue: String?) {
        val pkg: String = getPackageName3()
        PictorialLog.logInfo(TAG, "[downloadFromMarket] packageName: ${pkg} start market download, instInstall = ${mData?.appInstDownload}, preInstallCapability: ${mData?.preInstallCapability}")
        // Wall-clock milliseconds as a string serve as the click id for this request.
        val clickTime = System.currentTimeMillis().toString()
        // Captured before startDownload changes it, so a click while downloading is reported as
        // trigger_stop.
        val curDownloadState = downloadViewModel.buttonState
        // Each call builds a fresh config, so the context and lifecycle owner are re-read at click
        // time.
        downloadViewModel.startDownload(getDownloadBean(), buildDownloadConfig(), clickTime)
        reportClickByState(TrackingEvents.ClickResult.OPEN_TYPE_DOWNLOAD_MANAGER, curDownloadState, mAdPositionReally, caseValue, position, clickTime)
    }

    /**
     * Recall-path click handler that branches on the controller's own buttonState rather than the
     * view model's.
     */
    fun downloadClick(position: Int, mAdPositionReally: Int, caseValue : String?) {
        // Only the download and installed branches change this before reporting.
        var curDownloadState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
        val clickTime = System.currentTimeMillis().toString()

        when(buttonState){
            // A paused card is reported as a fresh start because the recall path restarts rather
            // than continues.
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            SelraTorButtonState.DOWNLOAD_PAUSE ->
            {
                curDownloadState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                downloadViewModel.startDownloadOfType(5, getDownloadBean(), buildDownloadConfig())
                reportClickByState(TrackingEvents.ClickResult.OPEN_TYPE_RECALL_APP, curDownloadState, mAdPositionReally, caseValue, position, clickTime)
            }
            // Installing is set before the recall call, so clicks during a recall are ignored
            // here.
            SelraTorButtonState.DOWNLOAD_INSTALLING ->
            {
                PictorialLog.logDebug(TAG, "[downloadClick] installing, do not click !")
            }
            // For an installed app the click resumes through the view model and is reported as an
            // open.
            SelraTorButtonState.DOWNLOAD_INSTALLED ->
            {
                curDownloadState = SelraTorButtonState.DOWNLOAD_INSTALLED
                // clickTime is passed along so the open report and the view model share the same
                // id.
                downloadViewModel.resumeDownload(getDownloadBean(), buildDownloadConfig(), clickTime)
                reportClickByState(TrackingEvents.ClickResult.OPEN_TYPE_RECALL_APP, curDownloadState, mAdPositionReally, caseValue, position, clickTime)
            }
            else -> {
                // Downloading, prepare and any other state are ignored with an error log.
                PictorialLog.logError(TAG, "[downloadClick] invalid button state : " + buttonState + ", pkgName : " + getPackageName3())
            }
        }
    }

    /**
     * Returns false for every download start.
     */
    override fun onDownloadStart(downloadConfig: DownloadOptions, downloadBean: DownloadBean): Boolean {
        return false
    }

    fun getImagePromoteInfo(): ImagePromoteInfo? {
        return mData
    }

    /**
     * Builds a new config on each call; weak references keep the config from holding the context
     * or lifecycle owner alive.
     */
    fun buildDownloadConfig(): DownloadOptions {
        return DownloadOptions().apply {
            contextRef = WeakReference(mBtnDownload.getContext())
            lifecycleOwnerRef = WeakReference(lifecycleOwner.value)
            showCustom = true
            showMem = true
            // -1 when the ad has no download info, so it differs from both 0 and 1.
            code = mData?.downloadInfo?.quickOpenApp ?: -1
            promoteInfo = mData
        }
    }

    fun getClickReporter() : AdClickTracker {
        return clickReporter
    }

    /**
     * Empty string when the ad or its package is missing; also used as the view model lookup key.
     */
    fun getPackageName3(): String {
        return mData?.downloadInfo?.appPackage?:""
    }

    /**
     * Delegates to the view holder with its current layout position.
     */
    fun isItemVisible(): Boolean {
        return adVH.isPositionSelectable(adVH.layoutPosition)
    }

    // 首次使用时懒加载创建
    private fun getDownloadBean(): DownloadBean {
        // First call builds the bean; later calls return the same instance.
        return downloadBeanLazy.value
    }

    /**
     * Copies the ad's download fields into a new bean, adds the ad's type-3 tracking entries, and
     * logs the result.
     */
    private fun createDownloadBean(): DownloadBean {
        val downloadInfo = mData?.downloadInfo
        return DownloadBean().apply {
            pkgName = downloadInfo?.appPackage
            apkName = downloadInfo?.appName
            traceId = downloadInfo?.traceId
            channelId = downloadInfo?.channel
            // Missing size defaults to 0.
            size = downloadInfo?.appSize ?: 0
            position = DownloadConfirmBaseUnit.SHOW_FROM_MEDIA_HOME
            installState = 2
            openState = 3
            sceneId = StatKeyConstants.getReportCode246()
            trackingConfig = downloadInfo?.trackContent
            adId = mData?.id
            val adTrackingList = mData?.trackingConfig
            // The tracking list is tied to the context's hash and this class's tag; both time
            // values are passed as 0.
            DownloadTrackingUtil.addTrackingList(
                this, adTrackingList, 0L, 0L,
                setOf(3),
                mBtnDownload.getContext().hashCode(), TAG
            )
            // Short trace id is also used by reportClickByState to build the open trace id.
            shortTraceId = mData?.shortTraceId

        }.also {
            PictorialLog.logDebug(TAG, "[initDownloadBean] download_reason," + it.toDebugString())
        }
    }

    private fun canQuickOpen() : Boolean {
        PictorialLog.logInfo(
            TAG,
            "isAdItemVisible=${isItemVisible()}, isQuickOpenAllow=$isQuickOpenAllowed"
        )
        // All three must hold: the download info is a quick-open app, the card's position is
        // selectable, and the flag was set by a downloading or installing state.
        return QuickOpenUtils.isQuickOpenApp(mData?.downloadInfo)
                && isItemVisible() && isQuickOpenAllowed
    }

    /**
     * First call resolves the service through the router.
     */
    private fun getDownloadNotificationService(): IDownloadNotificationService {
       return downloadNotificationServiceLazy.value
    }

    /**
     * 监听下载状态，及当前进度
     */

    private fun observeDownloadState() {
        // Without a lifecycle owner the button never receives state updates and keeps the text it
        // already has.
        lifecycleOwner.value?.let {
            downloadViewModel.getStateAndProgress().observe(it, stateObserverLambda)
        }
    }

    /**
     * Maps the pre-click state to a stat: download to trigger_start, downloading to trigger_stop,
     * pause to trigger_continue, installed to an open report; other states only log.
     */
    private fun reportClickByState(trackingDataCr: TrackingEvents.ClickResult, curState: SelraTorButtonState, mAdPositionReally: Int, caseValue: String?, position: Int, clickTime: String) {
        when (curState) {
            // Only the start stat carries the caller's case value.
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> fireStat("trigger_start", position, caseValue = caseValue)
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> fireStat("trigger_stop", position)
            SelraTorButtonState.DOWNLOAD_PAUSE -> fireStat("trigger_continue", position)
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                // The open trace id joins the short trace id and click time, e.g. short id "ab"
                // and clickTime "12345" give "ab-12345"; with no short id it is an empty string.
                val traceId: String = clickTime.let {
                    val shortTraceId = mData?.shortTraceId
                    if (shortTraceId == null) "" else "$shortTraceId-$clickTime"
                }
                mData?.let { clickReporter.trackOpenClick( mAdPositionReally, it, ctid = traceId) }
                fireStat("trigger_open", position, clickTaskId = clickTime)
            }
            else -> {
                // Prepare, installing, failed and start-from-zero states produce no click stat
                // here.
                PictorialLog.logError(TAG, "unknown state:${curState}")
            }
        }
    }

}
