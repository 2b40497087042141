/*
 * Builds the title box for a series-wallpaper group operation and keeps a per-period display
 * counter. Construction runs in declaration order: the layout is built from the operation and
 * first image, then the image operation service supplies a view model used as a PictorialOpener.
 * After that the init block wires the button and records one display in MMKV. A button tap reports
 * interest in the operation and opens the first image through the view model, and nothing opens
 * while firstImage is null.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.SeriesWallpaperTitleBoxLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.utils.SeriesWallpaperManager2
import com.tencent.mmkv.MMKV
import app.pictorial.reserve.PictorialOpener
import org.json.JSONObject

/**
 * firstImage is a var that is read only inside the click listener, so a tap uses whatever value it
 * holds at that moment.
 */
class SeriesWallpaperManager(
    val context: Context,
    val position: Int,
    val lifecycleOwner: LifecycleOwner?,
    var firstImage: BasePictorialData?,
    val operation: SeriesWallpaperGroupOperationBean
) : OperationViewCallback() {

    val tag = "SeriesWallpaperManager"

    private val titleBoxLayout = SeriesWallpaperTitleBoxLayout(
        context = context,
        seriesWallpaperBean = operation,
        info = firstImage,
        showIndex = position
    )

    private val imageOperationService = ReadyGate.getInstance()
        .getService(IImageOperationService::class.java)

    private val operationViewModel = imageOperationService.getOperationViewModel(
        operation,
        OperationViewModelCommonData().apply {
            context = this@SeriesWallpaperManager.context
            lifecycleOwner = this@SeriesWallpaperManager.lifecycleOwner
        }
    ) as PictorialOpener

    override fun getView(): View {
        return titleBoxLayout
    }

    /**
     * Placed after the property initializers, so titleBoxLayout and operationViewModel already
     * exist when the listener is wired and the counter is updated.
     */
    init {
        initTitleBoxLayout()
    }

    /**
     * Runs once per construction, so each new manager counts as one display. totalFreq pairs a
     * period length in days (first) with the allowed count (second), and store pairs the period
     * start in milliseconds with the count still left.
     */
    private fun updateFrequencyLeft() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", MMKV.MULTI_PROCESS_MODE)
        val totalFreq = SeriesWallpaperManager2.loadSeriesDisplayFrequency()
        val store = SeriesWallpaperManager2.loadSeriesFrequency(totalFreq.second)
        var startTime = store.first
        var leftTime = store.second
        // Start a new period once the stored one has expired, otherwise consume one remaining display
        if (System.currentTimeMillis() > totalFreq.first * 24 * 60 * 60 * 1000L + store.first) {
            startTime = System.currentTimeMillis()
            leftTime = totalFreq.second - 1
        } else if (leftTime > 0) {
            leftTime--
        }
        val obj = JSONObject()
        obj.put("series_period_start_time", startTime)
        obj.put("series_period_left_times", leftTime)
        PictorialLog.logDebug(tag, "$obj")
        // If the MMKV instance is null, the updated values are not stored.
        mmkv?.putString("key_series_freq_left", obj.toString())
    }

    private fun initTitleBoxLayout() {
        if (firstImage == null) {
            PictorialLog.logError(tag,
                "[initSeriesWallpaperTitleBoxLayout] firstImageInGroup is null, groupId: ${operation.groupId}")
        }
        titleBoxLayout.setButtonClickListener {
            imageOperationService.recordOperationInterestedOrNot(operation, true)
            firstImage?.let {
                operationViewModel.openPictorial(titleBoxLayout.context,
                    position,
                    it,
                    "6")
            }

        }
        updateFrequencyLeft()
    }

}
