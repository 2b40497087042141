/*
 * Drives a download button by fetching a per-package download view model from the download service
 * and observing its state and progress. Each update becomes text, progress, visibility and enabled
 * values posted to the base view model's live data. A click forwards to the download view model's
 * changeState, then reports the matching transition to the download function. Binding starts
 * observation and, for some form values, records the current state; unbinding removes the
 * observers for the bottom panel list. lastState follows updates only while trackStatus is true,
 * which a click clears and bind or unbind sets again.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.download

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.callback.ResultCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import ad.download.AdDownloadButton
import java.lang.ref.WeakReference
import multifunction.ui.SelraTorViewModel

class DownloadFuncController(
    private val functionContext: FunctionContext,
    private val downloadFunction: BaseDownloadFunction,
    private val form: String,
    private val operation: BaseImageOperation?
) : SelraTorViewModel(functionContext, downloadFunction) {

    private val logTag: String
        get() = "DownloadFuncController_" + hashCode()

    /**
     * Resolved at construction, so the service must be obtainable before the controller is
     * created.
     */
    private val downloadService: IDownloadViewModelService =
        ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)

    /**
     * Every state read, config update and click for this package goes through this view model.
     */
    private val viewModel: AdDownloadButton =
        downloadService.getDownloadViewModel(downloadFunction.pkgName)

    /**
     * 按钮的显示状态
     */
    var displayState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Starts equal to displayState; onBind reassigns both only for the two panel-list forms, so
     * for other forms it stays DOWNLOAD_DOWNLOAD.
     */
    var state: SelraTorButtonState = displayState

    /**
     * Updated only by saveProgress and only for two form values; for any other form, clicks report
     * 0.
     */
    private var lastProgress: Float = 0f

    /**
     * 记录的按钮状态，仅在 trackStatus 为 true 时更新
     */
    var lastState: SelraTorButtonState
        private set

    /**
     * Set to false on the first DOWNLOADING update and never reset, so supportsPause runs at most
     * once per controller.
     */
    private var autoStartPending = true

    /**
     * Offered only for game operations that support cloud play; a null operation or any other type
     * is unavailable.
     */
    override fun isAvailable(): Boolean {
        return if (operation is GameOperationBean) {
            operation.isSupportCloudGame()
        } else false
    }

    /**
     * Seeds lastState from the download view model so it has a value before any update arrives.
     */
    init {
        lastState = viewModel.buttonState
    }

    /**
     * Does nothing while lifecycleOwner is null, so updates reach the UI only if an owner is set
     * before onBind.
     */
    private fun initLiveDataObserver() {
        lifecycleOwner?.let { owner: LifecycleOwner ->
            viewModel.getStateAndProgress().observe(owner) { pair ->
                PictorialLog.logDebug(logTag, "[initLiveDataObserver] state and progress: $pair ")
                updateUiByState(pair.first, pair.second)
            }
        }
    }

    fun saveProgress(progress: Float) {
        if (form == "detail_bottom_service_panel_list" || form == "detail_bottom_card_layout") {
            // 保存进度，供点击时回调使用
            lastProgress = progress
        }
    }

    private var trackStatus: Boolean = true

    /**
     * Synchronized so concurrent callers update lastState and autoStartPending one at a time;
     * every output uses postValue, which may be called off the main thread.
     */
    @Synchronized
    fun updateUiByState(status: SelraTorButtonState, progress: Float) {
        PictorialLog.logDebug(logTag, "[updateUIbyState] status: $status, progress: $progress")
        // 点击之后到重新绑定或解绑之前，不更新[lastState]
        if (trackStatus) {
            this.lastState = status
        }
        when (status) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                textLiveData.postValue(downloadFunction.downloadNowLabel)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // The text shows the raw float while the bar truncates it: progress 42.5 shows
                // "42.5%" and a bar value of 42.
                textLiveData.postValue("$progress%")
                saveProgress(progress)
                progressLiveData.postValue(progress.toInt())
                if (autoStartPending) {
                    autoStartPending = false
                    downloadFunction.supportsPause()
                }
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                progressLiveData.postValue(progress.toInt())
                saveProgress(progress)
                textLiveData.postValue(downloadFunction.continueLabel)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                progressLiveData.postValue(progress.toInt())
                saveProgress(progress)
                textLiveData.postValue(downloadFunction.installLabel)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                visibleLiveData.postValue(true)
                saveProgress(progress)
                progressLiveData.postValue(limit)
                textLiveData.postValue(downloadFunction.openLabel)
                downloadFunction.onInstalled()
            }
            // A failure empties the bar and offers a fresh download, while lastProgress keeps the
            // reported value for the two tracked forms.
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                textLiveData.postValue(downloadFunction.downloadNowLabel)
                saveProgress(progress)
                progressLiveData.postValue(0)
            }
            // Both preparing states show the same label and make the button visible.
            SelraTorButtonState.DOWNLOAD_PREPARE -> {
                textLiveData.postValue(downloadFunction.prepareLabel)
                visibleLiveData.postValue(true)
            }
            SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                textLiveData.postValue(downloadFunction.prepareLabel)
                visibleLiveData.postValue(true)
            }
            else -> {}
        }
    }

    /**
     * Returns displayState, which onBind refreshes from the download view model only for the two
     * panel-list forms.
     */
    override fun getButtonState(): SelraTorButtonState {
            return displayState
        }

    /**
     * State of the button while it offers cloud play (isAvailable): the state recorded at bind,
     * which the shared button reports for stats.
     */
    fun getCloudGameButtonState(): SelraTorButtonState = state

    override fun onClick(view: View?) {
        // 点击后停止记录状态，直到重新绑定或解绑
        trackStatus = false
        // Read before changeState so that the transition reported below reflects the state at the
        // moment of the click; for example, PAUSE reports PAUSE_TO_DOWNLOADING.
        val curState: SelraTorButtonState = viewModel.buttonState
        PictorialLog.logDebug(logTag, "[onClick] curState: $curState")
        val sequenceId = ClickSceneSeq.createSequenceId()
        visibleLiveData.postValue(true)
        viewModel.changeState(
            downloadFunction.downloadBean,
            createDownloadParams(),
            sequenceId,
            object : ResultCallback {
                // The button is disabled once a result arrives, whatever its value, and enabled
                // again in onFinished.
                override fun onResult(result: Boolean) {
                    enabledLiveData.postValue(false)
                }

                override fun onFinished() {
                    enabledLiveData.postValue(true)
                }
            }
        )

        // Only four states report a transition; INSTALLING, FAILED and the prepare states call
        // changeState without notifying the function. Only opening an installed app passes the
        // sequence id.
        when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                downloadFunction.onStateChange(
                    SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING,
                    lastProgress
                )
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                downloadFunction.onStateChange(
                    SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE,
                    lastProgress
                )
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                downloadFunction.onStateChange(
                    SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING,
                    lastProgress
                )
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                downloadFunction.onStateChange(
                    SelraTorButtonChangeState.INSTALLED_TO_OPEN,
                    lastProgress,
                    sequenceId
                )
            }
            else -> {}
        }
    }

    override fun onBind() {
        super.onBind()
        // Resumes the lastState tracking that a click paused.
        trackStatus = true
        // A new observer is added on each bind; onUnbind removes observers only for the
        // detail_bottom_panel_list form.
        initLiveDataObserver()
        viewModel.setDownloadConfig(createDownloadParams())
        if (form == "detail_bottom_panel_list") {
            displayState = viewModel.buttonState
            // Reads displayState through getButtonState, so both fields match the download view
            // model's state at bind.
            state = getButtonState()
            rangesLiveData.postValue(listOf(Pair(1, context.getColor(R.color.white))))
        }
        if (form == "detail_bottom_service_panel_list") {
            displayState = viewModel.buttonState
            state = getButtonState()
        }
    }

    override fun onUnbind() {
        trackStatus = true
        if (form == "detail_bottom_panel_list") {
            lifecycleOwner?.let {
                viewModel.getStateAndProgress().removeObservers(it)
            }
            // With the owner cleared, a later onBind adds no observer until an owner is set again.
            lifecycleOwner = null
        }
        PictorialLog.logDebug(logTag, "[onDestroy]")
    }

    /**
     * Builds fresh options on each call; the context and lifecycle owner are held weakly so the
     * options do not keep them alive. autoFlag is set only for detail_bottom_panel_list.
     */
    fun createDownloadParams(): DownloadOptions {
        return DownloadOptions().apply {
            contextRef = WeakReference(context)
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            showCustom = true
            priority = functionContext.viewPictureCase
            showMem = true
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL
            position = 3
            if (form == "detail_bottom_panel_list") {
                autoFlag = true
            }
        }
    }

}
