/*
 * Connects one pictorial ad item to a download view model, which is looked up by the ad's package
 * name, and reports button state changes and click stats for it. Several values are built from
 * `mData`: the `DownloadBean` once on first use, a fresh `DownloadOptions` on each call, and the
 * click-stat record on each quick open. `initForDownload` must run first, because it registers the
 * main-thread LiveData observer, and that observer is what feeds state and progress to the
 * registered `StateChangeListener`s. `changeState` records the ad position, which later quick-open
 * stats read. Quick open starts the download at once and then sends the click stat and tracking
 * event from an IO coroutine.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.mainapp._api.IAdDownloadService
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AtlasAdClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import ad.download.AdDownloadButton
import app.config3.MainHandler
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * Registered as an ARouter route; the context is stored as given and serves both as the download
 * context and, when it implements `LifecycleOwner`, as the owner of the LiveData observation.
 */
@Route(name = "AdDownloadServiceImpl", path = "/mainapp/ad_download")
class AdDownloadServiceImpl(val context: Context?, dataInfo: BasePictorialData?) : IAdDownloadService {

    /**
     * Becomes true only after `observe` has run on the main thread, so if the context is not a
     * `LifecycleOwner` it stays false and a later `initForDownload` tries again.
     */
    private var hasInitLiveData: Boolean = false

    /**
     * Created in `initForDownload`; `onViewRecycled` clears its pending callbacks and nulls it.
     */
    private var mMainHandler: Handler? = null

    /**
     * Source of every package, tracking and stat value below; lazy members read it on first
     * access.
     */
    private var mData: BasePictorialData? = dataInfo

    /**
     * Built once, then shared by `startDownload`, `changeState`, `resumeDownload` and
     * `startDownloadOfType`.
     */
    private val mDownloadBean by lazy { initDownloadBean() }

    private val downloadViewModelService: IDownloadViewModelService by lazy {
        ReadyGate.awaitInstance().navigation(IDownloadViewModelService::class.javaObjectType)
    }

    private var adPosition: Int = -1

    /**
     * One view model per package name; a missing package falls back to the "" key, and the error
     * is logged only when `promoteType` is 1, e.g. `promoteType` 1 with a null package logs and
     * requests the model for "".
     */
    private val downloadVM by lazy {
        val adType = mData?.jsonData?.imagePromoteInfo?.promoteType
        val pkgName: String? = mData?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        if (pkgName.isNullOrBlank() && adType == 1) {
            PictorialLog.logError(TAG, "[getDownloadVM] pkg invalid, data: ${mData?.toMinString()}")
        }
        downloadViewModelService.getDownloadViewModel(pkgName ?: "")
    }

    /**
     * Copy-on-write, so `notifyStateChangeListener` can iterate while listeners add or remove
     * themselves without a `ConcurrentModificationException`.
     */
    private var changeListenerList: MutableList<IAdDownloadService.StateChangeListener> = CopyOnWriteArrayList<IAdDownloadService.StateChangeListener>()

    /**
     * Reuses RankItemInfo fields as carriers for click-stat values: type holds the image id,
     * source the group id, coverUrl the promote id, title the package, likeCount the promote type
     * and commentCount the ad position. firePririNex reads them back by the same mapping, so both
     * sides must change together. Returns null when promoteType is absent, which makes
     * statAdDownloadClick skip the stat.
     */
    private fun getAdClickData(adData: BasePictorialData, position: Int): RankItemInfo? {
        val promoteType = adData.jsonData?.imagePromoteInfo?.promoteType ?: return null
        val bean = RankItemInfo()
        bean.type = adData.imageId
        bean.source = adData.groupId
        // Carries the same scene code as the bean's `sceneId`; `firePririNex` reads it back as
        // `sceneid`.
        bean.traceId = StatKeyConstants.reportCode227
        bean.coverUrl = adData.jsonData?.imagePromoteInfo?.id
        bean.title = adData.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        bean.likeCount = promoteType
        // 主要用于记录广告点击的位置
        bean.commentCount = position
        return bean
    }

    /**
     * Returns the context itself only when it implements `LifecycleOwner`; null makes
     * `initLiveDataObserver` skip observing and leaves `getDownloadConfig` holding an empty weak
     * reference.
     */
    private fun getLifecycleOwner(): LifecycleOwner? {
        val lifecircleContext = if (context is LifecycleOwner) {
            context as LifecycleOwner
        } else {
            PictorialLog.logError(TAG, "[getLifecycleOwner] no lifecycleOwner, context: ${context?.javaClass?.simpleName}, data: ${mData?.toMinString()}")
            null
        }
        return lifecircleContext
    }

    private fun initDownloadBean(): DownloadBean {
        val downloadInfo = mData?.jsonData?.imagePromoteInfo?.downloadInfo

        val bean = DownloadBean().apply {
            pkgName = downloadInfo?.appPackage
            apkName = downloadInfo?.appName
            traceId = downloadInfo?.traceId
            channelId = mData?.jsonData?.adExtraData?.channel
            // A missing app size becomes 0; both `originGroupId` and `adId` take the promote id,
            // and `installState`, `sceneId` and `adCase` are fixed values.
            size = downloadInfo?.appSize ?: 0L
            imageId = mData?.imageId
            groupId = mData?.groupId
            installState = 2
            sceneId = StatKeyConstants.reportCode227
            trackingConfig = downloadInfo?.trackContent
            adCase = -99
            originGroupId = mData?.jsonData?.imagePromoteInfo?.id
            adId = mData?.jsonData?.imagePromoteInfo?.id
            pictorialData = mData
            shortTraceId = mData?.shortTraceId
        }
        PictorialLog.logDebug(TAG, "[initDownloadBean] download_reason,${bean.toDebugString()}")
        return bean
    }

    private fun initLiveDataObserver() {
        if (hasInitLiveData) return

        // The observer is registered on the main thread, as LiveData requires for `observe`.
        MainHandler.runOnMainThread {
            val lifeCircle = getLifecycleOwner()
            lifeCircle?.let {
                downloadVM.getStateAndProgress().observe(it) {
                    PictorialLog.logDebug(TAG, "[initLiveDataObserver] state and progress: $it ")
                    updateUIByState(it.first, it.second)
                    // Only a start from zero sends the start-download tracking report, so other
                    // state changes do not report again.
                    if (it.first == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                        trackStartDownload()
                    }
                }
                hasInitLiveData = true
            }
        }
    }

    private fun notifyStateChangeListener(
        state: SelraTorButtonState, progress: Float,
        baseData: BasePictorialData?
    ) {
        for (l in changeListenerList) {
            l.onStateChanged(state, progress, baseData)
        }
    }

    private fun quickOpenAndStat(isFloatWindowShow: Boolean) {
        // One sequence id is used as the click task id for `startDownload` and as the stat's
        // `click_task_id`, which ties the download to its click record.
        val deliver = ClickSceneSeq.createSequenceId()
        downloadVM.startDownload(mDownloadBean, getDownloadConfig(), deliver)
        // The stat work runs after `startDownload` has been issued, on an IO coroutine, so the
        // caller is not blocked.
        CoroutineScope(Dispatchers.IO).launch {
            mData?.let {
                // 获取广告信息
                val adShowClickData = getAdClickData(it, adPosition)
                adShowClickData?.apply {
                    // Through `firePririNex` these become `click_area` 1, `download_task_id` =
                    // `appId`, `jump_url` and `progress` 100.
                    position = 1
                    subtitle = downloadVM.appId
                    extra = deliver // 点击序列号
                    jumpUrl = "trigger_auto_open"
                    score = 100f
                }

                statAdDownloadClick(it, adShowClickData, isFloatWindowShow)
                // The tracking event is posted even when `getAdClickData` returned null and the
                // stat was skipped.
                TrackingEvents.postTrackingEvent(
                        it,
                        2,
                        TrackingEvents.ClickPosition.CLICK_TYPE_QUICK_OPEN,
                        TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN,
                )
            }
        }
    }

    private fun statAdDownloadClick(data: BasePictorialData, adInfoData: RankItemInfo?, isQuickOpenFloatWindow: Boolean){
        adInfoData?: return

        // On the main thread the stat is moved to the IO scheduler through a `Single`; from
        // `quickOpenAndStat` it already runs on IO and fires inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                firePririNex(adInfoData, data, isQuickOpenFloatWindow)
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            firePririNex(adInfoData, data, isQuickOpenFloatWindow)
        }
    }

    // Builds and fires the atlas ad click stat; failures are only logged
    private fun firePririNex(adInfoData: RankItemInfo, data: BasePictorialData, isQuickOpenFloatWindow: Boolean): Result<Unit?> {
        return runCatching {
            // Any exception here or in the cast below is caught by `runCatching` and logged in
            // `onFailure`.
            val statUnit = AtlasAdClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
            statUnit?.initStatIdAndCategory()
            if (statUnit != null) {
                val clickUnit = statUnit as AtlasAdClickUnit
                clickUnit.id = adInfoData.type
                clickUnit.groupid = adInfoData.source
                clickUnit.sceneid = adInfoData.traceId
                clickUnit.adid = adInfoData.coverUrl
                clickUnit.apk_name = adInfoData.title
                clickUnit.jump_url = adInfoData.jumpUrl
                // Nullable carriers are copied only when present, so the unit keeps its own
                // defaults otherwise.
                adInfoData.position?.let { clickUnit.click_area = it }
                adInfoData.reserveTaskId?.let { clickUnit.reserve_task_id = it }
                adInfoData.extra?.let { clickUnit.click_task_id = it }
                clickUnit.status = adInfoData.status
                clickUnit.download_task_id = adInfoData.subtitle
                adInfoData.likeCount?.let { clickUnit.ad_interact_type = it }
                adInfoData.jumpType?.let { clickUnit.jump_type = it }
                adInfoData.score?.let { clickUnit.progress = it }
                clickUnit.support_open = 0
                adInfoData.commentCount?.let { clickUnit.position = it }
                clickUnit.case = -99
                clickUnit.effective = 1
                // `special_ad` and `progress_float` are set only for quick-open data;
                // `progress_float` is 1 when the float window is shown.
                if (data.isQuickOpenApp()) {
                    clickUnit.special_ad = 1
                    clickUnit.progress_float = if (isQuickOpenFloatWindow) 1 else 0
                }
                clickUnit.downloadClickCommon(data)
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    fun trackStartDownload() {
        // A null or empty list logs its size (null or 0) and returns.
        if (mData?.trackingDataList.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[trackStartDownload] clickUrl is wrong, url: ${mData?.trackingDataList?.size}")
            return
        }
        // Only the first entry of type 3 is used; when none exists nothing is reported.
        val data = mData?.trackingDataList?.firstOrNull { it.type == 3 }
        data?.urls?.let {
            // Each URL gets stage "2" and link type "6" and is sent as a separate report; the
            // report manager is resolved again for every URL.
            for (clickUrl in it) {
                val param = TrackUrlBuilder.AdTrackParams(
                        linkStage = "2",
                        linkType = "6",
                )
                val url = TrackUrlBuilder.buildUrl(clickUrl, param)
                val adTrackReportManager = ReadyGate.awaitInstance()
                    .build("/ad/track")
                    .navigation() as IAdTrackReportManager
                adTrackReportManager.report(AdTrackBean.fromTrackingData(data, url, mData))
            }
        }
    }

    override fun addAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?) {
        downloadVM.addAdVisibleListener(listener)
    }

    override fun addStateChangeListener(listener: IAdDownloadService.StateChangeListener) {
        // The `contains` check keeps a listener from being added twice.
        if (!changeListenerList.contains(listener)) changeListenerList.add(listener)
    }

    override fun changeState(clickTaskId: String?, position: Int) {
        // Stored before delegating, so a later quick-open click stat carries this position as
        // `commentCount`.
        this.adPosition = position
        downloadVM.changeState(mDownloadBean, getDownloadConfig(), clickTaskId = clickTaskId)
    }

    /**
     * Returns new options on each call; the context and owner are held weakly, and `code` is the
     * `quickOpenApp` value, or -1 when absent.
     */
    override fun getDownloadConfig(): DownloadOptions {
        val source = "app_atlas_ad"
        return DownloadOptions().apply {
            contextRef = WeakReference(context)
            lifecycleOwnerRef = WeakReference(getLifecycleOwner())
            showMem = true
            showCustom = true

            this.source = source
            state = 105
            val quickOpenApp =
                mData?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp ?: -1
            code = quickOpenApp
        }
    }

    override fun getDownloadState(): SelraTorButtonState {
        return downloadVM.buttonState
    }

    override fun getDownloadTaskId(pkgName: String?, fromTriggerStart: Boolean): String? {
        // A null or blank package yields null, e.g. " " returns null; any other value returns the
        // view model's `appId`.
        return if (pkgName == null || pkgName.isBlank()) {
            null
        } else {
            downloadVM.appId
        }
    }

    /**
     * Only logs; the context passed here is not stored.
     */
    override fun init(context: Context?) {
        PictorialLog.logInfo(this.javaClass.name, "${this.javaClass.name} start init.")
    }

    /**
     * Must run before state updates reach listeners: it registers the observer, then pushes the
     * current download config.
     */
    override fun initForDownload() {
        mMainHandler = Handler(Looper.getMainLooper())
        initLiveDataObserver()
        downloadVM.setDownloadConfig(getDownloadConfig())
    }

    /**
     * Pushes the config without registering the observer.
     */
    override fun initState() {
        downloadVM.setDownloadConfig(getDownloadConfig())
    }

    /**
     * Drops pending handler work only; listeners and the LiveData observer stay registered.
     */
    override fun onViewRecycled() {
        mMainHandler?.removeCallbacksAndMessages(null)
        mMainHandler = null
    }

    override fun openApp(clickTaskId: String?) {
        PictorialLog.logInfo(TAG, "[recallAppInstalledOpen] click open app !")
        // Delegates to `resumeDownload` with the shared bean and a fresh config.
        downloadVM.resumeDownload(mDownloadBean, getDownloadConfig(), clickTaskId = clickTaskId)
    }

    override fun quickOpenApp(isFloatWindowShow: Boolean) {
        quickOpenAndStat(isFloatWindowShow)
    }

    override fun removeAdVisibleListener(listener: AdDownloadButton.AdVisibleListener?) {
        downloadVM.removeAdVisibleListener(listener)
    }

    override fun removeAllStateChangeListener() {
        changeListenerList.clear()
    }

    override fun removeStateChangeListener(listener: IAdDownloadService.StateChangeListener) {
        changeListenerList.remove(listener)
    }

    /**
     * Called by the observer for each emission, and callable directly; it forwards the state,
     * progress and `mData` to every listener.
     */
    override fun updateUIByState(state: SelraTorButtonState, progress: Float){
        val pkg = mData?.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
        PictorialLog.logDebug(TAG,"[updateUIByState] pkg: $pkg state:$state progress:$progress")
        notifyStateChangeListener(state, progress, mData)
    }

    override fun verifyBeforeRecallApp(downloadType: Int) {
        // Delegates to `startDownloadOfType` with the shared bean and a fresh config.
        downloadVM.startDownloadOfType(downloadType, mDownloadBean, getDownloadConfig())
    }



    companion object {
        private const val TAG = "AdDownloadService"
    }

}
