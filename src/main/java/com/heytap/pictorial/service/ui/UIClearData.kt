/*
 * Wipes the app's locally stored state and then shuts the app down. handleClearData runs
 * clearAllData off the main thread, waits, finishes the tracked activities and exits the process,
 * and observeClearDataAction ties that sequence to a bus event. clearAllData resets verification
 * and upgrade records, empties named SharedPreferences files and multi-process MMKV stores, and
 * asks each feature store or routed service to drop its own data. The three routed services are
 * resolved lazily, so they are first looked up from inside the background clear.
 */
package com.heytap.pictorial.service.ui

import android.annotation.SuppressLint
import android.os.RemoteException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.SlideOneAdControl
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.feature.slide.festival.FestivalStorage
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.SpUtils
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import app.download2.DownloadApkStore
import app.evaluation.EvaluationMMKV
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.repo.AddServerParamStore
import java.util.concurrent.TimeUnit

internal object UIClearData {

    /**
     * Resolved through the router on first use; this one instance supplies the MMKV file id and
     * both clear calls below.
     */
    private val cyviRixInfoRepoService: ICyviRixInfoRepoService by lazy {
        ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService").navigation() as ICyviRixInfoRepoService
    }

    private val reserveRepoService by lazy {
        ReadyGate.awaitInstance().navigation(IReserveRepoService::class.java)
    }

    private val operationService: IImageOperationService by lazy {
        ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }

    /**
     * Any exception ends the step list early and becomes the error of the Single in
     * handleClearData.
     */
    @Throws(RemoteException::class)
    private fun clearAllData() {
        // Verification fields are zeroed one by one before resetLocalRecord runs, and the upgrade
        // prompt time and consent are reset after it.
        LocalRecordManager.getInstance().writeVerifyIdNote(false)
        LocalRecordManager.getInstance().writeVerifyIdDate(0L)
        LocalRecordManager.getInstance().writeVerifySetDelayTime(0L)
        LocalRecordManager.getInstance().writeVerifyIdDelayTime(0L)
        LocalRecordManager.getInstance().writeNextDelayDialogTime(0L)
        LocalRecordManager.getInstance().writeFirstVerify(false)
        LocalRecordManager.getInstance().resetLocalRecord()
        LocalRecordManager.getInstance().writeSauShowTime(0L)
        LocalRecordManager.getInstance().writeSauUserAgree(false)

        // Each name is a whole SharedPreferences file that gets emptied.
        SpUtils.clearPrefs("guide_show")
        SpUtils.clearPrefs("UI_LocalRecords")
        SpUtils.clearPrefs("ABInfo")
        SpUtils.clearPrefs("ABCInfo")
        SpUtils.clearPrefs("atlas_data")
        SpUtils.clearPrefs("UI_AdListShow")
        SpUtils.clearPrefs("firstStart")

        // Null when no service is registered for this reserve type, and then the step is skipped.
        reserveRepoService.getSpecificReserveService(ReserveType.BRAND_AD_CONTENT)
            ?.onDestroy()

        // Multi-process mode lets the app's other processes see the cleared store; a null store is
        // skipped.
        MMKVHelper.mmkvWithIdAndMode("CLOSE_TIP_RECORD_NAME", MMKV.MULTI_PROCESS_MODE)
            ?.clearAll()

        MMKVHelper.mmkvWithIdAndMode("OPEN_TIP_RECORD_NAME", MMKV.MULTI_PROCESS_MODE)
            ?.clearAll()

        MMKVHelper.mmkvWithIdAndMode(cyviRixInfoRepoService.getCYVIRIX_FILE(), MMKV.MULTI_PROCESS_MODE) // The service's getter, read as a property
            ?.clearAll()

        MMKVHelper.mmkvWithIdAndMode("Animation_Display_Times", MMKV.MULTI_PROCESS_MODE)
            ?.clearAll()

        MMKVHelper.mmkvWithIdAndMode("activity_operation_status", MMKV.MULTI_PROCESS_MODE)
            ?.clearAll()

        FestivalStorage.clearFestivalData()

        InstantWhiteListController.getMmkv()?.clearAll() // A function, read as a property

        ServiceLocator.getService(ITimedRemindService::class.java)?.clearData()

        DownloadApkStore.clearAll()
        WeatherHelper.clearWaterMarkCache()
        SlideOneAdControl.resetLightCounters()
        NewPhoneUtil.getStoreName(false)
        cyviRixInfoRepoService.clearCyviRixActivityHelperData()
        cyviRixInfoRepoService.clearData()
        CommonMMKV.clearAllValues()
        LocalDataStore.clear()
        clearTraceMan()
        operationService.clearData()
        AddServerParamStore.clear()
        EvaluationMMKV.clearAll()
    }

    // Clears the data in the background, closes the activities, then exits the process
    @SuppressLint("CheckResult")
    fun handleClearData() {
        // On success the process exits about 2 s after the clear: 1800 ms, then finishing
        // activities, then 200 ms. Delay without the error flag does not hold back errors, so if
        // clearing throws, the map step is skipped and the error handler exits at once.
        Single.fromCallable { clearAllData() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .delay(1800L, TimeUnit.MILLISECONDS)
            .map { PictorialActivityManager.getInstance().finishOrderActivities(true) }
            .delay(200L, TimeUnit.MILLISECONDS)
            .subscribe({ System.exit(0) }, { System.exit(0) })
    }

    /**
     * The posted Boolean is never read, so any post, true or false, starts the clear; each call
     * registers one more forever observer.
     */
    fun observeClearDataAction() {
        LiveEventBus.get("clear_data_action", Boolean::class.java)
            .observeForever { handleClearData() }
    }

    /**
     * Calls a static clearAll by reflection, so invoke gets a null receiver; if the class or
     * method is absent, the Throwable is logged so the steps after it in clearAllData still run.
     */
    private fun clearTraceMan() {
        try {
            val clzName = "com.heytap.pictorial.traceman.TraceManMMKV"
            val method = Class.forName(clzName)?.getDeclaredMethod("clearAll")
            method?.isAccessible = true
            method?.invoke(null)
        } catch (thr: Throwable) {
            PictorialLog.logInfo("UIClearData", "[clearTraceMan] error: ${thr.message}")
        }
    }
}
