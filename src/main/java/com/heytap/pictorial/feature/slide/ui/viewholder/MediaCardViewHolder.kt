/*
 * Drives a slide page that shows a media promotion card, which the user can flip to load another
 * card. bindData takes the card from the page data; a refresh click starts a flip animation while
 * the view model fetches a new card, and the result arrives through cardLiveData. Two flags, one
 * cleared by the fetch and one by the flip, gate tryShowCardView, so the new card is bound only
 * once the response is back and the front side shows again, whichever comes last. Page selection
 * decides whether the cover animator restarts, statistics fire and the empty-card snack bar
 * appears.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaCardInfo
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.feature.slide.stat.SlideModelStat
import com.heytap.pictorial.feature.slide.ui.imagecard.widget.MediaCardViewController
import com.heytap.pictorial.feature.slide.ui.viewmodel.mediacard.MediaCardViewModel
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FollowEvent
import app.card2.CardFlowHolder
import app.card2.CardRotateAnimController
import app.card2.RotateAnimCallback
import app.slide5.SlidePage
import support.isContextAlive

/**
 * view is the card layout shared by the controller and the cover animator; commonSuits supplies
 * the page layouts the controller is laid out in.
 */
class MediaCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    private val commonSuits: SlidePage,
    private val view: View
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits) {

    /**
     * Codes understood only by showError.
     */
    companion object {
        private const val MSG_CARD_NO_NET = 100
        private const val MSG_CARD_NO_DATA = 101
    }

    private val logTag = "MediaCardViewHolder_${hashCode()}"

    private val viewController = MediaCardViewController()
    private val cardAnimator = CardFlowHolder()
    /**
     * Stays -1 until bindData runs, and is passed to refreshCard as is.
     */
    private var position: Int = -1

    private var operationConfig: OperationConfig? = null
    private var currentData: BasePictorialData? = null
    /**
     * mediaCardInfo keeps the last non-null card, used for the detail page's media id;
     * curMediaCardInfo follows the latest response, may be null, and drives display, follow
     * matching and statistics.
     */
    private var mediaCardInfo: MediaCardInfo? = null
    private var curMediaCardInfo: MediaCardInfo? = null
    private var viewModel = MediaCardViewModel()

    private var touchHelper: CardRotateAnimController? = null

    /**
     * Read on each access, so it follows currentData after a refresh replaces it; -1 when any link
     * in the chain is null.
     */
    private val operationPosition: Int
        get() = currentData?.group?.operationConfig?.operationPos ?: -1

    private var isPageSelected = false

    /**
     * Both start true, so bindData binds at once; a refresh clears the first and a flip clears the
     * second.
     */
    private var hasRefreshDataReturned = true
    private var hasUpdate270Degree = true

    private fun initObserver() {
        val lifecycleOwner = this.lifecycleOwner
        viewModel.cardLiveData.observe(lifecycleOwner) {
            val multiData = it.value
            // A response without cards leaves mediaCardInfo as it was, while curMediaCardInfo
            // becomes null and the card is shown empty.
            curMediaCardInfo = multiData?.jsonData?.cardPromoteInfo?.mediaCardInfoList?.firstOrNull()
            if (curMediaCardInfo != null) {
                mediaCardInfo = curMediaCardInfo
                currentData?.media = mediaCardInfo?.media
            }

            PictorialLog.logInfo(logTag, "[initObserver] mediaCardInfo: $curMediaCardInfo")

            // Set before the context check, so a flip that reaches its front side later can still
            // finish the display.
            hasRefreshDataReturned = true
            val context = itemView.context
            if (!context.isContextAlive()) {
                PictorialLog.logError(logTag, "[initObserver] context not available")
                return@observe
            }

            if (it.result) {
                // The new data does not carry the operation config, so the copy saved in bindData
                // is put back to keep operationPosition valid.
                currentData = it.value
                currentData?.group?.operationConfig = operationConfig
                OpStubTraceTracker.instance.observeShow(currentData)
            }
            tryShowCardView()
        }

        // Follow changes made elsewhere arrive here; only the event for the card on screen updates
        // the button.
        LiveEventBus.get("EVENT_MEDIA_FOLLOW_CHANGED", FollowEvent::class.java)
            .observe(lifecycleOwner) {
                if (it.mediaId == curMediaCardInfo?.id) {
                    PictorialLog.logDebug(logTag, "media follow changed" + it.subscribe)
                    viewController.updateFollowState(it.subscribe)
                }
            }
    }

    private fun initViews() {
        PictorialLog.logInfo(logTag, "[initViews],${this.hashCode()}")
        val context = context

        // The callback field is declared above init, so it is already assigned when this runs;
        // moving init higher would hand over null.
        touchHelper = CardRotateAnimController(context, callback)

        viewController.attachView(view)
        viewController.initLayout(commonSuits.getConstraintLayout(), commonSuits.getRootPageView())

        cardAnimator.bindView(view)

        viewController.setOnRefreshButtonClickListener { v: View? -> onClickRefreshButton() }
        viewController.setOnFollowButtonClickListener {
            PictorialLog.logInfo(logTag, "[setOnFollowButtonClickListener]")
            viewController.toggleFollow(currentData)
        }
        viewController.setOnLayoutClickListener { v: View? ->
            PictorialLog.logInfo(logTag, "[setOnLayoutClickListener]")
            // A tap is passed as a fling-up that is not a scroll-up; statistics use click type 4.
            scrollUpToDetail(false, 0,0,true,false,false)
            SlideModelStat
                .fireCardButtonClick(currentData, curMediaCardInfo, operationPosition, 4)
        }
        viewController.setOnLongPressListener { handleLongPressTouch(null) }
    }

    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        this.position = position
        currentData = viewHolder.data?.data
        operationConfig = currentData?.group?.operationConfig
        // Both card fields start from the same bound card.
        mediaCardInfo =
            viewHolder.data?.data?.jsonData?.cardPromoteInfo?.mediaCardInfoList?.firstOrNull()
        curMediaCardInfo = mediaCardInfo

        PictorialLog.logInfo(
            logTag,
            "[bindData], position $position, mediaCardInfo: $mediaCardInfo"
        )

        viewController.resetState()
        tryShowCardView()
    }

    fun onClickRefreshButton() {
        PictorialLog.logInfo(logTag, "[onClickRefreshButton] curData: ${currentData?.toMinString()}")
        // Offline, nothing flips and neither flag changes, so the current card stays.
        if (!NetWorkController.getInstance().isNetworkConnected) {
            showError(MSG_CARD_NO_NET)
            return
        }

        // Cleared before the flip starts, so onFrontSideVisible knows the response is still
        // pending.
        hasRefreshDataReturned = false

        cardAnimator.startPlayback()
        val cardView = viewController.findCardView()

        if (cardView != null) {
            // Without a card view no flip runs and hasUpdate270Degree stays true, so the card is
            // shown as soon as the response arrives.
            touchHelper?.startAnimation(cardView)
        }

        viewModel.refreshCard(this.position, this.operationPosition)

        val statModel = SlideModelStat
        statModel.incrementChangeCount(operationPosition);
        // Statistics use click type 1 for a refresh.
        statModel.fireCardButtonClick(currentData, curMediaCardInfo, operationPosition, 1)
    }

    fun showEmptyCard() {
        viewController.bindMediaCardInfo(null)
        cardAnimator.bindUrls(listOf())
        // The snack bar is shown only on the visible page, so off-screen holders bind empty
        // silently.
        if (isPageSelected) {
            showError(MSG_CARD_NO_DATA)
        }
    }

    override fun onPageLeave() {
        PictorialLog.logDebug(logTag, "[onPageLeave]")
        cardAnimator.pause()
        isPageSelected = false
    }

    fun bindMediaCard(mediaCardInfo: MediaCardInfo) {
        val controller = viewController
        controller.bindMediaCardInfo(mediaCardInfo)
        controller.updateCardVisibility(true, true)
        val imageUrlList: List<String> = mediaCardInfo.coverImageList
        cardAnimator.bindUrls(imageUrlList)

        // Only the visible page restarts the cover animation; others wait for onPageSelected.
        if (isPageSelected){
            cardAnimator.reset()
        }
    }

    override fun onPageSelected(callbackDisLike: Boolean) {
        val showBottom = data?.visible == true
        PictorialLog.logInfo(
            logTag,
            "[onPageSelected] showBottom: $showBottom, position: $position, data: ${currentData?.toMinString()}"
        )
        isPageSelected = true

        cardAnimator.reset()
        SlideModelStat
            .fireCardPicShow(currentData,curMediaCardInfo,operationPosition)
    }

    fun onViewDestroy() {
        PictorialLog.logInfo(logTag, "[onViewDestroy] ")
        cardAnimator.release()
        viewController.findRootLayout()?.reset()
        viewController.release()
    }

    fun onViewRecycle() {
        PictorialLog.logInfo(logTag, "[onViewRecycle]")
        cardAnimator.release()
        viewController.release()
    }

    fun pauseCardAnimator() {
       cardAnimator.startPlayback()
    }

    fun resumeCardAnimator() {
       cardAnimator.stopPlayback()
    }

    //media卡片
    fun scrollUpToDetail(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        isScrollUp: Boolean,
        firstScroll: Boolean
    ) {
        // Falls back to this holder's view when no recycler holder is available.
        val targetView: View = dataManager.getRecyclerViewHolder()?.itemView ?: itemView
        pageName = ScenesUtil.clickTypeToPage(-1)
        var mediaId = mediaCardInfo?.id ?: ""
        val media = currentData?.media
        // Existing media only gets its id changed; otherwise the card's own media is attached.
        if (media != null) {
            media.mediaId = mediaId
        } else {
            PictorialLog.logDebug(logTag, "[scrollUpToDetail] create new media, data: ${currentData?.toMinString()}")
            currentData?.media = mediaCardInfo?.media
        }

        val repeats = if (!isScrollUp) 2 else 1
        for (i in 0 until repeats) {
            mediaService.scrollUpToCreateMediaFragment(
                context,
                targetView,
                isMoving,
                diffY,
                upY,
                isFlingUp,
                isScrollUp,
                currentData,
                statPageId
            )
        }
        // Click type 5 is recorded only for the first step of a scroll-up.
        if(isScrollUp && firstScroll){
            SlideModelStat
                .fireCardButtonClick(currentData, curMediaCardInfo, operationPosition, 5)
        }
    }

    /**
     * Unknown codes do nothing; the no-data case dismisses any shown snack bar before showing its
     * own.
     */
    fun showError(errorCode: Int) {
        when (errorCode) {
            MSG_CARD_NO_NET -> {
                SnackBarUtils.showNoNetworkSnackBar(lifecycleOwner)
            }
            MSG_CARD_NO_DATA -> {
                SnackBarUtils.dismissSnackBar(itemView.context)
                SnackBarUtils.showSnackBar(
                    itemView.context,
                    context.getString(R.string.atlas_no_content_link)
                )
            }
            else -> {
            }
        }
    }

    private fun tryShowCardView() {
        PictorialLog.logInfo(
            logTag,
            "[tryShowCardView] hasRefreshDataReturned: $hasRefreshDataReturned, hasUpdate270Degree: $hasUpdate270Degree, curMediaCard: $curMediaCardInfo"
        )
        // Example: after a refresh click both flags are false; if the response comes first it sets
        // one flag and this returns without binding, then onFrontSideVisible sets the other and
        // calls here, which binds the card.
        if (hasRefreshDataReturned && hasUpdate270Degree) {
            if (curMediaCardInfo != null) {
                bindMediaCard(curMediaCardInfo!!)
            } else {
                showEmptyCard()
            }

            if (isPageSelected){
                SlideModelStat
                    .fireCardPicShow(currentData,curMediaCardInfo,operationPosition)
            }
        }
    }

    /**
     * Resolved on first use and reused afterwards.
     */
    val mediaService: IMediaService by lazy {
        ReadyGate.awaitInstance()
            .build("/media/service")
            .navigation() as IMediaService
    }

    private val callback = object : RotateAnimCallback {
        override fun onRotateStart() {
            // Blocks display until the flip shows its front side again.
            hasUpdate270Degree = false
            viewController.setAnimating(true)
        }

        override fun onBackSideVisible() {
            viewController.setBackSideVisible(true)
            viewController.updateCardVisibility(false, false)
            // The back side hides the card and stops the cover animation.
            cardAnimator.release()
        }

        override fun onFrontSideVisible() {
            val controller = viewController
            controller.setBackSideVisible(false)
            PictorialLog.logDebug(
                logTag,
                "[updateCardUi270Degree] refreshDataReturned:$hasRefreshDataReturned"
            )
            hasUpdate270Degree = true

            // If the response is still pending, the front side is shown blank with no images until
            // the observer calls tryShowCardView.
            if (hasRefreshDataReturned) {
                tryShowCardView()
            } else {
                controller.updateCardVisibility(false, true)
                controller.bindMediaCardInfo(null)
                cardAnimator.bindUrls(listOf())
            }
        }

        override fun onAnimationEnd() {
            cardAnimator.reset()
            viewController.setAnimating(false)
        }

        override fun onAnimationCancel() {
        }
    }

    /**
     * Runs after every property initializer above it, so the controllers and callback already
     * exist.
     */
    init {
        initViews()
        initObserver()
    }
}
