/*
 * Drives a bottom button under an image for a video operation's reservation flow. It sets the
 * button's label and colour from a reservation state, reports show and click statistics, and
 * forwards clicks to a view model it gets from the image operation service. attachLayout must run
 * first: it stores the layout, paints the current state, subscribes to state changes and then
 * calls the view model's init. The show and click reports share one statData object, whose data is
 * replaced on each page selection.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UICommonDataUtil
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.operation._api.IImageOperationService
import app.pictorial.reserve.ReserveActionHandler
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants

class VideoOperationImageBottomButtonSuit(override val context: Context, private val caseType: Int, private val lifecycleOwner: LifecycleOwner?, override var data: BasePictorialData, private val operation: VideoOperationBean, private val serviceKey: String) : ImageBottomButtonManager.BottomButtonSuit {
    /**
     * The hashCode suffix tells apart the log lines of different instances of this suit.
     */
    private val logTag: String = "VideoOperationImageBottomButtonSuit_" + hashCode()

    private var layout: ImageBottomButtonLayout? = null
    private val imageOperationService: IImageOperationService = ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    /**
     * The view model is built once, on first access, and copies context, data and layout at that
     * moment, so later changes to data or layout do not reach it. A returned view model that is
     * not a ReserveActionHandler makes the cast throw on that first access.
     */
    val viewModel by lazy {
        imageOperationService.getOperationViewModel(operation, OperationViewModelCommonData().apply {
            this.context = this@VideoOperationImageBottomButtonSuit.context
            this.lifecycleOwner = this@VideoOperationImageBottomButtonSuit.lifecycleOwner
            this.sceneId = StatKeyConstants.getReportCode212()
            this.data = this@VideoOperationImageBottomButtonSuit.data
            this.adStyle = 2
            this.case = caseType
            this.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
            // This is null if the view model is first touched before attachLayout. attachLayout
            // sets the layout before anything reads viewModel.
            this.snackBarView = layout
        }) as ReserveActionHandler
    }

    override var appDeveloperInfo: AppDeveloperInfo? = null
    var visibleGroupId: String? = null
    /**
     * This holds the construction-time data until onPageSelected replaces it. It is the same
     * object for show and click reports.
     */
    private val statData = DownloadShowClickBaseUnit.StatData(
            data,
            3,
            caseType,
            StatKeyConstants.getReportCode212(),
            operation.operationId,
            isOffline = operation.isOffline
    )
    private val bottomButtonImageUrl: String? = operation.operationInfo?.bottomButtonImageUrl

    /**
     * Each reservation state sets its own label and colour, and INVALID hides the button. Any
     * other state leaves the button as it is.
     */
    private fun updateBtnStatus(state: SelraTorButtonState) {
        PictorialLog.logInfo(logTag, "[updateBtnStatus] state: $state")
        when (state) {
            SelraTorButtonState.RESERVE_UNRESERVED -> {
                layout?.text = context.getString(R.string.video_under_title_go_to_reserve)
                layout?.textColor = context.getColor(R.color.reserved_now)
            }
            SelraTorButtonState.RESERVE_RESERVED -> {
                layout?.text = context.getString(R.string.video_under_title_reserved)
                layout?.textColor = context.getColor(R.color.has_reserved)
            }
            SelraTorButtonState.RESERVE_FOLLOWED_VIDEO -> {
                layout?.text = context.getString(R.string.video_learn_more)
                layout?.textColor = context.getColor(R.color.reserved_now)
            }
            SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO -> {
                layout?.text = context.getString(R.string.video_under_title_go_to_follow)
                layout?.textColor = context.getColor(R.color.reserved_now)
            }
            SelraTorButtonState.INVALID -> {
                layout?.visibility = View.GONE
            }
            else -> {
            }
        }
        // This runs after every branch, INVALID included, so the operation's own text colour is
        // applied last.
        layout?.setTextColorString(operation.operationInfo?.textColor)
    }

    private fun initLiveDataObserver() {
        // Without a lifecycle owner nothing is observed, and the button keeps only the state
        // painted in attachLayout.
        lifecycleOwner?.let { owner ->
            viewModel.buttonStateLiveData.observe(owner, Observer {
                updateBtnStatus(it)
            })
        }
    }

    private fun initButtonState() {
        layout?.let { imageBottomButtonLayout ->
            updateBtnStatus(viewModel.state)
            imageBottomButtonLayout.setCancelButtonVisible(false)
        }
        // The operation is registered even when there is no layout. A missing group id becomes an
        // empty string.
        UICommonDataUtil.addOperation(operation.operationId.orEmpty(), data?.groupId
                ?: "")
    }

    override val tagKey: String? get() {
        return bottomButtonImageUrl
    }

    /**
     * The group id comes from the service key, not from the current data.
     */
    override val currentGroupId: String get() {
        return serviceKey
    }

    override fun onPageSelected(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        // The data is swapped before reporting so the show stat describes the newly selected page.
        statData.data = data
        reportDownloadShowStat()
    }

    override fun onButtonClick() {
        // The state is read before reserve runs, so the click stat reports the state the user
        // actually pressed. One timestamp id is passed to both the stat and the reserve call so
        // the two can be matched. For example, with RESERVE_RESERVED the stat
        // "real_reserve_cancel" goes out, then reserve is called.
        val curState = viewModel.state
        val reserveTaskId = System.currentTimeMillis().toString()
        reportPririNex(curState, reserveTaskId)
        PictorialLog.logInfo(logTag, "[initImageBottomButton] onClick, curState: $curState")
        viewModel.reserve(StatKeyConstants.getReportCode212(), reserveTaskId)
    }

    override fun onViewRecycled() {
    }

    override fun onGroupVisible(currentGroupId: String?) {
        visibleGroupId = currentGroupId
    }

    // A video reservation has no cancel button (it is hidden in initButtonState).
    override fun onCancelClick() {
    }

    override fun onDataChanged(data: BasePictorialData) {
        // Only this field changes here. statData and the already built view model keep their
        // earlier data.
        this.data = data
    }

    private fun reportDownloadShowStat() {
        // The status is read from the operation bean, not from the view model's state. A status
        // outside the four listed cases sends no report.
        val localStatus = VideoOperationBean.getLocalStatus(operation)
        // stat code for the reservation state currently shown
        val nextAction =
                when (localStatus) {
                    ReserveStatus.UNRESERVED -> 4
                    ReserveStatus.RESERVED -> 5
                    ReserveStatus.UNFOLLOW_VIDEO -> 7
                    ReserveStatus.FOLLOW_VIDEO -> 6
                    else -> null
                }
        if (nextAction != null) {
            // The video source defaults to 1 when videoInfo or its source is null.
            ReservationStatReporter.reportImageBottomDownloadShow(statData, nextAction, operation.videoInfo?.source
                    ?: 1)
        }
    }

    fun reportPririNex(curState: SelraTorButtonState, reserveTaskId: String) {
        // Each button state maps to a click action name. Any other state, INVALID included,
        // reports nothing.
        val input = when (curState) {
            SelraTorButtonState.RESERVE_UNRESERVED -> "reserve_start"
            SelraTorButtonState.RESERVE_RESERVED -> "real_reserve_cancel"
            SelraTorButtonState.RESERVE_FOLLOWED_VIDEO -> "jump"
            SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO -> "chase_start"
            else -> null
        }
        if (input != null) {
            ReservationStatReporter.reportImageBottomDownloadClick(statData, 1, input, reserveTaskId = reserveTaskId, videoSource = operation.videoInfo?.source
                    ?: 1)
        }
    }

    override fun attachLayout(view: ImageBottomButtonLayout) {
        // The layout must be stored first, because initButtonState and the lazy view model both
        // read it. The observer is registered before viewModel.init() is called.
        layout = view
        initButtonState()
        initLiveDataObserver()
        viewModel.init()
    }
}
