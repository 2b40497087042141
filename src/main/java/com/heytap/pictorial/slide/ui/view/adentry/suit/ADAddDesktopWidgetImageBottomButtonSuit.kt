/*
 * Drives an image-bottom button that offers to add the desktop widget described by a
 * DesktopConfigBean, and reports show and click statistics for it. attachLayout binds the button
 * view, sets its text from whether the widget is already on the desktop, and registers a reserve
 * listener that switches the button to the added state when a desktop-widget reservation changes.
 * That listener is removed when the lifecycle owner is destroyed. A click either starts the
 * add-widget confirmation or shows a removal tip, and a confirmed successful add sends a RESERVED
 * reservation. Stat units are fired on the IO dispatcher when reached from the main thread and
 * inline otherwise, with failures only logged.
 */
package com.heytap.pictorial.slide.ui.view.adentry.suit

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10000.AddWidgetOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.AddWidgetOperationCardClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import reserve.ReserveRequester
import reserve.ReserveStatusListener
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import kotlin.reflect.full.primaryConstructor

/**
 * index is used as the case value of both the show stat and the click stats. serviceKey is
 * returned as currentGroupId. If lifecycleOwner is null, no destroy observer is added, so this
 * code never removes the reserve listener.
 */
class ADAddDesktopWidgetImageBottomButtonSuit(
    override val context: Context,
    private val bean: DesktopConfigBean,
    private val index: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val serviceKey: String?
) : ImageBottomButtonManager.BottomButtonSuit {

    private var sceneTag: String? = null
    private var sourceTag: String? = null
    /**
     * Stays null until attachLayout; before that, the safe calls make button updates do nothing.
     */
    private var buttonLayout: ImageBottomButtonLayout? = null
    private var developerInfo: AppDeveloperInfo? = null
    /**
     * The hashCode suffix lets log lines from several suits be told apart.
     */
    private val logTag = "ADAddDesktopWidgetImageBottomButtonSuit_${hashCode()}"

    /**
     * This is resolved once, during construction. The cast throws ClassCastException at that point
     * if the DESKTOP_WIDGET service is not a ReserveRequester.
     */
    private val reserveService: ReserveRequester =
        ReadyGate.awaitInstance()
            .getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.DESKTOP_WIDGET) as ReserveRequester

    private val reserveListener = object : ReserveStatusListener {
        override fun getReserveType(): ReserveType = ReserveType.DESKTOP_WIDGET

        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            PictorialLog.logInfo(
                logTag,
                "onReserveStatusChange, reserveData: $reserveData, status: $status, data: ${data?.toMinString()}"
            )
            // Only desktop-widget reservations reach the button. Any such change marks it as added
            // whatever the status is: a RESERVED or any other status sets the has-added text and
            // color.
            if (reserveData !is DesktopWidgetReserveData) return
            updateButtonState(true)
        }
    }

    /**
     * Built on first use, which is in attachLayout or after a successful add, from the data held
     * at that moment. A later onDataChanged does not rebuild it. The key comes from the data's own
     * desktopConfigBean, not from the constructor bean, and a missing package or component becomes
     * an empty string.
     */
    private val _reserveData by lazy {
        val imagePromoteInfo = data?.jsonData?.imagePromoteInfo
        val config = imagePromoteInfo?.desktopConfigBean
        val pkgName = config?.pkgName ?: ""
        val classPath = config?.componentName ?: ""
        DesktopWidgetReserveData(pkgName, classPath)
    }

    private val clickAddDesktopWidgetListener = object : DesktopWidgetFragment.ClickConfirmListener {
        override fun onConfirmResult(isAddedSuccess: Boolean, reason: String, needReconfirm: Boolean) {
            // reportPririNex is given the confirmation result together with pririNexListener's
            // callback.
            DesktopWidgetUtil.reportPririNex(
                index,
                isAddedSuccess,
                reason,
                needReconfirm,
                data,
                pririNexListener::pririNex
            )
            // The same lazily built reserve data is used here as in attachLayout, so the
            // reservation carries the same package and component as the listener registration.
            if (isAddedSuccess) {
                // 预约
                reserveService.sendReserve(ReserveStatus.RESERVED, _reserveData)
            }
        }
    }

    private val pririNexListener = object : DesktopWidgetUtil.PririNexListener {
        override fun pririNex(
            data: BasePictorialData?,
            status: String,
            case: Int,
            clickResult: Int?,
            aliClick: Int?,
            widgetResult: Int?,
            widgetFailReason: Int?,
            justReportClickTracking: Boolean
        ) {
            // When justReportClickTracking is true, no stat unit is fired, but the click tracking
            // below still runs.
            if (!justReportClickTracking) {
                // On the main thread the stat is moved to an IO scheduler. firePririNex catches
                // its own exceptions, so the Single completes without an error.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable { firePririNex(data, status, case, widgetResult, widgetFailReason) }
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    firePririNex(data, status, case, widgetResult, widgetFailReason)
                }
            }

            PictorialLog.logInfo(logTag, "pririNex, clickResult:$clickResult")
            // Click tracking needs clickResult, data and its clickUrls all to be non-null.
            // clickResult is sent as a string, so 1 becomes "1".
            if (clickResult != null && data != null) {
                data.clickUrls?.let { urls ->
                    (ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager)
                        .reportClickTrack(
                            urls,
                            TrackUrlBuilder.AdTrackParams("2", clickResult.toString()),
                            aliClick,
                            data
                        )
                }
            }
        }

        private fun firePririNex(
            data: BasePictorialData?,
            status: String,
            case: Int,
            widgetResult: Int?,
            widgetFailReason: Int?
        ): Result<Unit?> = runCatching {
            // The unit is created through its primary constructor by reflection. If there is no
            // primary constructor, nothing is fired. call() passes no arguments, so a constructor
            // that takes parameters makes it throw, and runCatching then logs the failure.
            AddWidgetOperationCardClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this@apply.id = data?.imageId
                this@apply.groupid = data?.groupId
                this@apply.adid = data?.group?.originGroupId
                this@apply.apk_name = bean.pkgName
                this@apply.widget_id = bean.componentName
                this@apply.operationid = ""
                this@apply.sceneid = StatKeyConstants.getSceneId()
                this@apply.click_area = 1
                this@apply.status = status
                this@apply.case = case
                // These two fields are set only when values are given; otherwise they keep the
                // unit's defaults.
                widgetResult?.let { this@apply.widget_result = it }
                widgetFailReason?.let { this@apply.widget_fail_reason = it }
            }?.fire()
        }.onFailure {
            PictorialLog.logWarning("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
    }

    private fun fireShowStat(case: Int?) {
        // Same split as pririNex: stat work leaves the main thread, otherwise it runs directly.
        // Failures are logged and never thrown to the caller.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    AddWidgetOperationCardShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // The show stat reads the current data field, so it reflects the latest
                        // onDataChanged.
                        this@apply.id = data.imageId
                        this@apply.groupid = data.groupId
                        this@apply.adid = data.group?.originGroupId
                        this@apply.apk_name = bean.pkgName
                        this@apply.widget_id = bean.componentName
                        this@apply.sceneid = StatKeyConstants.getSceneId()
                        // case is set only when it is non-null; onPageSelected passes index here.
                        case?.let { this@apply.case = it }
                        val url = LinkResolver.resolveLink(data, "title").url
                        // An empty resolved URL falls back to webUrl, or to "" if webUrl is null.
                        // A null or non-empty URL is kept as it is. For example, "" with webUrl
                        // "w" gives "w", and "u" stays "u".
                        this@apply.url = if (url != null && url.isEmpty()) data.webUrl ?: "" else url
                    }?.fire()
                }.onFailure {
                    PictorialLog.logWarning("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same fields as the IO branch, but run inline on the calling thread.
            runCatching {
                AddWidgetOperationCardShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this@apply.id = data.imageId
                    this@apply.groupid = data.groupId
                    this@apply.adid = data.group?.originGroupId
                    this@apply.apk_name = bean.pkgName
                    this@apply.widget_id = bean.componentName
                    this@apply.sceneid = StatKeyConstants.getSceneId()
                    case?.let { this@apply.case = it }
                    val url = LinkResolver.resolveLink(data, "title").url
                    this@apply.url = if (url != null && url.isEmpty()) data.webUrl ?: "" else url
                }?.fire()
            }.onFailure {
                PictorialLog.logWarning("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
            }
        }
    }

    private fun refreshStatus() {
        buttonLayout?.apply {
            // Reads the real desktop state through checkWidgetAdded, using the layout's context.
            // It does nothing before attachLayout.
            updateButtonState(DesktopWidgetUtil.checkWidgetAdded(this.context, bean))
        }
    }

    private fun updateButtonState(hasAdded: Boolean) {
        PictorialLog.logInfo(
            logTag, "[updateUIByStatus], data: " + data?.toMinString()
                    + " hasAdded: " + hasAdded + ", bean: " + bean
        )
        // Only the text and the text color change between the two states.
        if (hasAdded) {
            buttonLayout?.text = context.getString(R.string.desktop_widget_has_added)
            buttonLayout?.textColor = context.getColor(R.color.has_added_widget_text_color)
        } else {
            buttonLayout?.text = context.getString(R.string.desktop_widget_add)
            buttonLayout?.textColor = context.getColor(R.color.add_widget_text_color)
        }
    }

    override val tagKey: String? get() {
        return sceneTag
    }

    override val currentGroupId: String? get() {
        return serviceKey
    }

    override fun onDataChanged(data: BasePictorialData) {
        // Later stats and logs use the new data, but an already built _reserveData keeps the old
        // key.
        this.data = data
    }

    /** A widget add has nothing in progress to cancel. */
    override fun onCancelClick() {
    }

    override fun onGroupVisible(source: String?) {
        sourceTag = source
    }

    /**
     * The data parameter is only logged here. The stat itself uses the data field and index.
     */
    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        PictorialLog.logInfo(logTag, "[onPageSelected] data: " + data.toMinString() + ",")
        fireShowStat(index)
    }

    override fun onViewRecycled() {
    }

    override fun attachLayout(view: ImageBottomButtonLayout) {
        // The layout must be assigned before refreshStatus, or the initial state would be dropped.
        this.buttonLayout = view
        refreshStatus()
        // Reading _reserveData here builds it if it is not built yet.
        reserveService.addReserveListener(reserveListener, _reserveData)
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            // Only the reserve listener is removed on destroy; the observer itself stays
            // registered with the lifecycle.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                reserveService.removeReserveListener(reserveListener)
            }
        })
    }

    override fun onButtonClick() {
        // The desktop is checked again on every click, rather than trusting the current button
        // text.
        val hasAdded = DesktopWidgetUtil.checkWidgetAdded(context, bean)
        PictorialLog.logInfo(
            logTag, "[onBtnClick] hasAdded: $hasAdded, data: " + data.toMinString() + ", bean: $bean"
        )
        if (!hasAdded) {
            // If the context is not a FragmentActivity, no dialog appears, but the click tracking
            // on the next line is still reported.
            showConfirmDialog()
            // The add path passes justReportClickTracking = true, so no click stat unit is fired
            // here; the stat for this path comes later from onAddResult through
            // DesktopWidgetUtil.reportPririNex.
            pririNexListener.pririNex(data, "add_widget", index, 1, 1, justReportClickTracking = true)
        } else {
            DesktopWidgetUtil.showRemoveTip(context)
            // This call uses the default justReportClickTracking, so it fires the "trigger_toast"
            // stat unit and also reports click tracking.
            pririNexListener.pririNex(data, "trigger_toast", index, 1, 1)
        }
    }

    override val appDeveloperInfo: AppDeveloperInfo? get() {
        return developerInfo
    }

    private fun showConfirmDialog() {
        PictorialLog.logInfo(logTag, "[showConfirmDialog]. data: ${data.toMinString()}, bean: $bean")
        // The add-widget confirmation needs a FragmentActivity; any other context only gets a
        // verbose log.
        if (context is FragmentActivity) {
            DesktopWidgetUtil.clickAddWidgetButton(context, bean, clickAddDesktopWidgetListener)
        } else {
            PictorialLog.logVerbose(
                logTag, "[showConfirmDialog], can not show! data: ${data?.toMinString()}, bean: $bean"
            )
        }
    }
}
