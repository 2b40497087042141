/*
 * Per-card controller for an ad's bottom entry button. It builds at most one reservation-style
 * controller and at most one link controller, picking the kind from the button type of the ad
 * data. It then forwards page-selection, show and destroy events to them. The host supplies the
 * container in handleSwipeUpGesture, which creates the controller and shows the button. bindData
 * may arrive before or after that. If it arrives first, hasPageSelected records it and the call is
 * replayed once a controller exists. attachContainer empties the container and forgets it, so no
 * controller is created until a new container is supplied.
 */
package com.heytap.pictorial.slide.ui.view.adentry

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.feed.FeedCardCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.common_ui.view.firstChildOrNull
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.link.AdEntryController
import com.heytap.pictorial.slide.ui.view.adentry.link.LinkEntryController
import com.heytap.pictorial.slide.ui.view.adentry.repo.BottomButtonStore
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationADEntryController
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationBaseEntryController
import com.heytap.pictorial.slide.ui.view.adentry.reservation.ReservationPerfADGameEntryController
import com.heytap.pictorial.slide.utils.ImageBottomButtonUtil

class AdEntryControllerImpl(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val serviceKey: String,
    private val data: BasePictorialData,
    private val position: Int,
    private val repo: BottomButtonStore
) : FeedCardCallback {

    /**
     * Adding the instance hash code keeps log lines from different cards apart.
     */
    private val tag = "ADEntryController_${this.hashCode()}"
    private var reservationController: ReservationBaseEntryController? = null
    private var linkController: AdEntryController? = null
    /**
     * Set by bindData and cleared by onCardDetached. handleSwipeUpGesture reads it to decide
     * whether a newly created controller still needs the page-selected call.
     */
    private var hasPageSelected: Boolean = false
    private var released: Boolean = false
    /**
     * Only handleSwipeUpGesture sets this, and attachContainer clears it. bindData can create a
     * controller only while it is non-null.
     */
    private var containerView: ViewGroup? = null

    /**
     * The repo is told the current image before any controller work, whether or not a controller
     * exists.
     */
    override fun bindData(data: BasePictorialData, enterNewGroup: Boolean) {
        repo.setCurShowImage(data)
        PictorialLog.logInfo(tag, "[onPageSelected] data: ${data.toMinString()}, hasController: ${hasController()}, enterNewGroup: $enterNewGroup")
        if (!hasController()) {
            // 尚无控制器时, 按新数据的按钮类型创建
            val buttonType: ImageBottomButtonType =
                ImageBottomButtonUtil.getAdBottomButtonType(data)
            // With no container yet, nothing is created here. The controller is created later in
            // handleSwipeUpGesture, which then replays this call.
            containerView?.let { createController(buttonType, it) }
        }

        hasPageSelected = true

        reservationController?.onPageSelected(data, enterNewGroup)
        linkController?.onPageSelected(data, enterNewGroup)
    }

    /**
     * Only the reservation controller gets a destroy callback, and the link controller is simply
     * dropped. Afterwards hasController() is false, so a later bindData with a known container
     * builds a fresh one.
     */
    override fun clearCard() {
        released = true
        reservationController?.onViewDestroyed()
        reservationController = null
        linkController = null
    }

    override fun onCardExposed() {
        PictorialLog.logDebug(
            tag,
            "onViewAttachedToWindow: ${getData().content}" +
                " ${getData().isAd} ${getData().adOrder}"
        )
    }

    override fun handleSwipeUpGesture(
        viewGroup: ViewGroup,
        isAdSwipeUpGesture: Boolean
    ) {
        // Default data never gets an entry button, and the container is not even recorded.
        if (getData().isDefault) {
            return
        }
        containerView = viewGroup
        val cardView = viewGroup.firstChildOrNull()
        cardView?.findViewById<TextView>(R.id.tv_apk_privacy)?.visibility = View.GONE

        val buttonType: ImageBottomButtonType =
            ImageBottomButtonUtil.getAdBottomButtonType(getData())
        // This snapshot is taken before createController. The replay below therefore fires only
        // when this call created the first controller.
        val controllerTemp = hasController()

        createController(buttonType, viewGroup)

        // Information cards still get a controller created, but no button is shown.
        if (!getData().isInformationCard()) {
            // 根据类型判空，防止创建错误或未创建时调用
            when (buttonType) {
                ImageBottomButtonType.TYPE_LINK -> {
                    linkController?.showLinkButton(viewGroup, isAdSwipeUpGesture)
                }
                ImageBottomButtonType.TYPE_RESERVATION_PERF_AD_GAME,
                ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD,
                ImageBottomButtonType.TYPE_ADD_DESKTOP_WIDGET -> {
                    val controller = reservationController
                    // Comparing with true also covers a missing controller. For example, a brand
                    // ad whose reserveSubType is 0 never gets one.
                    if (controller?.hasCustomButton() == true) {
                        PictorialLog.logDebug(tag, "[showReservationButton] data: ${getData().toMinString()}")
                        controller.showButton(getData(), viewGroup, position, isAdSwipeUpGesture)
                    } else {
                        PictorialLog.logDebug(tag, "[showReservationButton] not validInfo, data: ${getData().toMinString()} ")
                    }
                }
                else -> {}
            }
        }

        // rebind 如果有onPageSelected, 添加按钮前执行过onPageSelected, 则需要执行;
        if (!controllerTemp && hasPageSelected) {
            // Example: bindData ran while containerView was null, so no controller was made and
            // hasPageSelected became true. This call then creates the controller with
            // controllerTemp false, so the page selection is replayed here, with enterNewGroup as
            // false.
            bindData(getData(), false)
        }

        // 调整布局参数
        adjustParentLayout(cardView)

        // A container left invisible or empty is collapsed to GONE, so it takes no layout space.
        if (viewGroup.visibility != View.VISIBLE || viewGroup.childCount <= 0) {
            viewGroup.visibility = View.GONE
        }
        PictorialLog.logInfo(
            tag,
            "[initView] info: ${getData().toMinString()}, proxy: ${viewGroup.hashCode()}, buttonType: $buttonType, " +
                "hasController: ${hasController()}, controllerTemp: $controllerTemp, hasOnPageSelected: $hasPageSelected," +
                " data: ${getData().hashCode()}"
        )
    }

    override fun onCardClicked() {
        PictorialLog.logDebug(tag, "onViewDetachedFromWindow: ${getData().content}")
        // Only the reservation controller reacts here.
        reservationController?.onViewShown()
    }

    override fun attachContainer(viewGroup: ViewGroup) {
        PictorialLog.logDebug(
            tag,
            "[onViewRecycled], " +
                "info: ${getData().displayContent}, proxy: ${viewGroup.hashCode()}"
        )

        // Clearing the children means the first-child lookup on the next line finds nothing.
        viewGroup.removeAllViews()

        viewGroup.firstChildOrNull()?.visibility = View.GONE
        // From now on bindData cannot create controllers until handleSwipeUpGesture supplies a
        // container again.
        containerView = null
    }

    override fun setReadMoreClickListener(clickListener: View.OnClickListener) {
        // The listener is not stored. If no link controller exists yet, it is lost.
        linkController?.setReadMoreClickListener(clickListener)
    }

    override fun onCardDetached() {
        hasPageSelected = false
    }

    /**
     * This always returns the constructor data, not the data last passed to bindData.
     */
    internal fun getData(): BasePictorialData = data

    internal fun hasController() = reservationController != null || linkController != null

    /**
     * Only the bottom stub's height changes. With a promotion title and the content frame visible
     * while the download frame, indicator and player controls are hidden, the height is
     * new_content_padding_37. With a promotion title visible and all four of those hidden, it is
     * new_content_padding_73. Otherwise the height is left as it is.
     */
    private fun adjustContentHeight(parentLayout: LinearLayout) {
        val promotionTitle = parentLayout.findViewById<TextView>(R.id.tv_new_slide_title)
        val promotionTitleVideo = parentLayout.findViewById<TextView>(R.id.tv_new_slide_title_video)
        val title = parentLayout.findViewById<FrameLayout>(R.id.ll_content_new)
        val downloadView = parentLayout.findViewById<FrameLayout>(R.id.fl_referral_layout_new)
        val indicator = parentLayout.findViewById<PictorialIndicator>(R.id.item_indicator)
        val stubBottomView = parentLayout.findViewById<View>(R.id.Indicator_StubBottomView)
        val playerControlLayout = parentLayout.findViewById<ConstraintLayout>(R.id.bottom_control_rl)
        val videoDownloadBtn = parentLayout.findViewById<ReferralProgressButton>(R.id.no_progress_btn)
        // The button radius is set before the visibility checks, so it applies in every case.
        videoDownloadBtn?.drawableRadius =
            context.resources.getDimensionPixelOffset(R.dimen.new_content_padding_22)
        if ((promotionTitle.isVisible || promotionTitleVideo.isVisible) &&
            title.isVisible &&
            !downloadView.isVisible &&
            !indicator.isVisible &&
            !playerControlLayout.isVisible
        ) {
            val params = stubBottomView.layoutParams
            params?.height =
                context.resources.getDimension(R.dimen.new_content_padding_37).toInt()
        } else if (promotionTitle.isVisible || promotionTitleVideo.isVisible) {
            // Each early return leaves the stub height unchanged. So only the case with all four
            // views hidden reaches the 73 height.
            if (title.isVisible) {
                return
            }
            if (downloadView.isVisible) {
                return
            }
            if (indicator.isVisible) {
                return
            }
            if (playerControlLayout.isVisible) {
                return
            }

            val params = stubBottomView.layoutParams ?: return
            params.height =
                context.resources.getDimension(R.dimen.new_content_padding_73).toInt()
        }
    }

    /**
     * Nothing is adjusted when there is no card view or its parent is not a LinearLayout.
     */
    private fun adjustParentLayout(root: View?) {
        val parentLayout = root?.parent
        if (parentLayout is LinearLayout) {
            adjustContentHeight(parentLayout)
        }
    }

    /**
     * Each slot is filled only while empty, so repeated calls keep the existing instance. A null
     * or unlisted type creates nothing.
     */
    private fun createController(
        buttonType: ImageBottomButtonType?,
        viewGroup: ViewGroup
    ) {
        when (buttonType) {
            ImageBottomButtonType.TYPE_RESERVATION_PERF_AD_GAME -> {
                // PA游戏类广告
                if (reservationController == null) {
                    reservationController =
                        ReservationPerfADGameEntryController(
                            context,
                            viewGroup,
                            getData(),
                            position,
                            lifecycleOwner
                        )
                }
            }
            ImageBottomButtonType.TYPE_RESERVATION_BRAND_AD -> {
                if (reservationController == null) {
                    // Only a reserveSubType of 0 skips creation. If jsonData or imagePromoteInfo
                    // is missing, the comparison is false and the controller is still built.
                    if (getData().jsonData?.imagePromoteInfo?.reserveSubType == 0) {
                        return
                    }

                    // This controller takes the repo in its constructor. The lifecycle owner is
                    // assigned after construction, unlike the PA game controller, which receives
                    // it as a constructor argument.
                    reservationController =
                        ReservationADEntryController(
                            context,
                            viewGroup,
                            getData(),
                            position,
                            repo
                        ).apply { this.lifecycleOwner = this@AdEntryControllerImpl.lifecycleOwner }
                }
            }
            ImageBottomButtonType.TYPE_LINK -> {
                // Link buttons are created only for performance ads.
                if (linkController == null && getData().isPerformanceAd()) {
                    linkController = LinkEntryController(context, viewGroup, getData(), position)
                }
            }
            else -> {}
        }
    }
}
