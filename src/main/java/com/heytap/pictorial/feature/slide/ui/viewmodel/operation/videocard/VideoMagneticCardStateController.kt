/*
 * Decides which stage of the magnetic card to show once enough events have arrived. Page selection
 * and download state changes each raise a shared counter and then try to show the view. Nothing is
 * reported until the count reaches 2. After that, stage 2 is reported when the last known state is
 * set and is not DOWNLOAD_DOWNLOAD, and stage 1 otherwise.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import java.util.concurrent.atomic.AtomicInteger

class VideoMagneticCardStateController(
    private val showStageCallback: (Int) -> Unit
) {
    private val tag = "VideoMagneticCardStateController"

    /**
     * It counts events, not kinds of event. Two onPageSelected calls with no state also reach 2,
     * and they give stage 1 because currentState stays null.
     */
    private val conditionCount = AtomicInteger()

    private var currentState: SelraTorButtonState? = null

    fun onPageSelected(data: BasePictorialData?) {
        PictorialLog.logInfo(tag, "[onPageSelected],data info =${data?.toMinString()}")
        conditionCount.incrementAndGet()
        tryShowView("onPageSelected")
    }

    /**
     * Clearing both means two new events are needed before any stage is reported again.
     */
    fun reset() {
        conditionCount.set(0)
        currentState = null
    }

    fun downloadStateOnChange(state: SelraTorButtonState) {
        conditionCount.incrementAndGet()
        currentState = state
        tryShowView("setGameAppFirstDownloadStatus")
    }

    fun tryShowView(from: String) {
        // Waits until both the page selection and the download state have been reported
        if (conditionCount.get() < 2) {
            PictorialLog.logInfo(tag, "[tryShowView],hasGetAllCondition=${conditionCount.get()},from=$from")
            return
        }
        // Example: page selected (count 1, returns early), then a state other than
        // DOWNLOAD_DOWNLOAD (count 2) gives stage 2. Each later event runs this check again and
        // may report again.
        val state = currentState
        if (state != null && state != SelraTorButtonState.DOWNLOAD_DOWNLOAD) {
            PictorialLog.logInfo(tag, "[tryShowView],can show second state,status=$state,from=$from")
            showStageCallback(2)
            return
        }
        PictorialLog.logInfo(tag, "[tryShowView],can show first state,status=$state,from=$from")
        showStageCallback(1)
    }
}
