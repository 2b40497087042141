/*
 * Provides a detail-page bottom button that adds the desktop widget described by the pictorial's
 * desktopConfigBean, or shows a removal tip once that widget is already on the desktop. A click
 * starts the add flow through DesktopWidgetUtil with this view as the confirm listener, and the
 * result comes back through onConfirmResult. On success, that callback refreshes the button and
 * sends a reservation. Clicks, confirm results and exposure are all reported through pririNex and
 * fireShowStat. All methods read the same pictorialData, and reserveService is resolved only when
 * first needed.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.view.DesktopWidgetFragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.base.fireStat
import com.heytap.pictorial.stats.units.category10000.AddWidgetOperationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.AddWidgetOperationCardClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.reserve.data.DesktopWidgetReserveData
import reserve.ReserveRequester

/**
 * The constructor takes an Activity and the data bean ahead of the usual view arguments, so lint's
 * ViewConstructor check is suppressed and the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class DesktopWidgetOperationBottomCardLayout @JvmOverloads constructor(
    private val hostActivity: Activity?,
    private val pictorialData: BasePictorialData,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : DetailBottomButtonLayout(context, attrs, defStyleAttr, defStyleRes),
    DesktopWidgetFragment.ClickConfirmListener, DesktopWidgetUtil.PririNexListener {

    /**
     * The hashCode suffix tells instances apart in logs. The property is declared above the init
     * block, so it is already set when setButtonStatus logs during construction.
     */
    override val logTag: String = "DesktopWidgetOperationBottomCardLayout_${hashCode()}".intern()

    init {
        // The initial button state comes from isAdded at construction time.
        setButtonStatus()
    }

    /**
     * Returns false whenever jsonData, imagePromoteInfo or desktopConfigBean is null. Otherwise it
     * returns and logs the result of checkWidgetAdded.
     */
    private fun isAdded(): Boolean {
        return pictorialData.jsonData?.imagePromoteInfo?.desktopConfigBean?.let {
            DesktopWidgetUtil.checkWidgetAdded(context, it).apply {
                PictorialLog.logInfo(logTag, "isAdded:$this")
            }
        } ?: false
    }

    override fun onClick(v: View?) {
        if (isAdded()) {
            DesktopWidgetUtil.showRemoveTip(context)
            // When the widget is already added, this call fires both the click stat and the ad
            // click tracking.
            pririNex(
                data = pictorialData,
                status = "trigger_toast",
                case = 3,
                clickResult = 1,
                aliClick = 1,
            )
        } else {
            // The add flow starts only when the host is a FragmentActivity, and a null host also
            // falls to the log branch. The click is reported in both cases.
            if (hostActivity is FragmentActivity) {
                pictorialData.jsonData?.imagePromoteInfo?.desktopConfigBean?.let { bean ->
                    DesktopWidgetUtil.clickAddWidgetButton(hostActivity, bean, this)
                }
            } else {
                PictorialLog.logVerbose("DesktopWidgetFuncController", "onClick, not allow show here.")
            }
            // Because justReportClickTracking is true, no AddWidgetOperationCardClickUnit stat is
            // fired here, only the ad click tracking.
            pririNex(
                data = pictorialData,
                status = "add_widget",
                case = 3,
                clickResult = 1,
                aliClick = 1,
                justReportClickTracking = true
            )
        }
    }

    @JvmOverloads
    fun setButtonStatus(hasAdded: Boolean = isAdded()) {
        PictorialLog.logInfo(logTag, "setButtonStatus, hasAdded:$hasAdded")
        val layoutContext = context
        bottomButton.apply {
            val colorStateList = DesktopWidgetUtil.getButtonColorStateList(layoutContext, hasAdded)
            drawableColor = colorStateList
            callSuperDrawableStateChanged()
            text =
                if (hasAdded) layoutContext.getString(R.string.desktop_widget_has_added) else layoutContext.getString(R.string.desktop_widget_add)
            setTextColor(layoutContext.getColor(R.color.white))
        }
    }

    override fun onConfirmResult(isAddedSuccess: Boolean, reason: String, needReconfirm: Boolean) {
        PictorialLog.logInfo(logTag, "onClickConfirmButton, isAddedSuccess:$isAddedSuccess")
        // Only a successful add updates the button and sends a reservation. A failure leaves the
        // button text unchanged.
        if (isAddedSuccess) {
            setButtonStatus(isAddedSuccess)

            val bean: DesktopConfigBean? = pictorialData.jsonData?.imagePromoteInfo?.desktopConfigBean
            // If the bean is missing, both fields become empty strings and the reservation is
            // still built and sent.
            val pkg = bean?.pkgName?.orEmpty() ?: ""
            val component = bean?.componentName?.orEmpty() ?: ""
            val data = DesktopWidgetReserveData(pkg, component)
            // This is the first use of reserveService, so the lazy lookup runs here.
            reserveService.sendReserve(ReserveStatus.RESERVED, data)
        }

        // This report runs on failure as well as success, and it reuses pririNex as its reporting
        // callback.
        DesktopWidgetUtil.handleAddDesktopWidgetReport(
            3, isAddedSuccess, reason, needReconfirm, pictorialData, ::pririNex
        )
    }

    /**
     * @param justReportClickTracking 是否只点击上报埋点统计
     */
    override fun pririNex(
        data: BasePictorialData?,
        status: String,
        case: Int,
        clickResult: Int?,
        aliClick: Int?,
        result: Int?,
        failedReason: Int?,
        justReportClickTracking: Boolean
    ) {
        // The click stat and the ad click tracking are independent. The flag suppresses only the
        // stat.
        if (!justReportClickTracking) {
            fireStat<AddWidgetOperationCardClickUnit> {
                id = data?.imageId
                groupid = data?.groupId
                adid = data?.group?.originGroupId
                apk_name = data?.jsonData?.imagePromoteInfo?.desktopConfigBean?.pkgName
                widget_id = data?.jsonData?.imagePromoteInfo?.desktopConfigBean?.componentName
                operationid = ""    //运营位id
                sceneid = StatKeyConstants.reportCode223
                click_area = 1
                this.status = status
                this.case = case
                // widget_result and widget_fail_reason are assigned only when a value is passed,
                // so null arguments leave those fields untouched.
                result?.let { widget_result = it }
                failedReason?.let { widget_fail_reason = it }
            }
        }
        PictorialLog.logInfo(logTag, "pririNex, clickResult:$clickResult")

        val clickUrls: List<String>? = data?.clickUrls

        // Tracking needs all three values to be non-null. For example, the add_widget click passes
        // clickResult 1, so it reports only when the pictorial has clickUrls, with the second
        // track parameter being "1".
        if (clickResult != null && data != null && clickUrls != null) {
            (ReadyGate.awaitInstance()
                .build("/ad/track")
                .navigation() as IAdTrackReportManager)
                .reportClickTrack(
                    clickUrls,
                    TrackUrlBuilder.AdTrackParams("2", "$clickResult"),
                    aliClick,
                    data
                )
        }
    }

    /**
     * Exposure reports the show stat with case 3, the same case value that the click paths use.
     */
    override fun onExposed() {
        fireShowStat(3)
    }

    override fun bindView(view: View) {
        PictorialLog.logDebug("ngb_log", "initView.\u5b50")
    }

    fun fireShowStat(case: Int) {
        fireStat<AddWidgetOperationCardShowUnit> {
            this.id = pictorialData.imageId
            this.groupid = pictorialData.groupId
            this.adid = pictorialData.group?.originGroupId
            this.apk_name = pictorialData.jsonData?.imagePromoteInfo?.desktopConfigBean?.pkgName
            this.widget_id = pictorialData.jsonData?.imagePromoteInfo?.desktopConfigBean?.componentName
            this.sceneid = StatKeyConstants.reportCode223
            this.case = case
            // An empty resolved url falls back to webUrl, or to an empty string. A null url stays
            // null, and a non-empty url is kept.
            this.url = PictorialLinkHelper.resolveLinkType(pictorialData, "title").url.let {
                if (it != null && it.isEmpty()) pictorialData.webUrl.orEmpty() else it
            }
        }
    }

    /**
     * Resolved on first access, which in this class happens only after a successful add. The as
     * cast throws if the returned service is not a ReserveRequester.
     */
    private val reserveService: ReserveRequester by lazy {
        ReadyGate.awaitInstance().navigation(IReserveRepoService::class.java).getSpecificReserveService(ReserveType.DESKTOP_WIDGET) as ReserveRequester
    }
}
