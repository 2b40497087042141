/*
 * Supplies an app's name, a "your reservation" subtitle and the entry icon to a title-box layout,
 * and shows the subtitle only while the game is reserved. The service gives it a
 * ReserveSendViewModel whose buttonStateLiveData drives subtitle visibility through
 * dispatchButtonState. attachView must run for anything to happen: it stores the layout,
 * subscribes to the state if a lifecycle owner exists, then calls init on the view model. A click
 * reports through the view model and then through OperationStatReporter with one shared sequence
 * id. The show stat is reported on each data change, using whatever bindData last stored.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.puretitle.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxPureLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.ReserveSendViewModel
import titlebox.TitleBoxPureLayoutManager

/**
 * 游戏操作区-应用预约-标题栏.
 *
 *  - 主标题：应用名称.
 *  - 副标题：“您的预约”，仅在已预约状态下显示.
 */
class GameOperationReserveTitleBoxPureTitleSuit(override val context: Context,
                                                private val caseType: Int,
                                                private val lifecycleOwner: LifecycleOwner?,
                                                private var pictorialData: BasePictorialData?,
                                                private val operation: GameOperationBean)
    : TitleBoxPureLayoutManager.TitleBoxSuit {

    /**
     * Assigned in attachView before the observer is registered, so dispatched states find the
     * layout already set.
     */
    private var titleBoxLayout: TitleBoxPureLayout? = null

    private val logTag = "GameOperationReserveTitleBoxPureTitleLayout_${hashCode()}"

    /**
     * Declared before the init block because the init block uses it, and property initializers run
     * in declaration order.
     */
    private val operationService: IImageOperationService =
        ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    override val title: String = operation.appName

    /**
     * Only the text is fixed here; the reservation state sets its visibility.
     */
    override val subTitle: String = context.getString(R.string.your_reservation)

    private val entryIcon: String? = operation.entryIcon

    /**
     * Returns the latest value passed to bindData, or the constructor value if bindData has not
     * run.
     */
    override val data: BasePictorialData? get() = pictorialData

    override val icon get() = entryIcon

    private val operationViewModel: ReserveSendViewModel

    init {
        // The cast throws ClassCastException if the service returns any other view model type for
        // this operation.
        operationViewModel = operationService.getOperationViewModel(
            operation = operation, commonData = OperationViewModelCommonData().also {
                it.context = context
                it.lifecycleOwner = lifecycleOwner
                it.sceneId = StatKeyConstants.reportCode206
                it.data = pictorialData
                it.adStyle = 1
                it.case = caseType
                it.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
                it.showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
            }
        ) as ReserveSendViewModel
    }

    /**
     * Built right after the init block from construction-time values. A later bindData reassigns
     * pictorialData but leaves the reference held here unchanged.
     */
    private val statData = DownloadShowClickBaseUnit.StatData(
        pictorialData,
        2,
        caseType,
        StatKeyConstants.reportCode206,
        operation.dataId,
        null,
        operation.appPkg,
        operation.isOffline
    )

    /**
     * Replaces only the field read by the data getter and the stat reports.
     */
    override fun bindData(data: BasePictorialData?) {
        pictorialData = data
    }

    override fun onSuitClick() {
        // 点击事件在操作区内部上报部分点击统计，在此处上报剩余点击统计.
        val clickSceneSeqId = ClickSceneSeq.createSequenceId()
        // The view model and reportPririNex share one sequence id, so both halves of the click
        // stats can be matched.
        operationViewModel.reportClick(clickSceneSeqId, StatKeyConstants.reportCode206)
        reportPririNex(clickSceneSeqId)
    }

    /**
     * The show stat reads pictorialData rather than newData, so bindData has to run first for the
     * new data to be reported.
     */
    override fun onDataChanged(newData: BasePictorialData?) {
        reportShowStat()
    }

    /**
     * The observer is registered before init, so state changes that init triggers reach
     * dispatchButtonState while the layout is already stored.
     */
    override fun attachView(layout: TitleBoxPureLayout) {
        titleBoxLayout = layout
        observeButtonState()
        operationViewModel.init()
    }

    private fun observeButtonState() {
        // With no lifecycle owner nothing is observed, and the subtitle keeps the visibility the
        // layout already had.
        val owner = lifecycleOwner ?: return
        // The observer is tied to the owner's lifecycle, so updates stop when that lifecycle is
        // destroyed.
        operationViewModel.buttonStateLiveData.observe(
            owner
        ) {
            PictorialLog.logDebug(logTag, "[buttonObserveLiveData] state: $it")
            dispatchButtonState(it)
        }
    }

    private fun dispatchButtonState(state: SelraTorButtonState) {
        // For example, reserving moves the state to RESERVE_RESERVED and shows the subtitle.
        // Cancelling gives RESERVE_UNRESERVED and removal gives RESERVE_REMOVED, and both hide it
        // again.
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                setSubTitleInvisible()
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                setSubTitleVisible()
            }
            SelraTorButtonState.RESERVE_REMOVED -> {
                setSubTitleInvisible()
            }
            else -> {
                // 这里收到其他状态都不需要更新信息，因此不做处理.
            }
        }
    }

    /**
     * The null-safe call makes this do nothing if no layout is attached, though states only arrive
     * after attachView.
     */
    private fun setSubTitleVisible() {
        titleBoxLayout?.setSubTitleVisible(true)
    }

    private fun setSubTitleInvisible() {
        titleBoxLayout?.setSubTitleVisible(false)
    }

    //==============================统计==================================

    private fun reportPririNex(clickSceneSeqId: String) {
        // The jump target gives its type, URL and WeChat app id to the click event, paired with
        // the view model's report by sequence id.
        val itemInfo = operation.getJumpLinkItem(
            context
        )
        OperationStatReporter.fireGameClick(
            operation,
            pictorialData,
            caseType,
            itemInfo.type,
            itemInfo.url,
            itemInfo.weChatAppId,
            clickSceneSeqId
        )
    }

    private fun reportShowStat() {
        // This runs on every onDataChanged call, so repeated changes produce repeated show events.
        OperationStatReporter.fireGameShow(
            operation, pictorialData, caseType, 4
        )
    }
    //==============================统计==================================
}
