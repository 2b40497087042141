/*
 * Supplies a game's name, a fixed "your game" subtitle and the entry icon to a title-box layout,
 * and sends its click and show events to statistics. When the object is built it gets an operation
 * view model from the image operation service, set up with title-box stat origins and cast to
 * ReserveActionViewModel. A click reports through that view model first and then through
 * OperationStatReporter, with one sequence id for both. bindData replaces the data that later show
 * and click reports read, and attachView stores the layout and turns the subtitle on.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.puretitle.suit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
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
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.ReserveActionViewModel
import titlebox.TitleBoxPureLayoutManager

/**
 * 游戏操作区-应用下载-标题栏.
 *
 *  - 主标题：游戏名称.
 *  - 副标题：“您的游戏”，绑定视图后始终显示.
 */
class GameOperationDownloadTitleBoxPureTitleSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    private var pictorialData: BasePictorialData?,
    private val operation: GameOperationBean)
    : TitleBoxPureLayoutManager.TitleBoxSuit {

    /**
     * Null until attachView stores a layout, and showSubTitle's null-safe call skips it while it
     * is null.
     */
    private var titleBoxLayout: TitleBoxPureLayout? = null

    private val logTag = "GameOperationReserveTitleBoxPureTitleLayout_${hashCode()}"

    /**
     * Property initializers run in declaration order, so this service is already resolved when the
     * init block below uses it.
     */
    private val operationService: IImageOperationService =
        ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    /**
     * Read once when the object is built, so later calls to bindData never change the title.
     */
    override val title: String = operation.appName

    /**
     * The text is resolved once from the context, and whether it shows is controlled separately
     * through the layout.
     */
    override val subTitle: String = context.getString(R.string.your_game)

    private val entryIcon: String? = operation.entryIcon

    /**
     * The getter reads the mutable field, so it returns whatever bindData stored most recently.
     */
    override val data: BasePictorialData? get() = pictorialData

    override val icon get() = entryIcon

    private val operationViewModel: ReserveActionViewModel

    init {
        // The cast throws ClassCastException if the service returns a view model of another type
        // for this operation.
        operationViewModel = operationService.getOperationViewModel(
            operation = operation, commonData = OperationViewModelCommonData().also {
                it.context = context
                it.lifecycleOwner = lifecycleOwner
                it.sceneId = StatKeyConstants.reportCode206
                // The common data gets the data passed to the constructor, and bindData later
                // reassigns only this class's own field.
                it.data = pictorialData
                it.adStyle = 1
                it.case = caseType
                it.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX
                it.showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_TITLE_BOX
            }
        ) as ReserveActionViewModel
    }

    /**
     * Only swaps the field that the data getter and the stat reports read. Nothing else is
     * refreshed here.
     */
    override fun bindData(data: BasePictorialData?) {
        pictorialData = data
    }

    override fun onSuitClick() {
        // 点击事件在操作区内部上报部分点击统计，在此处上报剩余点击统计.
        val clickSceneSeqId = ClickSceneSeq.createSequenceId()
        // One sequence id is shared with reportPririNex, so the view model's click stats and this
        // class's can be matched.
        operationViewModel.reportClick(clickSceneSeqId, StatKeyConstants.reportCode206)
        reportPririNex(clickSceneSeqId)
    }

    /**
     * newData is ignored and the show report reads pictorialData, so the new data is reported only
     * if bindData ran first.
     */
    override fun onDataChanged(newData: BasePictorialData?) {
        reportShowStat()
    }

    override fun attachView(layout: TitleBoxPureLayout) {
        titleBoxLayout = layout
        // The subtitle is shown as soon as a layout is attached, with no dependence on any state.
        showSubTitle()
    }

    private fun showSubTitle() {
        titleBoxLayout?.setSubTitleVisible(true)
    }

    //==============================统计==================================

    private fun reportPririNex(clickSceneSeqId: String) {
        // The jump target gives its type, URL and WeChat app id to the click event.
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
        // The click stats get their sequence id from onSuitClick, but this show report takes no
        // sequence id.
        OperationStatReporter.fireGameShow(
            operation, pictorialData, caseType, 4
        )
    }
    //==============================统计==================================
}
