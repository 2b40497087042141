/*
 * Drives the download button of one ad item: it binds to a download task fetched by the ad's
 * package name, mirrors that task's state into the button's text and text size, and forwards
 * clicks to the task. State changes arrive through a LiveData observer registered in init against
 * the button context's lifecycle owner. Reaching the installed state may open the app
 * automatically, gated by a flag that only the downloading and installing states set. Click and
 * exposure stats are built into stat units and fired on an IO scheduler when called on the main
 * thread, or inline otherwise. The instance also acts as the task's ad listener until
 * unregisterAdVisibleListener is called.
 */
package com.heytap.pictorial.slidepicture.cyvirix.ad

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_DOWNLOAD
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_DOWNLOADING
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_FAILED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_INSTALLED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_INSTALLING
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_PAUSE
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_PREPARE
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO
import com.heytap.pictorial.common_ui.utils.AdDownloadUiHelper
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadConfig
import com.heytap.pictorial.downapk.DownloadHelper2
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixColumnAdVH
import com.heytap.pictorial.stats.TrackMacroHelper
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.CyviRixBigCardAdDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.CyviRixBigCardAdDownloadShowUnit
import com.heytap.pictorial.utils.H5Config
import download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import io.reactivex.Single

/**
 * mData may be null; every value derived from it falls back to null, empty, 0 or -1 instead of
 * failing.
 */
class CyviRixAdDownload(
    val mData: ImagePromoteInfo?,
    private val mBtnDownload: TextView,
    private val adVH: CyviRixColumnAdVH
): DownloadTask.AdListener {

    companion object{
        private const val TAG = "CyviRixAdDownloadController"
    }
    /**
     * Set to true only by the DOWNLOADING and INSTALLING branches of updateUIByState and cleared
     * after every tryAutoOpen attempt. An INSTALLED state seen without one of those states before
     * it therefore never auto-opens.
     */
    private var quickOpenAllow: Boolean = false

    val downloadTracker: AdTrackingReporter = AdTrackingReporter()

    /**
     * Resolved on first use, which is the observeDownloadState call in init. If the context is not
     * a LifecycleOwner, it logs and yields null: no observer is registered, and configs carry a
     * WeakReference to null.
     */
    private val lifecycleOwner: LifecycleOwner? by lazy {
        val context = mBtnDownload.context
        (context as? LifecycleOwner) ?: run {
            Logger2.warn(TAG, "[getLifecycleOwner] invalid context: ${context.javaClass.simpleName}, data: $mData")
            null
        }
    }

    /**
     * Built once, on the first click or auto-open, and reused for every later click and open.
     */
    private val downloadBean: DownloadBean by lazy {
        createDownloadBean()
    }

    /**
     * Falls back to an empty string when there is no data or no package.
     */
    private val packageName: String
        get() = mData?.downloadInfo?.appPackage ?: ""

    private val downloadService = ARouter.getInstance().navigation(IDownloadViewModelService::class.java)

    /**
     * Property initializers run in declaration order, so this must stay below downloadService; it
     * is fetched once, and packageName cannot change afterwards because mData is a val.
     */
    private val downloadViewModel: DownloadTask = downloadService.getDownloadViewModel(packageName)

    /**
     * Last list position passed to handleClick; it stays -1 until the first click and is reused by
     * tryAutoOpen's reports.
     */
    private var position = -1

    init {
        // LiveData delivers its latest value once the owner is started, so the button may be
        // updated as soon as this observer is added.
        observeDownloadState()
        downloadViewModel.setDownloadConfig(createDownloadConfig())
        // Lets the task call canOpenQuick and onDownloadStart on this instance; pair it with
        // unregisterAdVisibleListener.
        downloadViewModel.addAdVisibleListener(this)
    }

    /**
     * The state is read before performClick, so the report describes what the user clicked, not
     * what the task moved to. Example: while DOWNLOADING, the report is "trigger_stop".
     */
    fun handleClick(position: Int, mAdPositionReally: Int, caseValue: String?) {
        this.position = position
        val state = downloadViewModel.getButtonState()
        // Millisecond timestamp; of the report calls below, only the open case passes it on.
        val clickTaskId = System.currentTimeMillis().toString()
        downloadViewModel.performClick(
            downloadBean,
            createDownloadConfig(),
            clickTaskId
        )
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                // Tracking uses mAdPositionReally while the stat report uses position.
                mData?.let { downloadTracker.trackClick(mAdPositionReally, it) }
                reportClick("trigger_start", position, null, null, true, null, caseValue)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                reportClick("trigger_stop", position, null, null, true, null, null)
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                reportClick("trigger_continue", position, null, null, true, null, null)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                mData?.let { downloadTracker.trackOpen(mAdPositionReally, it) }
                reportClick("trigger_open", position, null, null, true, clickTaskId, null)
            }
            else -> Logger2.warn(TAG, "unknown state:$state")
        }
    }

    /**
     * A fresh config per call; the weak references do not keep the context or owner from being
     * garbage collected. quickOpenApp falls back to -1.
     */
    private fun createDownloadConfig(): DownloadConfig {
        return DownloadConfig().apply {
            setContext(WeakReference(mBtnDownload.context))
            setLifecycleOwner(WeakReference(lifecycleOwner))
            setFromAd(true)
            setNeedReport(true)
            setQuickOpenApp(mData?.downloadInfo?.quickOpenApp ?: -1)
            setPromoteInfo(mData)
        }
    }

    /**
     * Copies the ad's download info field by field, letting nulls through and using 0 for a
     * missing size, then lets DownloadHelper2 add tracking data from the ad's tracking config.
     */
    private fun createDownloadBean(): DownloadBean {
        val downloadInfo = mData?.downloadInfo
        return DownloadBean().apply {
            mPkg = downloadInfo?.appPackage
            mApkName = downloadInfo?.appName
            mTraceId = downloadInfo?.traceId
            mChannelId = downloadInfo?.channel
            mSize = downloadInfo?.appSize ?: 0L
            showFrom = DownloadConfirmBaseUnit.SHOW_FROM_MEDIA_HOME
            adClass = 2
            adStyle = 3
            sceneId = H5Config.getSceneId()
            tk_con = downloadInfo?.trackContent
            mAdId = mData?.id
            DownloadHelper2.fillTrackingInfo(
                this,
                mData?.trackingConfig,
                0L,
                0L,
                setOf(3),
                mBtnDownload.context.hashCode(),
                "CyviRixAdDownloadController"
            )
            Logger2.debug(TAG, "[initDownloadBean] download_reason,${this.toDumpString()}")
        }
    }

    /**
     * Without a lifecycle owner nothing is observed. The observer is tied to the owner's
     * lifecycle, so LiveData stops calling it once the owner is destroyed.
     */
    private fun observeDownloadState() {
        lifecycleOwner?.let { lifecycleOwner ->
            downloadViewModel.getStateLiveData()
                .observe(lifecycleOwner) { (state, progress) ->
                    Logger2.debug(TAG, "[initLiveDataObserver] state: $state, progress: $progress ")
                    updateUIByState(state, progress)
                    // Only this state fires the start tracking; every other state just updates the
                    // UI.
                    if (state == DOWNLOAD_START_DOWNLOAD_FROM_ZERO) {
                        trackStartDownload()
                    }
                }
        }
    }

    /**
     * All three must hold: quick open is enabled for the download info, the holder's position
     * checks out, and a downloading or installing state was seen since the last attempt.
     */
    private fun canQuickOpen(): Boolean {
        Logger2.info(
            TAG,
            "isAdItemVisible=${isAdItemVisible()}, isQuickOpenAllow=$quickOpenAllow"
        )
        return AdDownloadUiHelper.isQuickOpenEnabled(mData?.downloadInfo)
                && isAdItemVisible()
                && quickOpenAllow
    }

    /**
     * Called by the download task through the AdListener interface.
     */
    override fun canOpenQuick(appPkg: String, quickOpenApp: Int): Boolean {
        return matchesQuickOpenPackage(appPkg, quickOpenApp)
    }

    override fun onDownloadStart(downloadConfig: DownloadConfig, downloadBean: DownloadBean): Boolean {
        // Always false, whatever config or bean is passed.
        return false
    }

    /**
     * Adds two checks to canQuickOpen. Example: with quickOpenApp 0, the result is false even when
     * canQuickOpen is true; it also requires appPkg to equal the ad's package.
     */
    private fun matchesQuickOpenPackage(appPkg: String, quickOpenApp: Int): Boolean {
        Logger2.info(
            TAG,
            "isAdItemVisible=${isAdItemVisible()}, isQuickOpenAllow=$quickOpenAllow"
        )
        return canQuickOpen()
                && 1 == quickOpenApp
                && mData?.downloadInfo?.appPackage == appPkg
    }

    private fun isAdItemVisible(): Boolean {
        // Asks the holder about its current adapter layout position.
        return adVH.checkPosition(adVH.layoutPosition)
    }

    fun unregisterAdVisibleListener() {
        downloadViewModel.removeAdVisibleListener(this)
    }

    /**
     * Called only from the INSTALLED branch of updateUIByState. The sequence id comes from
     * ClickSceneSeq rather than a timestamp, and the flag is cleared whether or not the app was
     * opened.
     */
    private fun tryAutoOpen() {
        if (canQuickOpen()) {
            val clickTaskId = ClickSceneSeq.createSequenceId()
            downloadViewModel.openApp(downloadBean, createDownloadConfig(), clickTaskId)
            reportClick("trigger_auto_open", position, null, null, true, clickTaskId, null)
            mData?.let { downloadTracker.trackAutoOpen(position, it) }
        }
        quickOpenAllow = false
    }

    /**
     * Builds a click stat unit with the same fields on either path; only the thread that fires it
     * differs.
     */
    fun reportClick(
        status: String,
        position: Int,
        url: String? = null,
        jumpType: LinkType? = null,
        isClickButton: Boolean = true,
        clickTaskId: String? = null,
        caseValue: String? = null,
    ) {
        // On the main thread the work goes to Dispatchers.IO wrapped as an Rx scheduler; on any
        // other thread it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns a Result, so failures inside it become a value rather than an
            // Rx error.
            Single.fromCallable(
                PririNexTask(
                    caseValue,
                    this,
                    isClickButton,
                    status,
                    url,
                    jumpType,
                    clickTaskId,
                    position
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // The unit is created by reflection through its primary constructor; if that
                // yields null, every later step is skipped and nothing fires.
                val statUnit = CyviRixBigCardAdDownloadClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    caseValue?.let {
                        // A non-numeric caseValue throws NumberFormatException here, which
                        // runCatching catches: nothing fires and a warning is logged.
                        setCase(it.toInt())
                    }
                    setSceneid(H5Config.getSceneId())
                    setApk_name(mData?.downloadInfo?.appPackage)
                    setAd_interact_type(1)
                    // 1 when the button was clicked, 2 otherwise.
                    setClick_area(if (isClickButton) 1 else 2)
                    setDownload_task_id(downloadViewModel.getDownloadTaskId())
                    setProgress(downloadViewModel.getDownloadProgress())
                    setStatus(status)
                    // Jump fields are filled only for "jump"; none of this class's own calls pass
                    // that status.
                    if (status == "jump") {
                        jumpType?.let {
                            setJump_type(it.intType)
                        }
                        setJump_url(url)
                    }
                    clickTaskId?.let {
                        setClick_task_id(it)
                    }
                    setSupport_open(0)
                    setPosition(position)
                    setAdid(mData?.id)
                    setEffective(1)
                    // Special_ad is set only when quickOpenApp is exactly 1 and is left unset
                    // otherwise.
                    if (mData?.downloadInfo?.quickOpenApp == 1) {
                        setSpecial_ad(1)
                    }
                }
                statUnit?.fire()
            }.onFailure {
                Logger2.warn(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Holds a strong reference to its CyviRixAdDownload until the background job has run.
     */
    class PririNexTask(private val caseValue: String?, private val download: CyviRixAdDownload, private val isClickButton: Boolean, private val status: String, private val url: String?, private val jumpType: LinkType?, private val clickTaskId: String?, private val position: Int):
        Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return Result.runCatching {
                val statUnit = CyviRixBigCardAdDownloadClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    caseValue?.let {
                        setCase(it.toInt())
                    }
                    setSceneid(H5Config.getSceneId())
                    setApk_name(download.mData?.downloadInfo?.appPackage)
                    setAd_interact_type(1)
                    setClick_area(if (isClickButton) 1 else 2)
                    setDownload_task_id(download.downloadViewModel.getDownloadTaskId())
                    setProgress(download.downloadViewModel.getDownloadProgress())
                    // Qualified so the task's own fields are read rather than any same-named
                    // member of the stat unit receiver.
                    setStatus(this@PririNexTask.status)
                    if(this@PririNexTask.status == "jump") {
                        setJump_url(url)
                        jumpType?.let {
                            setJump_type(it.intType)
                        }
                    }

                    clickTaskId?.let {
                        setClick_task_id(it)
                    }
                    setSupport_open(0)
                    setPosition(this@PririNexTask.position)
                    setAdid(download.mData?.id)
                    setEffective(1)
                    if (download.mData?.downloadInfo?.quickOpenApp == 1) {
                        setSpecial_ad(1)
                    }
                }
                statUnit?.fire()
            }.onFailure {
                Logger2.warn(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * 上报曝光统计
     */
    fun reportShowStat(position: Int) {
        // Same threading split as reportClick, with the callable written inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                return@fromCallable Result.runCatching {
                    val statUnit = CyviRixBigCardAdDownloadShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        setCase(22)
                        setSceneid(H5Config.getSceneId())
                        setApk_name(mData?.downloadInfo?.appPackage)
                        setAd_interact_type(1)
                        setCondition(
                            when (downloadViewModel.getButtonState()) {
                                SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                                    1
                                }
                                SelraTorButtonState.DOWNLOAD_PAUSE -> {
                                    2
                                }
                                SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                                    3
                                }
                                SelraTorButtonState.DOWNLOAD_PREPARE -> {
                                    9
                                }
                                else -> {
                                    0
                                }
                            }
                        )
                        setSupport_open(0)
                        // Takes the first non-empty link in the order webUrl, appLink,
                        // instantAppLink, packageNameLink, else an empty string. Example: with
                        // webUrl empty and appLink set, appLink is sent.
                        setJump_url(
                            if (mData?.clickUrlInfo?.webUrl.isNullOrEmpty()) {
                                if (mData?.clickUrlInfo?.appLink.isNullOrEmpty()) {
                                    if (mData?.clickUrlInfo?.instantAppLink.isNullOrEmpty()) {
                                        if (mData?.clickUrlInfo?.packageNameLink.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            mData?.clickUrlInfo?.packageNameLink
                                        }
                                    } else {
                                        mData?.clickUrlInfo?.instantAppLink
                                    }
                                } else {
                                    mData?.clickUrlInfo?.appLink
                                }
                            } else {
                                mData?.clickUrlInfo?.webUrl
                            }
                        )
                        setPosition(position)
                        setAdid(mData?.id)
                        setEffective(1)
                        if (mData?.downloadInfo?.quickOpenApp == 1) {
                            setSpecial_ad(1)
                        }
                    }
                    statUnit?.fire()
                }.onFailure {
                    Logger2.warn(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline path for callers off the main thread; fields and fallbacks match the branch
            // above.
            runCatching {
                val statUnit = CyviRixBigCardAdDownloadShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    setCase(22)
                    setSceneid(H5Config.getSceneId())
                    setApk_name(mData?.downloadInfo?.appPackage)
                    setAd_interact_type(1)
                    setCondition(
                        when (downloadViewModel.getButtonState()) {
                            SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                                1
                            }
                            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                                2
                            }
                            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                                3
                            }
                            SelraTorButtonState.DOWNLOAD_PREPARE -> {
                                9
                            }
                            else -> {
                                0
                            }
                        }
                    )
                    setSupport_open(0)
                    setJump_url(
                        if (mData?.clickUrlInfo?.webUrl.isNullOrEmpty()) {
                            if (mData?.clickUrlInfo?.appLink.isNullOrEmpty()) {
                                if (mData?.clickUrlInfo?.instantAppLink.isNullOrEmpty()) {
                                    if (mData?.clickUrlInfo?.packageNameLink.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        mData?.clickUrlInfo?.packageNameLink
                                    }
                                } else {
                                    mData?.clickUrlInfo?.instantAppLink
                                }
                            } else {
                                mData?.clickUrlInfo?.appLink
                            }
                        } else {
                            mData?.clickUrlInfo?.webUrl
                        }
                    )
                    setPosition(position)
                    setAdid(mData?.id)
                    setEffective(1)
                    if (mData?.downloadInfo?.quickOpenApp == 1) {
                        setSpecial_ad(1)
                    }
                }
                statUnit?.fire()
            }.onFailure {
                Logger2.warn(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Returns early when the tracking config is null or empty. Otherwise only the first entry of
     * type 3 is used, and each of its URLs is reported separately after macro replacement; if no
     * such entry exists, nothing is sent.
     */
    private fun trackStartDownload() {
        if (mData?.trackingConfig.isNullOrEmpty()) {
            Logger2.warn(TAG, "[trackStartDownload] clickUrl is wrong, url: ${mData?.trackingConfig?.size}")
            return
        } else {
            val extraData = TrackMacroHelper.MacroParams("2", "6")
            mData?.trackingConfig?.firstOrNull { it.type == 3 }?.apply {
                urls?.let {
                    for (url in it) {
                        // The same macro parameters are applied to every URL of the entry.
                        val clickUrl = TrackMacroHelper.replaceMacros(url, extraData)
                        (ARouter.getInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                            .report(AdTrackBean.CREATOR.fromTrackingData(this, clickUrl))
                    }
                }
            }
        }
    }

    /**
     * Most states set 14f; INSTALLING, PREPARE and START_DOWNLOAD_FROM_ZERO keep the 12f default.
     */
    private fun updateUIByState(state: SelraTorButtonState, progress: Float) {
        Logger2.debug(TAG, "[updateUIByState] pkg:$packageName state:$state progress:$progress")
        var textSize = 12f
        when (state) {
            DOWNLOAD_DOWNLOAD -> {
                mBtnDownload.text =
                    mBtnDownload.context?.getString(AdDownloadUiHelper.getDownloadTextRes(mData?.downloadInfo?.quickOpenApp == 1))
                textSize = 14f
            }
            DOWNLOAD_DOWNLOADING -> {
                // The float is shown as is, so a progress of 42.5 reads "42.5%".
                mBtnDownload.text = "$progress%"
                quickOpenAllow = true
                textSize = 14f
            }
            DOWNLOAD_PAUSE -> {
                mBtnDownload.text = mBtnDownload.context?.getString(R.string.referral_download_continue)
                textSize = 14f
            }
            DOWNLOAD_INSTALLING -> {
                mBtnDownload.text = mBtnDownload.context?.getString(R.string.referral_download_install)
                quickOpenAllow = true
            }
            DOWNLOAD_INSTALLED -> {
                mBtnDownload.text = mBtnDownload.context?.getString(R.string.referral_download_open)
                // The text is set to "open" before the auto-open attempt, so the button reads
                // correctly whether or not the app opens.
                tryAutoOpen()
                textSize = 14f
            }
            DOWNLOAD_FAILED -> {
                mBtnDownload.text =
                    mBtnDownload.context?.getString(R.string.media_home_ad_download)
                textSize = 14f
            }
            DOWNLOAD_PREPARE, DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                mBtnDownload.text =
                    mBtnDownload.context?.getString(R.string.effect_ad_download_prepare)
            }
            else -> textSize = 14f
        }
        // Applied after every state, in density-independent units.
        mBtnDownload.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

}
