/*
 * Drives one download-and-install button for a single app package, connecting a per-package
 * download view model to a COUIInstallLoadProgress widget. bind stores the holder's button and the
 * AppDetail, then subscribes observer to the view model's state-and-progress stream. It also
 * registers the download options and attaches the click handler, and onDetach removes that same
 * observer. Each emitted state goes through updateDownloadBtn, which redraws the button and caches
 * the pair in lastStatus, and then produces an exposure report. A click starts the download
 * through the view model and reports a click whose trigger name comes from the state before the
 * click.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.StatKeyConstants

import ad.download.AdDownloadButton
import app.model.store.AppDetail

import java.lang.ref.WeakReference

import kotlin.Pair

class GameDownloadService(ctx: Context, uiController: GameUIController, pkgName: String) :
    ServiceMaterialBinder(ctx, uiController) {

    private val downloadService = ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)

    /**
     * One view model per package name; the progress and packageName properties below read through
     * it.
     */
    private val viewModel: AdDownloadButton = downloadService.getDownloadViewModel(pkgName)

    private val downloadParams: DownloadOptions = DownloadOptions().apply {
        contextRef = WeakReference(ctx)
        // ctx must be a LifecycleOwner, because this cast throws ClassCastException otherwise.
        lifecycleOwnerRef = WeakReference(ctx as LifecycleOwner)
        showMem = true
        showCustom = true
        delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
    }

    private val themeColor = ctx.getColor(R.color.search_header_download_theme_color)
    private val secondaryThemeColor = ctx.getColor(R.color.search_header_download_secondary_theme_color)

    private var progressBar: COUIInstallLoadProgress? = null
    private var data: AppDetail? = null
    /**
     * Last state and progress applied to the button; the next bind replays it in preference to the
     * AppDetail's own buttonState.
     */
    private var lastStatus: Pair<SelraTorButtonState, Float>? = null

    val progress
        get() = viewModel.progress

    val packageName
        get() = viewModel.appId

    override fun bind(holder: ServiceMaterialViewHolder, data: AppDetail) {
        PictorialLog.logDebug(TAG, "[bindView] data: ${data.toShortString()}")
        this.progressBar = holder.downloadButton
        this.data = data

        (context as? LifecycleOwner)?.let { owner ->
            viewModel.getStateAndProgress().observe(owner, observer)
        }
        viewModel.registerDownloadConfig(downloadParams)
        progressBar?.apply {
            setState(2)
            setOnClickListener {
                handleButtonClick(data)
            }
        }

        (lastStatus ?: data.buttonState?.also {
            PictorialLog.logDebug(TAG, "[bindView] initStatus: $it")
        })?.let { updateDownloadBtn(it) }
    }

    override fun onDetach() {
        // Removes the same observer instance that bind added, so the stream stops driving this
        // button.
        viewModel.getStateAndProgress().removeObserver(observer)
    }


    /**
     * Collapses button states into the numeric code passed to reportExposure. DOWNLOAD and
     * DOWNLOADING share 1, and any state not listed, such as DOWNLOAD_FAILED, maps to 0.
     */
    private fun mapStateToCode(state: SelraTorButtonState): Int {
        return when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1

            SelraTorButtonState.DOWNLOAD_PAUSE -> 2

            SelraTorButtonState.DOWNLOAD_INSTALLED -> 3

            SelraTorButtonState.DOWNLOAD_PREPARE -> 9

            else -> 0
        }
    }

    private fun handleButtonClick(data: AppDetail) {
        // Read before startDownload so the trigger name below describes the state the user clicked
        // in, not the state the click leads to.
        val curState = viewModel.buttonState
        // The download id is the click time in milliseconds, as a string.
        val downloadId = System.currentTimeMillis().toString()

        val downloadBean = DownloadBean().apply {
            pkgName = data.pkgName
            apkName = data.appName
            traceId = data.trackId
            sceneId = StatKeyConstants.reportCode267
            trackingConfig = data.trackContent
        }

        PictorialLog.logInfo(TAG, "[onButtonClick] curState: $curState")
        viewModel.startDownload(downloadBean, downloadParams, downloadId)

        // States other than these four, such as DOWNLOAD_PREPARE or DOWNLOAD_FAILED, report an
        // empty trigger name.
        val triggerName = when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> "trigger_start"
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "trigger_stop"
            SelraTorButtonState.DOWNLOAD_PAUSE -> "trigger_continue"
            SelraTorButtonState.DOWNLOAD_INSTALLED -> "trigger_open"
            else -> ""
        }
        uiController.reportClick(data.pkgName, LinkItem(LinkType.DEEPLINK, data.marketDp), 1,
            packageName, triggerName, progress, uiController.getButtonState(data), StatKeyConstants.reportCode267, uiController.query
        )
    }

    private fun updateDownloadBtn(status: Pair<SelraTorButtonState, Float>) {
        // Cached before the null check on progressBar, so a status that arrives while no button is
        // bound is still replayed on the next bind.
        lastStatus = status
        progressBar?.apply {
            val (state, progress) = status
            // With isReversed true, the primary and secondary colours swap; this@apply points the
            // calls at the widget's own setters rather than at this local helper of the same name.
            fun setThemeColor(isReversed: Boolean) {
                if (isReversed) {
                    this@apply.setThemeColor(secondaryThemeColor)
                    this@apply.setThemeSecondaryColor(themeColor)
                } else {
                    this@apply.setThemeColor(themeColor)
                    this@apply.setThemeSecondaryColor(secondaryThemeColor)
                }
            }

            // DOWNLOAD and DOWNLOAD_FAILED render identically. States without a branch leave the
            // button's text, progress and colours as they were.
            when (state) {
                SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                    setTextId(R.string.download_func_download_now)
                    setProgress(0, false)
                    setThemeColor(false)
                }
                SelraTorButtonState.DOWNLOAD_FAILED -> {
                    setTextId(R.string.download_func_download_now)
                    setProgress(0, false)
                    setThemeColor(false)
                }
                SelraTorButtonState.DOWNLOAD_PAUSE -> {
                    setProgress(progress.toInt(), false)
                    setTextId(R.string.download_func_download_continue)
                    setThemeColor(true)
                }
                SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                    setTextId(R.string.media_home_ad_waiting)
                    setProgress(progress.toInt(), false)
                    setThemeColor(true)
                }
                SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                    // progress is a Float, so the label shows its decimal form: 42.5 gives
                    // "42.5%", while the bar is set to 42.
                    setText("${progress}%")
                    setProgress(progress.toInt(), false)
                    setThemeColor(true)
                }
                SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                    setTextId(R.string.download_func_download_install)
                    setProgress(100, false)
                    setThemeColor(true)
                }
                SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                    setTextId(R.string.download_func_download_open)
                    setProgress(100, false)
                    setThemeColor(false)
                }
                else -> {}
            }
        }
    }

    private val observer = Observer<Pair<SelraTorButtonState, Float>> { status ->
        PictorialLog.logDebug(TAG, "[onChanged] pkgName: $pkgName status: $status")
        updateDownloadBtn(status)
        // Each emission also sends an exposure report with the state code from mapStateToCode.
        uiController.reportExposure(data?.pkgName, data?.marketDp, mapStateToCode(status.first), uiController.getButtonState(data), StatKeyConstants.reportCode267, uiController.query)
    }

    companion object {
        private const val TAG = "GameDownloadService"
    }
}
