/*
 * Drives one ad's app download from the media home screen. It builds a download description from
 * the picture's promotion data, passes it with freshly built options to a shared download view
 * model, and relays that model's state and progress to registered listeners. The view model is
 * looked up by package name during construction, so the download bean has to be built first.
 * Observation of the model starts on the main thread after construction, and only when the context
 * is a lifecycle owner. Clicks and quick opens go through the view model, while their stats are
 * sent on a background coroutine.
 */
package com.heytap.pictorial.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.utils.MediaStatReporter
import com.heytap.pictorial.utils.StatKeyConstants
import ad.download.AdDownloadButton
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaHomeAdDownloadController(val context: Context?, val pictorialData: BasePictorialData?) {
    companion object {
        private const val TAG = "MediaHomeAdDownloadController"
    }

    /**
     * The last progress, normalised by state in updateUIByState. For example, it is 0 after a
     * failure and 100 while installing, and it keeps its old value for states not listed there.
     */
    var progress = 0F
        private set
    private var handler: Handler? = null

    /**
     * Set only by changeDownloadState and reported by quickOpenAndStat; it stays -1 until the
     * first click.
     */
    private var position = -1

    /**
     * Declared before downloadViewModel on purpose: initializers run in order, and
     * downloadViewModel reads packageName, which forces this lazy value during construction.
     */
    private val downloadBeanLazy = lazy { buildDownloadBean() }

    private val downloadService: IDownloadViewModelService =
        ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)
    private val downloadViewModel = downloadService.getDownloadViewModel(packageName)
    private val stateListeners = mutableListOf<StateListener>()

    val downloadBean: DownloadBean
        get() = downloadBeanLazy.value

    /**
     * Null unless the context itself is a LifecycleOwner. In that case no state is observed and
     * the options carry an empty lifecycle reference.
     */
    private val lifecycleOwner: LifecycleOwner?
        get() {
            return context as? LifecycleOwner
        }

    val buttonState: SelraTorButtonState
        get() = downloadViewModel.buttonState

    val downloadTag: String
        get() = downloadViewModel.appId

    private val packageName: String
        get() = downloadBean.pkgName

    interface StateListener {
        fun onStateChanged(
            state: SelraTorButtonState,
            progress: Float,
            data: BasePictorialData?
        )
    }

    /**
     * The work is posted rather than run inline, so observation and the first config begin on the
     * main thread after construction finishes. A release() before that turn of the main loop
     * cancels both.
     */
    init {
        handler = Handler(Looper.getMainLooper())
        handler?.post {
            observeDownloadState()
            downloadViewModel.setDownloadConfig(createDownloadConfig())
        }
    }

    /**
     * Sends start-download tracking for the first tracking entry with type 3. Each of its URLs
     * gets the fixed ad track params and is reported through the routed track manager. Nothing is
     * sent when the list is null or empty, or when no entry matches.
     */
    private fun trackStartDownload() {
        if (pictorialData?.trackingDataList.isNullOrEmpty()) {
            PictorialLog.logError(
                TAG,
                "[trackStartDownload] clickUrl is wrong, url: ${pictorialData?.trackingDataList?.size}"
            )
            return
        }
        val trackingData =
            pictorialData?.trackingDataList?.firstOrNull { it.type == 3 } ?: return
        trackingData.urls?.forEach { url ->
            val finalUrl =
                TrackUrlBuilder.buildTrackUrl(
                    url,
                    TrackUrlBuilder.AdTrackParams("2", "6")
                )
            val trackBean = AdTrackBean.fromTrackingData(trackingData, finalUrl, pictorialData)
            (ReadyGate.awaitInstance().build("/ad/track")
                .navigation() as IAdTrackReportManager).report(trackBean)
        }
    }

    /**
     * Pushes options rebuilt from the current context and data into the view model without
     * starting anything.
     */
    fun updateDownloadConfig() {
        downloadViewModel.setDownloadConfig(createDownloadConfig())
    }

    /**
     * Uses equals to skip duplicates, so each listener is notified at most once per state change.
     */
    fun addStateListener(listener: StateListener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener)
        }
    }

    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    /** A state listener that also answers whether the installed app may open at once. */
    interface DownloadListener : StateListener {
        fun canQuickOpen(pkg: String, quickOpenApp: Int): Boolean
    }

    fun addQuickOpenListener(listener: DownloadListener) = addStateListener(listener)

    fun removeQuickOpenListener(listener: DownloadListener) = removeStateListener(listener)

    /**
     * The task id is looked up by this ad's package name, so controllers for the same package
     * share it.
     */
    fun getDownloadTaskId(): String = DownloadStatReporter.getDownloadTaskId(packageName)

    fun addAdVisibleListener(adVisibleListener: AdDownloadButton.AdVisibleListener?) {
        downloadViewModel.addAdVisibleListener(adVisibleListener)
    }

    fun removeAdVisibleListener(adVisibleListener: AdDownloadButton.AdVisibleListener?) {
        downloadViewModel.removeAdVisibleListener(adVisibleListener)
    }

    fun startDownload() {
        downloadViewModel.startDownloadOfType(
            1,
            downloadBean,
            createDownloadConfig()
        )
    }

    /**
     * Builds a new options object on every call, holding the context and lifecycle owner only
     * through weak references. The code is the quickOpenApp value, or -1 when the promotion data
     * has none.
     */
    fun createDownloadConfig(): DownloadOptions {
        return DownloadOptions().apply {
            contextRef = WeakReference<Context>(context)
            lifecycleOwnerRef = WeakReference<LifecycleOwner>(lifecycleOwner)
            showMem = true
            showCustom = true
            position = 2
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
            val appLauncherType =
                pictorialData?.jsonData?.imagePromoteInfo?.downloadInfo
                    ?.quickOpenApp
                    ?: -1
            code = appLauncherType
        }
    }

    /**
     * Runs once, on first access of downloadBean, which happens during construction. Missing
     * promotion fields stay null, except size.
     */
    private fun buildDownloadBean(): DownloadBean {
        val imagePromoteInfo = pictorialData?.jsonData?.imagePromoteInfo
        val downloadInfo = imagePromoteInfo?.downloadInfo
        val configPackageName = downloadInfo?.appPackage

        return DownloadBean().apply {
            pkgName = configPackageName
            apkName = downloadInfo?.appName
            traceId = downloadInfo?.traceId
            channelId = this@MediaHomeAdDownloadController.pictorialData?.jsonData?.adExtraData?.channel
            // default 0
            size = downloadInfo?.appSize ?: 0L
            imageId = this@MediaHomeAdDownloadController.pictorialData?.imageId
            groupId = this@MediaHomeAdDownloadController.pictorialData?.groupId
            position = DownloadConfirmBaseUnit.SHOW_FROM_MEDIA_HOME
            installState = 2
            openState = 3
            // Example: a data item that is both a one-slide ad and a performance ad gets report
            // code 230. Any other combination, including null data, gets 211. The second check
            // needs no null guard because the first one returned true.
            sceneId = if (this@MediaHomeAdDownloadController.pictorialData?.isOneSlideAd() == true &&
                this@MediaHomeAdDownloadController.pictorialData.isPerformanceAd()
            ) {
                StatKeyConstants.getReportCode230()
            } else {
                StatKeyConstants.getReportCode211()
            }
            trackingConfig = downloadInfo?.trackContent
            adId = imagePromoteInfo?.id
            this.pictorialData = this@MediaHomeAdDownloadController.pictorialData
            shortTraceId = this@MediaHomeAdDownloadController.pictorialData?.shortTraceId
            PictorialLog.logDebug(TAG, "[initDownloadBean] download_reason,${toDebugString()}")
        }
    }

    /**
     * The observation is bound to the owner's lifecycle, so it stops on its own when that owner is
     * destroyed. Each emission updates progress and notifies listeners, and only the from-zero
     * start state also fires start tracking.
     */
    private fun observeDownloadState() {
        lifecycleOwner?.let {
            downloadViewModel.getStateAndProgress()
                .observe(it) { pair: Pair<SelraTorButtonState, Float> ->
                    PictorialLog.logDebug(
                        TAG,
                        "[initLiveDataObserver] state and progress: $pair "
                    )
                    updateUIByState(pair.first, pair.second)
                    if (pair.first == SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                        trackStartDownload()
                    }
                }
        }
    }

    /**
     * The when only normalises the progress field. Listeners get the progress value passed in
     * here, not the normalised one. For example, INSTALLING with 37 stores 100 but passes 37 on.
     */
    private fun updateUIByState(
        state: SelraTorButtonState,
        progress: Float,
    ) {
        PictorialLog.logDebug(
            TAG,
            "[updateUIByState] pkg:$packageName state:$state progress:$progress"
        )

        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                this.progress = 0f
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                this.progress = progress
            }

            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                this.progress = progress
            }

            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                this.progress = 100f
            }

            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                this.progress = 100f
            }

            SelraTorButtonState.DOWNLOAD_FAILED -> {
                this.progress = 0f
            }

            SelraTorButtonState.DOWNLOAD_PREPARE,
            SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                this.progress = 0f
            }

            else -> {}
        }
        notifyStateListeners(state, progress, pictorialData)
    }

    /**
     * Notifies listeners in the order they were added, each with the same state, progress and
     * data.
     */
    private fun notifyStateListeners(
        state: SelraTorButtonState,
        progress: Float,
        data: BasePictorialData?
    ) {
        for (listener in stateListeners) {
            listener.onStateChanged(state, progress, data)
        }
    }

    /**
     * Stores the click position for later stat reports, then lets the view model move to the next
     * state from its current button state.
     */
    fun changeDownloadState(position: Int, clickTaskId: String?) {
        this.position = position
        PictorialLog.logInfo(
            TAG,
            "[changeDownloadState] curState: ${downloadViewModel.buttonState}"
        )
        downloadViewModel.changeState(downloadBean, createDownloadConfig(), clickTaskId)
    }

    fun recallAppInstalledOpen(clickTaskId: String?) {
        PictorialLog.logInfo(TAG, "[recallAppInstalledOpen] click open app !")
        downloadViewModel.resumeDownload(downloadBean, createDownloadConfig(), clickTaskId)
    }

    /**
     * Clears only pending main-thread posts. Listeners stay registered, and the LiveData
     * observation ends only with its lifecycle.
     */
    fun release() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * A new sequence id is created per call, so each quick open counts as a separate click. The
     * reports run on an IO coroutine that is not tied to any lifecycle, and they are skipped when
     * the data is null.
     */
    fun quickOpenAndStat(isFirstFloatWindowShow: Boolean) {
        val clickTaskId = ClickSceneSeq.createSequenceId()
        // quick open ad
        downloadViewModel.startDownload(downloadBean, createDownloadConfig(), clickTaskId)

        CoroutineScope(Dispatchers.IO).launch {
            pictorialData?.let {
                MediaStatReporter.reportHomeAdDownloadClick(
                    it,
                    1,
                    position,
                    this@MediaHomeAdDownloadController,
                    "trigger_auto_open",
                    progressFloat = isFirstFloatWindowShow,
                )
                TrackingEvents.postClickTracking(
                    it,
                    2,
                    TrackingEvents.ClickPosition.CLICK_TYPE_QUICK_OPEN,
                    TrackingEvents.ClickResult.OPEN_TYPE_APP_MAIN
                )
            }
        }
    }

    /**
     * Any DownloadListener returning false vetoes the quick open. Plain StateListeners are not
     * asked. With no DownloadListener registered, any() is false and the quick open proceeds.
     */
    fun onFloatWindowShown(isFirstFloatWindowShow: Boolean) {
        val quickOpenApp =
            pictorialData?.jsonData?.imagePromoteInfo?.downloadInfo?.quickOpenApp ?: -1
        if (stateListeners.filterIsInstance<DownloadListener>()
                .any { !it.canQuickOpen(packageName, quickOpenApp) }
        ) {
            return
        }
        quickOpenAndStat(isFirstFloatWindowShow)
    }

    /** Handles a download button click, under the name the media home list calls. */
    fun performDownloadClick(position: Int, clickTaskId: String?) = changeDownloadState(position, clickTaskId)

    /** The app was installed while the float window shows, under the name the media home list calls. */
    fun onAppInstalled(isFirstFloatWindowShow: Boolean) = onFloatWindowShown(isFirstFloatWindowShow)
}
