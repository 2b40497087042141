/*
 * Drives a bottom bar whose single button offers to add the desktop widget described by the main
 * image's promote config, and reports show and click stats for it. The constructor wires the
 * button click, and bindView labels the button from a live check of whether the widget is already
 * added, then listens for desktop-widget reserve events. A click either shows a remove tip or
 * opens a confirm dialog. A confirmed add is sent to the reserve service, whose status callback
 * relabels the button. Stat units are fired on the IO dispatcher when called from the main thread,
 * and the reserve listener is released on view recycle or owner destroy.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

import android.content.Context
import android.os.Build
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import app.slide3.SlidePage
import com.garberex.appcompat.button.COUIIconButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10000.AddWidgetOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.AddWidgetOperationCardClickUnitV10
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import blur.BlurUtils
import reserve.ReserveRequester
import reserve.ReserveStatusListener
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class LargeImageAddDesktopAdBottomRendererV10 (
    context: Context, container: FrameLayout,
    lifecycleOwner: LifecycleOwner,
    nonImmGroupList: NonImmGroupList,
    suitsV10: SlidePage
) : BaseLargeImageAdBottomRendererV10(context, container, lifecycleOwner, nonImmGroupList, suitsV10) {

    private val actionButton: COUIIconButton = container.findViewById<COUIIconButton>(R.id.action_button)

    /**
     * Read once at construction; when the image has no promote config this is null, the dialog is
     * never opened and the stat widget fields fall back to empty strings.
     */
    private val desktopConfig = mainImage.jsonData?.imagePromoteInfo?.desktopConfigBean

    /**
     * Passed as the case value to every show and click stat and to the dialog-result report;
     * nothing in this class assigns it.
     */
    private var caseType = 0

    /**
     * The hash code makes log lines from different renderer instances distinguishable, since one
     * is built per bind.
     */
    val logTag: String get() = "LargeImageAddDesktopAdBottomRendererV10${hashCode()}"

    /**
     * Blocks until ReadyGate has an instance, and the cast throws if the desktop-widget reserve
     * service is not a ReserveRequester.
     */
    private val reserveService = ReadyGate.awaitInstance()
        .getService(IReserveRepoService::class.java)
        .getSpecificReserveService(ReserveType.DESKTOP_WIDGET) as ReserveRequester

    private val reserveListener = object : ReserveStatusListener {
        override fun getReserveType(): ReserveType = ReserveType.DESKTOP_WIDGET

        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            PictorialLog.logInfo(
                logTag,
                "onReserveStatusChange, reserveData: $reserveData, status: $status, data: ${mainImage?.toMinString()}"
            )
            // Events for other reserve data types are ignored, so only desktop-widget events can
            // relabel the button.
            if (reserveData !is DesktopWidgetReserveData) {
                return
            }
            updateUiByStatus(true)
        }
    }

    private val destroyObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(lifecycleOwner: LifecycleOwner?) {
            reserveService.unregisterListener(reserveListener)
        }
    }

    /**
     * Built on first read, which is the listener registration in bindView; missing package or
     * component names become empty strings.
     */
    private val reserveDataLazy = lazy {
        val bean = mainImage.jsonData?.imagePromoteInfo?.desktopConfigBean
        DesktopWidgetReserveData(bean?.pkgName.orEmpty(), bean?.componentName.orEmpty())
    }

    private val reserveData: DesktopWidgetReserveData by reserveDataLazy

    private val clickAddDesktopWidgetListener = object : DesktopWidgetFragment.ClickConfirmListener {
        override fun onConfirmResult(
            isAddedSuccess: Boolean,
            reason: String,
            needReconfirm: Boolean
        ) {
            // statListener is a later field, but this bound reference is only taken when the
            // dialog reports back, after construction has finished.
            DesktopWidgetUtil.reportPririNex(
                caseType,
                isAddedSuccess,
                reason,
                needReconfirm,
                mainImage,
                statListener::pririNex
            )
            // Only a confirmed add is pushed as RESERVED, which in turn reaches reserveListener
            // and switches the button to the added label.
            if (isAddedSuccess) {
                reserveService.sendReserve(ReserveStatus.RESERVED, reserveData)
            }
        }
    }

    private val statListener = object : DesktopWidgetUtil.PririNexListener {
        override fun pririNex(
            data: BasePictorialData?,
            status: String,
            `case`: Int,
            clickResult: Int?,
            aliClick: Int?,
            widgetResult: Int?,
            failReason: Int?,
            justReportClickTracking: Boolean
        ) {
            // When only click tracking is wanted, building the stat unit is skipped and just the
            // ad click track below is reported.
            if (!justReportClickTracking) {
                fun firePririNex() = runCatching {
                    // The stat unit is created reflectively through its no-argument primary
                    // constructor; a null constructor leaves statUnit null and nothing is fired.
                    val statUnit = AddWidgetOperationCardClickUnitV10::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.id = data?.imageId
                        this.groupid = data?.groupId
                        this.adid = data?.group?.originGroupId
                        this.apk_name = desktopConfig?.pkgName ?: ""
                        this.widget_id = desktopConfig?.componentName ?: ""
                        this.operationid = ""
                        this.sceneid = StatKeyConstants.getSceneId()
                        this.click_area = 1
                        this.status = status
                        this.case = `case`
                        // Widget result and fail reason are only written when given, so the unit
                        // keeps its own defaults otherwise.
                        widgetResult?.let { this.widget_result = it }
                        failReason?.let { this.widget_fail_reason = it }
                        this.request_id = data?.group?.jsonData?.mixSortInfo?.requestId
                        this.ad_request_id = data?.group?.jsonData?.mixSortInfo?.adRequestId
                        this.traceid = data?.group?.jsonData?.mixSortInfo?.traceid
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
                // Off the main thread the stat is fired directly, otherwise it is moved to IO
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(Callable { firePririNex() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    firePririNex()
                }
            }
            PictorialLog.logInfo(logTag, "pririNex, clickResult:$clickResult")
            // 只处理广告的 track
            if (clickResult != null && data != null) {
                // Nothing is reported when the data has no click URLs.
                data.clickUrls?.let {
                    (ReadyGate.awaitInstance().build("/ad/track")
                        .navigation() as IAdTrackReportManager).reportClickTrack(
                        it,
                        TrackUrlBuilder.AdTrackParams("2", clickResult.toString()),
                        aliClick,
                        data
                    )
                }
            }
        }
    }


    init {
        initTextContentWithClick()
        actionButton.setClickWithTrigger {
            onButtonClick()
        }
        // The blur is applied only on Android 12 (API level S) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(actionButton, 25f)
        }
    }

    override fun bindView() {
        // The label comes from checking whether the widget is actually added, not from reserve
        // state, so it is right even before any reserve event arrives.
        updateUiByStatus(DesktopWidgetUtil.checkWidgetAdded(context, desktopConfig))
        reserveService.registerStatusListener(reserveListener, reserveData)
        // The listener is unregistered when the owner is destroyed or the view is recycled, so a
        // dead page stops receiving reserve callbacks.
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
    }

    override fun onPageSelected() {
        PictorialLog.logInfo(logTag, "[onPageSelected] data: ${mainImage.toMinString()},")
        // Each time the page is selected a new show stat is fired, so repeated selections produce
        // repeated show events.
        reportShowStat(caseType)
    }

    override fun onViewRecycled() {
        // A new renderer is built on every bind, so this one lets go of the listener and observer.
        reserveService.unregisterListener(reserveListener)
        lifecycleOwner.lifecycle.removeObserver(destroyObserver)
    }

    /**
     * The check is redone on every click because the user may have added or removed the widget
     * since the label was last set.
     */
    private fun onButtonClick() {
        val hasAdded = DesktopWidgetUtil.checkWidgetAdded(context, desktopConfig)
        PictorialLog.logInfo(
            logTag,
            "[onBtnClick] hasAdded: $hasAdded, data: ${mainImage.toMinString()}, bean: $desktopConfig"
        )
        if (hasAdded) {
            DesktopWidgetUtil.showRemoveTip(context)
            // Called with clickResult and aliClick of 1 and the remaining arguments left to their
            // defaults, so the ad click track is reported for the toast case.
            statListener.pririNex(
                mainImage,
                "trigger_toast",
                caseType,
                1,
                1
            )
        } else {
            // The full click stat for this path comes later from the dialog result through
            // reportPririNex; here only the click track is sent.
            showConfirmDialog()
            statListener.pririNex(
                mainImage,
                "add_widget",
                caseType,
                1,
                1,
                justReportClickTracking = true
            )
        }
    }

    private fun showConfirmDialog() {
        PictorialLog.logInfo(
            logTag,
            "[showConfirmDialog]. data: ${mainImage.toMinString()}, bean: $desktopConfig"
        )
        // The dialog needs a FragmentActivity; any other context only logs and nothing is shown.
        if (context is FragmentActivity) {
            desktopConfig?.let {
                DesktopWidgetUtil.clickAddWidgetButton(
                    context as FragmentActivity,
                    it,
                    clickAddDesktopWidgetListener
                )
            }
        } else {
            PictorialLog.logVerbose(
                logTag,
                "[showConfirmDialog], can not show! data: ${mainImage.toMinString()}, bean: $desktopConfig"
            )
        }
    }

    /**
     * The value passed in becomes the case field of the stat; null leaves the unit's own case
     * untouched.
     */
    private fun reportShowStat(globalPosition: Int?) {
        fun fireShowStat() = runCatching {
            val statUnit = AddWidgetOperationCardShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.apply {
                id = mainImage.imageId
                groupid = mainImage.groupId
                adid = mainImage.group?.originGroupId
                apk_name = desktopConfig?.pkgName ?: ""
                widget_id = desktopConfig?.componentName ?: ""
                sceneid = StatKeyConstants.getSceneId()
                globalPosition?.let { `case` = it }
                // A null resolved URL stays null, while an empty one falls back to the image web
                // URL, or to an empty string when that is null too.
                url = LinkResolver
                    .resolveLink(mainImage, "title").url
                    ?.ifEmpty { mainImage.webUrl.orEmpty() }
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
        // Same threading rule as the click stat: off the main thread the stat is fired in place,
        // otherwise the work is moved to the IO dispatcher.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable { fireShowStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireShowStat()
        }
    }

    /**
     * Only changes the button text; the click handler does its own check and does not depend on
     * this label.
     */
    private fun updateUiByStatus(hasAdded: Boolean) {
        PictorialLog.logInfo(
            logTag,
            "[updateUIByStatus], data: ${mainImage.toMinString()} hasAdded: $hasAdded, bean: $desktopConfig"
        )
        if (hasAdded) {
            actionButton.text = context.getString(R.string.desktop_widget_has_added)
        } else {
            actionButton.text = context.getString(R.string.desktop_widget_add_confirm)
        }
    }

}
