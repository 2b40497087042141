package com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.AddWidgetOperationCardClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import multifunction.ui.SelraTorTypeProvider
import multifunction.ui.SelraTorViewModel

/**
 * Runs the desktop-widget button's click and reporting flow. A click on an already added widget
 * shows a removal tip. Otherwise it opens the add-confirm dialog, whose outcome returns through
 * onConfirmResult. onConfirmResult hands pririNex to DesktopWidgetUtil.reportPririNex as a
 * callback and, on success, tells the registered ConfirmButtonListener. pririNex fires the
 * AddWidgetOperationCardClickUnit stat unless asked for click tracking only, then reports ad click
 * tracking when both a click result and click URLs exist.
 */
class DesktopWidgetFuncController(
    functionContext: FunctionContext,
    function: SelraTorTypeProvider
) : SelraTorViewModel(functionContext, function), DesktopWidgetFragment.ClickConfirmListener,
    DesktopWidgetUtil.PririNexListener {

    /**
     * Set by DesktopWidgetFuncButton's init; while it is null, a successful add changes no view.
     */
    private var clickConfirmButtonListener: ConfirmButtonListener? = null

    var state: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Copied from state once at construction and returned by getButtonState; later writes to state
     * do not change it.
     */
    var displayState: SelraTorButtonState = state


    /**
     * Unchecked cast, so this throws unless the provider is a DesktopWidgetFunction.
     */
    private val widgetFunction = function as DesktopWidgetFunction

    /**
     * Read once at construction; isAdded and showConfirmDialog both use this same config.
     */
    private val desktopConfig = this.widgetFunction.desktopConfigBean

    /**
     * In the added branch, pririNex fires the stat with status "trigger_toast" and case 3, then
     * click-tracks with result 1. In the add branch, justReportClickTracking skips the stat and
     * sends only click tracking.
     */
    override fun onClick(view: View?) {
        if (isAdded()) {
            DesktopWidgetUtil.showRemoveTip(context)
            pririNex(
                pictorialData,
                "trigger_toast",
                3,
                1,
                1
            )
        } else {
            showConfirmDialog()
            pririNex(
                pictorialData,
                "add_widget",
                3,
                1,
                1,
                justReportClickTracking = true
            )
        }
    }

    /**
     * Queries DesktopWidgetUtil on every call rather than caching, so the answer follows the
     * desktop's current state.
     */
    fun isAdded(): Boolean {
        val result = DesktopWidgetUtil.checkWidgetAdded(context, desktopConfig)
        PictorialLog.logError("DesktopWidgetFuncController", "isAdded:$result")
        return result
    }

    override fun isAvailable(): Boolean {
        return false
    }

    /**
     * reason and needReconfirm are passed through to DesktopWidgetUtil.reportPririNex unchanged.
     */
    override fun onConfirmResult(
        isAddedSuccess: Boolean,
        reason: String,
        needReconfirm: Boolean
    ) {
        PictorialLog.logInfo(
            "DesktopWidgetFuncController",
            "onClickConfirmButton, isAddedSuccess:$isAddedSuccess"
        )
        DesktopWidgetUtil.reportPririNex(
            3, isAddedSuccess, reason, needReconfirm,
            pictorialData,
            ::pririNex
        )
        if (isAddedSuccess) {
            clickConfirmButtonListener?.onAddSucceeded(isAddedSuccess)
        }
    }

    override fun pririNex(
        data: BasePictorialData?,
        status: String,
        caseCode: Int,
        clickResult: Int?,
        aliClick: Int?,
        result: Int?,
        failedReason: Int?,
        justReportClickTracking: Boolean
    ) {
        if (!justReportClickTracking) {
            // On the main thread, the stat unit is built and fired by PririNexTask on the
            // Dispatchers.IO scheduler. On any other thread, it is built inline on the caller's
            // thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(
                    PririNexTask(
                        data,
                        status,
                        caseCode,
                        result,
                        failedReason
                    )
                ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // 反射创建统计单元并上报，异常只记录日志
                runCatching {
                    // The unit is created through its Kotlin primary constructor called with no
                    // arguments. Any exception thrown here or while filling fields is caught by
                    // runCatching and logged.
                    val statUnit: BaseStatUnit? = AddWidgetOperationCardClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    (statUnit as AddWidgetOperationCardClickUnit?)?.apply {
                        id = data?.imageId
                        groupid = data?.groupId
                        adid = data?.group?.originGroupId
                        val desktopConfigBean = data?.jsonData?.imagePromoteInfo?.desktopConfigBean
                        apk_name = desktopConfigBean?.pkgName
                        widget_id = desktopConfigBean?.componentName
                        operationid = ""
                        sceneid = StatKeyConstants.getSceneId()
                        click_area = 1
                        this.status = status
                        this.case = caseCode
                        // widget_result and widget_fail_reason are only assigned when non-null;
                        // otherwise the unit keeps its own initial values.
                        result?.let { widget_result = it }
                        failedReason?.let { widget_fail_reason = it }
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
        PictorialLog.logInfo(
            "DesktopWidgetFuncController",
            "pririNex, clickResult:$clickResult"
        )
        // Tracking needs both a non-null clickResult and clickUrls. The result is sent as a
        // string, so clickResult 1 becomes "1" next to the fixed "2".
        clickResult?.let {
            data?.clickUrls?.let {
                (ReadyGate.awaitInstance().build("/ad/track")
                    .navigation() as IAdTrackReportManager)
                    .reportClickTrack(
                        it, TrackUrlBuilder.AdTrackParams(
                            "2",
                            clickResult.toString()
                        ), aliClick, data
                    )
            }
        }
    }

    /**
     * The dialog needs a FragmentActivity. With any other context nothing is shown, and
     * onConfirmResult is never reached.
     */
    fun showConfirmDialog() {
        PictorialLog.logInfo("DesktopWidgetFuncController", "showConfirmDialog.")
        if (context is FragmentActivity) {
            DesktopWidgetUtil.clickAddWidgetButton(context as FragmentActivity, desktopConfig, this)
        } else {
            PictorialLog.logVerbose("DesktopWidgetFuncController", "showConfirmDialog, can not show!")
        }
    }

    /**
     * 获取按钮状态
     */
    override fun getButtonState(): SelraTorButtonState = displayState

    /**
     * 设置确认弹框结果监听器
     */
    fun setClickConfirmButtonListener(clickConfirmButtonListener: ConfirmButtonListener?) {
        // Holds a single listener: a later call replaces the earlier one, and null clears it.
        this.clickConfirmButtonListener = clickConfirmButtonListener
    }

    interface ConfirmButtonListener {
        fun onAddSucceeded(isAddedSuccess: Boolean)
    }

    /**
     * Builds the same stat unit as the off-main-thread path in pririNex; field changes must be
     * made in both places.
     */
    class PririNexTask(
        private val data: BasePictorialData?,
        private val status: String,
        private val caseCode: Int,
        private val result: Int?,
        private val failedReason: Int?
    ) : Callable<Result<Unit?>> {
        /**
         * runCatching turns any failure into a logged Result.failure, so the Single emits a value
         * instead of an error.
         */
        override fun call(): Result<Unit?> {
            // 反射创建统计单元并上报，异常只记录日志
            return runCatching {
                val statUnit: BaseStatUnit? = AddWidgetOperationCardClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                (statUnit as AddWidgetOperationCardClickUnit?)?.apply {
                    id = data?.imageId
                    groupid = data?.groupId
                    adid = data?.group?.originGroupId
                    val desktopConfigBean = data?.jsonData?.imagePromoteInfo?.desktopConfigBean
                    apk_name = desktopConfigBean?.pkgName
                    widget_id = desktopConfigBean?.componentName
                    operationid = ""
                    sceneid = StatKeyConstants.getSceneId()
                    click_area = 1
                    this.status = this@PririNexTask.status
                    this.case = caseCode
                    result?.let { widget_result = it }
                    failedReason?.let { widget_fail_reason = it }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    companion object
}
