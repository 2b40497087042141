/*
 * Holds a continue-reading record loaded from a JSON file, and decides whether a floating window
 * for it may be shown. loadData reads the file at DetailContinueReadUtil.dataFilePath and parses
 * it with Gson into continueReadBean. The bean is left null on empty content or a parse error.
 * canShowWindow depends on loadData having run first, since a null bean always yields false.
 * Whenever canShowWindow returns false, it clears the stored record.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.repo.DetailContinueReadBean
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.utils.FileUtils2
import app.config3.OptionConfig
import java.io.File

/**
 * Continue read
 */
class ContinueReadManager {
    /**
     * Set only by loadData; null means no usable record was read.
     */
    var continueReadBean: DetailContinueReadBean? = null
        private set

    /**
     * Check whether the floating window can be displayed.
     */
    fun canShowWindow(): Boolean {
        // All three must hold: overlay permission granted, the screen-adaptive option off, and a
        // record loaded.
        val canShowPrecondition: Boolean =
            Settings.canDrawOverlays(BaseApplication.getInstance()) && !OptionConfig.isScreenAdaptive() && continueReadBean != null

        PictorialLog.logInfo("DetailContinueDataConverter", "canShowWindow, canShowPrecondition:$canShowPrecondition")

        var result = false
        if (canShowPrecondition) {
            // A null url is not treated as empty here, so it falls through to the time check.
            if (continueReadBean!!.url?.isEmpty() == true) {
                result = false
                PictorialLog.logInfo("DetailContinueDataConverter", "canShowWindow, url is empty.")
            } else {
                // defaults to one day
                val showConfigDuration: Long = UIServerConfig.getCacheLongValue2(
                    "continue_read_show_time",
                    86400000L
                )
                val currTimeStamp = System.currentTimeMillis()
                // With the default 86400000 ms, a record stamped 23 hours ago passes and one 25
                // hours old fails. timeStamp!! throws if the record has no timestamp.
                val durationSuitable = currTimeStamp - continueReadBean!!.timeStamp!! <= showConfigDuration
                result = durationSuitable

                PictorialLog.logInfo("DetailContinueDataConverter", "canShowWindow, showConfigDuration:$showConfigDuration, durationSuitable:$durationSuitable")
            }
        }

        PictorialLog.logInfo("DetailContinueDataConverter", "canShowWindow, result:$result")

        if (!result) {
            DetailContinueReadUtil.clearRecord()
        }
        return result
    }

    /**
     * Load data.
     */
    fun loadData() {
        var str: String? = FileUtils2.readFileToString(File(DetailContinueReadUtil.dataFilePath))
        // Empty content is handled the same as a missing file.
        if (str?.isEmpty() == true) {
            str = null
        }
        continueReadBean = if (str == null) null else {
            try {
                // Any Gson failure, such as malformed JSON, is caught below and leaves the bean
                // null.
                Gson().newBuilder().create().fromJson(str, object : TypeToken<DetailContinueReadBean>() {}.type)
            } catch (e: Exception) {
                PictorialLog.logVerbose("DetailContinueDataConverter", "initData, data to json error:" + e.message)
                null
            }
        }
    }
}
