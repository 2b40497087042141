/*
 * Coordinates the detail page's scroll-driven animations: swipe-up entry, exit on back, title bar
 * fading, video content scrolling and the no-header media title. Each is a separate animation
 * object built on one shared DetailAnimContext. Setters write views and measurements either into
 * that context or into a single animation, and the move and touch handlers forward gestures to the
 * animation that owns them. initAnimContext fills the context's slide item, content container,
 * title bar and panel root once.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailAnimContext
import com.heytap.pictorial.details.anim.DetailExitAnim
import com.heytap.pictorial.details.anim.DetailMediaTitleTouchAnim
import com.heytap.pictorial.details.anim.DetailScrollEnterAnim
import com.heytap.pictorial.details.anim.DetailScrollExitAnim
import com.heytap.pictorial.details.anim.DetailTitleScrollAnim
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import app.pictorial.view.TopView

/**
 * All five animation objects are built on the same context instance passed to the constructor, so
 * a value set on the context through one setter is shared by all of them.
 */
class DetailScrollUpAnimManager(private val animContext: DetailAnimContext) {

    private val tag = "DetailScrollUpAnimNewManager"

    // 上滑消失动画
    private val scrollUpAnim: DetailExitAnim = DetailExitAnim(animContext)

    // 上滑调起动画
    private val enterAnim: DetailScrollEnterAnim = DetailScrollEnterAnim(animContext)

    // 标题栏动画效果
    private val titleAnim: DetailTitleScrollAnim = DetailTitleScrollAnim(animContext)

    private val videoAnim: DetailScrollExitAnim = DetailScrollExitAnim(animContext)

    private val noHeaderAnim: DetailMediaTitleTouchAnim = DetailMediaTitleTouchAnim(animContext)

    /**
     * Off by default, which makes logDebug do nothing. Only this manager's own debug lines depend
     * on it.
     */
    var logEnabled: Boolean = false

    fun logDebug(msg: String) {
        if (logEnabled) {
            PictorialLog.logDebug(tag, msg)
        }
    }

    /**
     * Stored on the shared context rather than on one animation; passing null clears it.
     */
    fun setBottomBarView(bottomBarView: PictorialH5BaseCommentBottomBarView?) {
        animContext.commentBottomBar = bottomBarView
    }

    /**
     * 上滑后设置进入动画类型
     */
    fun setEnterAnimValue(value: Boolean) {
        enterAnim.setScrollUpTriggered(value)
    }

    /**
     * 上滑调起结束动画
     */
    val isEnterAnimFinished: Boolean
        get() = enterAnim.isFlingUp()

    /**
     * 当前是否在播放上滑调起动画
     */
    val isEnterAnimRunning:Boolean
        get() = enterAnim.isScrolledUp()

    val isEnterAnimStarted: Boolean
        get() = enterAnim.isStarted()

    val isVideoAnimRunning: Boolean
        get() = videoAnim.isRunning()

    /**
     *  设置是否准备销毁Fragment
     */
    fun setReadyDestroyFragment(isReadyDestoryFragment: Boolean) {
        enterAnim.setReadyDestroyFragment(isReadyDestoryFragment)
    }

    /**
     * 根据需要播放调起/消失动画
     */
    fun onMoving(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        binding: SlideItemBinding?,
        slideTitleBar: TitleBar?,
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        rootView: View?
    ) {
        // Only the enter animation receives move events here. The exit, title and video animations
        // get their input through other methods.
        enterAnim.onDetailMove(
            isMoving,
            diffY,
            upY,
            isFlingUp,
            binding,
            slideTitleBar,
            parentViewHolder,
            childViewHolder,
            rootView
        )
    }

    /**
     * 上滑调起->滑动了titleBar
     */
    fun scrollUpToTitle(titleHeight: Int, screenHeight: Int, bottomHeight: Float) {
        logDebug("上滑调起 getTitleHeight = $titleHeight")
        // 上滑需要调整slide distance值
        animContext.slideDistance = titleHeight
        // The web content behavior, if there is one, is given the new offset using the
        // screenHeight argument. dragProgress below, however, divides by the screenHeight stored
        // on the context.
        animContext.webViewBehavior?.let {
            it.updateOffsetRatio(
                animContext.slideDistance,
                screenHeight,
                bottomHeight
            )
        }
        // Worked example: with webContentMaxValue 1.0, a title height of 200 and a context
        // screenHeight of 2000, the result is 1.0 - 0.1 = 0.9. The division is done in Float, so
        // the ratio keeps its fraction.
        animContext.dragProgress =
            animContext.webContentMaxValue - animContext.slideDistance.toFloat() / animContext.screenHeight
    }

    /**
     * 上滑调起->由于没有屏幕高度，这里需要设置slideDistance
     */
    fun scrollUpToTitleNoScreen(titleHeight: Int, bottomHeight: Float) {
        logDebug("上滑调起 getTitleHeight = $titleHeight")
        // 上滑需要调整slide distance值
        animContext.slideDistance = titleHeight
        // Without a screen height, the behavior takes the absolute offset instead of a ratio.
        // dragProgress is still computed from the context's screenHeight, so that value must
        // already be set for the progress to be meaningful.
        animContext.webViewBehavior?.let { it.updateOffset(animContext.slideDistance, bottomHeight) }
        animContext.dragProgress =
            animContext.webContentMaxValue - animContext.slideDistance.toFloat() / animContext.screenHeight
    }

    /**
     * 设置视频声音布局
     */
    fun setVideoSoundView(rLVideoSound: RelativeLayout) {
        videoAnim.setVideoSoundLayout(rLVideoSound)
    }

    /**
     * The current scroll position is fed to the video exit animation as a fast-scroll step.
     */
    fun setVideoCurrY(currY: Int) {
        videoAnim.onFastScroll(currY)
    }

    /**
     * Goes to the exit animation that plays on back, not to the video animation.
     */
    fun setVideoBottomBg(ivVideoBottomBg: ImageView?) {
        scrollUpAnim.setVideoBottomBg(ivVideoBottomBg)
    }

    fun setTopView(topView: TopView?) {
        // The top view is stored on the context as its bottom sheet.
        animContext.bottomSheet = topView
    }

    fun updateTitleBar(
        rlNewTitleLayout: RelativeLayout?,
        mIvMediaAvatar: ImageView?,
        mTvMediaName: TextView?,
        mNbFollow: COUIButton?,
        offset: Int,
        isSubScribe: Boolean,
        isFocusArticle: Boolean
    ) {
        titleAnim.onScrollChanged(
            rlNewTitleLayout,
            mIvMediaAvatar,
            mTvMediaName,
            mNbFollow,
            offset,
            isSubScribe,
            isFocusArticle
        )
    }

    // 处理内容滑动
    fun onTouchMove(
        diffY: Int,
        action: Int,
        isFling: Boolean,
        upVelocity: Float,
        isNoHeader: Boolean,
        isInPanel: Boolean,
        isPerformClick: Boolean
    ) {
        // Content scrolling with a header is handled by the video exit animation. The no-header
        // variant below goes to the media title animation with the same argument order.
        videoAnim.onContentScroll(
            diffY,
            action,
            isFling,
            upVelocity,
            isNoHeader,
            isInPanel,
            isPerformClick
        )
    }

    // 无头大图处理滑动
    fun onTouchMoveNoHeader(
        diff: Int,
        action: Int,
        fling: Boolean,
        upVelocity: Float,
        noHeaderType: Boolean,
        inPanel: Boolean,
        performClick: Boolean
    ) {
        noHeaderAnim.handleTouchScroll(
            diff,
            action,
            fling,
            upVelocity,
            noHeaderType,
            inPanel,
            performClick
        )
    }

    /**
     * 播放返回动画
     */
    fun startBackAnim(
        isClickBack: Boolean,
        isBackPress: Boolean = false,
        isSwipeBack: Boolean = false,
        isNoheaderClickBack: Boolean = false,
        isRebound: Boolean = false,
        isFastMove: Boolean = false
    ) {
        // Every back trigger goes through the exit animation; the flags only tell it what kind of
        // return caused it.
        scrollUpAnim.animateBackClick(isClickBack, isBackPress, isSwipeBack, isNoheaderClickBack, isRebound, isFastMove)
    }

    fun getTitleProgress(): Float {
        // Reports the title animation's last applied alpha as the title progress.
        return titleAnim.lastAlpha
    }

    fun resetAnim() {
        // Releases only the exit and enter animations; the title, video and no-header animations
        // keep their state.
        scrollUpAnim.release()
        enterAnim.release()
    }

    fun initAnimContext(slideBinding: SlideItemBinding?, titleBar: TitleBar?, root: View?) {
        // Each context field is filled only while it is still null, so the first non-null value
        // stays and later calls cannot replace it. The content container is looked up from
        // bottom_container in the same step. It therefore stays null when the first binding given
        // is null, and a later call with a binding can still set both.
        if (animContext.slideViewHolder == null) {
            animContext.slideViewHolder = slideBinding
            animContext.contentView = animContext.slideViewHolder?.findView(R.id.bottom_container)
        }

        if (animContext.titleBar == null) {
            animContext.titleBar = titleBar
        }

        if (animContext.panelView == null) {
            animContext.panelView = root
        }
    }
}
