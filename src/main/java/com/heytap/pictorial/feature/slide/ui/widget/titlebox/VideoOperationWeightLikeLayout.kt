/*
 * Shows a title-box card for a video operation, made of an icon, a title, a subtitle and one
 * action button, and drives that button through a reservation view model. The constructor inflates
 * the layout, builds the stat payload and calls initView. initView loads the icon, lazily creates
 * the view model, wires the button click, subscribes to button-state changes and finally calls
 * init. The button's text and color follow the view model's SelraTorButtonState, unless the item
 * counts as interactive, in which case the operation's own button copy is shown. Show callbacks
 * and clicks each send a stat report derived from the reservation state.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.INVALID
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_FOLLOWED_VIDEO
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_RESERVED
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_UNFOLLOW_VIDEO
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState.RESERVE_UNRESERVED
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.ImageGroupOperation
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationStatReporter
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.ReserveActionHandler
import gg.DataCallback2
import support.isContextAlive

class VideoOperationWeightLikeLayout : FrameLayout, DataCallback2 {
    companion object {
        private const val TAG = "VideoOperationWeightLikeLayout"
    }

    /**
     * These fixed slot values are what getPosition and index return, so every instance reports the
     * title box and the video-operation sort index.
     */
    private val showPosition = OperationShowPosition.TITLE_BOX
    private val sortIndex = OperationSortIndex.VIDEO_OPERATION
    private lateinit var operationBean: VideoOperationBean
    /**
     * The service is fetched once per instance; a null or differently typed service makes this
     * cast throw.
     */
    private val operationService = ReadyGate.getInstance().getService(IImageOperationService::class.java) as IImageOperationService
    /**
     * This is lazy because the common data reads caseType, pictorialData, lifecycleOwner and
     * openButton, which the constructor sets; the first access in initView comes after all four
     * are assigned. The result is cast to ReserveActionHandler, which supplies the state, reserve,
     * cancelReserve, buttonStateLiveData and init calls used below.
     */
    private val viewModel by lazy {
        operationService.getOperationViewModel(
            operationBean,
            OperationViewModelCommonData().apply {
                this.context = this@VideoOperationWeightLikeLayout.context
                this.lifecycleOwner = this@VideoOperationWeightLikeLayout.lifecycleOwner
                this.sceneId = StatKeyConstants.getReportCode273()
                this.data = this@VideoOperationWeightLikeLayout.pictorialData
                this.adStyle = 3
                this.case = caseType
                this.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
                this.snackBarView = openButton
            }
        ) as ReserveActionHandler
    }
    private val caseType: Int

    private val iconView: COUIRoundImageView
    private val titleView: TextView
    private val subTitleView: TextView
    private val openButton: COUIButton
    private var pictorialData: BasePictorialData? = null
    private var lifecycleOwner: LifecycleOwner? = null
    fun getPosition(): OperationShowPosition {
        return showPosition
    }

    override val index: OperationSortIndex get() {
        return sortIndex
    }

    private val statData: DownloadShowClickBaseUnit.StatData
    /**
     * Source 1 forces false whatever the interactive flag says; otherwise the result is true only
     * when interactive is 1, so a missing videoInfo gives false. For example, source 2 with
     * interactive 1 is true, while source 1 with interactive 1 is false.
     */
    private val isInteractive: Boolean
        get() {
            if (operationBean.videoInfo?.source == 1) {
                return false
            }
            return operationBean.videoInfo?.interactive == 1
        }

    /**
     * The attribute-set constructor ignores attrs and uses an empty operation bean, case 0 and no
     * data or lifecycle owner, so no state observer is registered and the button keeps its initial
     * rendering.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, VideoOperationBean(ImageGroupOperation(), null), 0, null, null)

    constructor(
        context: Context,
        videoOperationBean: VideoOperationBean,
        case: Int,
        pictorialData: BasePictorialData?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context) {
        // These assignments must come before initView, because the lazy view model and the stat
        // data read them.
        this.operationBean = videoOperationBean
        this.pictorialData = pictorialData
        this.lifecycleOwner = lifecycleOwner
        caseType = case
        // This stat payload is built once from the constructor arguments and is reused by every
        // show report and click report.
        statData = DownloadShowClickBaseUnit.StatData(
            pictorialData,
            3,
            case,
            StatKeyConstants.getReportCode273(),
            videoOperationBean.operationId,
            isOffline = videoOperationBean.isOffline
        )

        // The inflation and the four view lookups must happen before initView, which binds data to
        // these views.
        LayoutInflater.from(context).inflate(R.layout.video_weight_like_layout, this)
        iconView = findViewById(R.id.video_icon)
        titleView = findViewById(R.id.video_title)
        subTitleView = findViewById(R.id.video_sub_title)
        openButton = findViewById(R.id.video_open)

        initView()
    }

    private fun initView() {
        loadIcon(iconView, operationBean.operationInfo?.icon ?: "")
        initLiveDataObserver()
        titleView.text = operationBean.operationInfo?.title ?: ""
        subTitleView.text = operationBean.operationInfo?.deputyTitle ?: ""
        // This renders the current state straight away rather than waiting for the observer, which
        // is absent when lifecycleOwner is null.
        updateButtonStatus(viewModel.state)
        // 处理点击事件
        openButton.setClickWithTrigger {
            val curState = viewModel.state
            // The millisecond timestamp string is passed both to the click report and to the
            // reserve or cancel call, so both carry the same task id.
            val reserveTaskId = System.currentTimeMillis().toString() + ""
            // The click is reported with the state as it stood before the action runs.
            reportReserveClick(curState, reserveTaskId)
            PictorialLog.logInfo(TAG, "[initImageBottomButton] onClick, curState: $curState")
            // Interactive items always go through cancelReserve and all others through reserve;
            // the current state does not choose the call here.
            if (isInteractive) {
                viewModel.cancelReserve(reserveTaskId, StatKeyConstants.getReportCode273())
            } else {
                viewModel.reserve(StatKeyConstants.getReportCode273(), reserveTaskId)
            }
        }
        // init runs last, after the observer and the click handler are in place.
        viewModel.init()
    }

    private fun loadIcon(appIconView: ImageView, iconUrl: String) {
        // When the context is no longer alive nothing is loaded and the view keeps whatever image
        // it had; a failed load falls back to the same default drawable that serves as
        // placeholder.
        if (!context.isContextAlive()) {
            return
        }
        Glide.with(context).load(iconUrl)
            .placeholder(R.drawable.atlas_entry_icon_default)
            .error(R.drawable.atlas_entry_icon_default)
            .into(appIconView)
    }

    override fun onDataShown(data: BasePictorialData?) {
        super.onDataShown(data)
    }

    /**
     * The stored reservation status is mapped to a view status for the show report, and
     * interactive items keep the default of 6. For example, a non-interactive bean whose local
     * status is RESERVED reports 5. Any status outside the four handled values sets null, and then
     * nothing is reported.
     */
    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        PictorialLog.logInfo(TAG, "[onShowed],data=" + data?.toMinString() + ",hashcode=" + hashCode())
        var viewStatus: Int? = 6
        if (!isInteractive) {
            when (VideoOperationBean.getLocalStatus(operationBean)) {
                ReserveStatus.UNRESERVED -> { //未预约
                    viewStatus = 4
                }
                ReserveStatus.RESERVED -> { //已预约
                    viewStatus = 5
                }
                ReserveStatus.UNFOLLOW_VIDEO -> { //未追剧
                    viewStatus = 7
                }
                ReserveStatus.FOLLOW_VIDEO -> { //已追剧
                    viewStatus = 6
                }
                else -> {
                    viewStatus = null
                }
            }
        }
        if (viewStatus != null) {
            // When videoInfo is missing, the report uses source 1.
            val source = operationBean.videoInfo?.source ?: 1
            ReservationStatReporter.reportImageBottomDownloadShow(
                statData,
                viewStatus,
                source
            )
        }
    }

    /**
     * Hiding triggers no report and no state change.
     */
    override fun onDataHidden(data: BasePictorialData?) {
    }

    private fun initLiveDataObserver() {
        // Without a lifecycle owner, later state changes never reach the button after initView.
        val lifecycleOwner = lifecycleOwner ?: return
        viewModel.buttonStateLiveData.observe(lifecycleOwner) { state -> updateButtonStatus(state) }
    }

    /**
     * The click-time state is turned into a result string; INVALID and any other unhandled state
     * produce no click report. For example, RESERVE_UNFOLLOW_VIDEO reports chase_start and
     * RESERVE_RESERVED reports real_reserve_cancel.
     */
    private fun reportReserveClick(curState: SelraTorButtonState, reserveTaskId: String) {
        var clickResult: String? = null
        // 未预约
        if (curState == RESERVE_UNRESERVED) {
            clickResult = "reserve_start"
        } else if (curState == RESERVE_RESERVED) { // 已预约
            clickResult = "real_reserve_cancel"
        } else if (curState == RESERVE_FOLLOWED_VIDEO) { // 已追剧
            clickResult = "jump"
        } else if (curState == RESERVE_UNFOLLOW_VIDEO) { // 未追剧
            clickResult = "chase_start"
        }
        if (clickResult != null) {
            // When videoInfo is missing, the click report also uses source 1.
            val source = operationBean.videoInfo?.source ?: 1
            ReservationStatReporter.reportImageBottomDownloadClick(
                statData,
                1,
                clickResult,  //点击结果
                reserveTaskId = reserveTaskId,
                videoSource = source
            )
        }
    }

    private fun updateButtonStatus(state: SelraTorButtonState) {
        PictorialLog.logInfo(TAG, "[updateBtnStatus] state: $state")
        // Interactive items ignore the state and show the operation's buttonCopy in the
        // reserved_now color; a null buttonCopy leaves the button text empty.
        if (isInteractive) {
            openButton.text = operationBean.operationInfo?.buttonCopy
            openButton.setTextColor(context.getColor(R.color.reserved_now))
            return
        }
        // Each handled state sets both the text and the color; only RESERVE_RESERVED uses the
        // has_reserved color.
        when (state) {
            RESERVE_UNRESERVED -> {
                openButton.text = context.getString(R.string.video_under_title_go_to_reserve)
                openButton.setTextColor(context.getColor(R.color.reserved_now))
            }
            RESERVE_RESERVED -> {
                openButton.text = context.getString(R.string.video_under_title_reserved)
                openButton.setTextColor(context.getColor(R.color.has_reserved))
            }
            RESERVE_FOLLOWED_VIDEO -> {
                openButton.text = context.getString(R.string.video_learn_more)
                openButton.setTextColor(context.getColor(R.color.reserved_now))
            }
            RESERVE_UNFOLLOW_VIDEO -> {
                openButton.text = context.getString(R.string.video_under_title_go_to_follow)
                openButton.setTextColor(context.getColor(R.color.reserved_now))
            }
            // INVALID changes only visibility and leaves the text and color as they were.
            INVALID -> {
                openButton.visibility = View.GONE
            }
            else -> {
                //do nothing
            }
        }
    }
}
