/*
 * Positions and animates the video controls of the detail page and switches full-screen mode on
 * and off. initVideoObserver listens for video-create events and passes the player key to the
 * fragment when the image matches. initVideoIcon finds the operation bar, sound button and
 * full-screen button, and computes the bottom margins that the toggle reuses later.
 * toggleFullScreen animates the DraweeLayout behavior offset between its recorded top and 0 while
 * it moves the operation bar and its gradient background. updateTitleHeight and updateTopView must
 * run before initVideoIcon for the title height and the gradient branch to apply, and release
 * makes later initVideoIcon calls return early.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.FileUtils3
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.DetailVideoCreateEvent
import pageview.PictorialPageView
import app.pictorial.view.TopView
import kotlin.math.abs

class DetailVideoController(private val detailContext: DetailContext) : View.OnClickListener {

    private val tag = "DetailVideoManager"
    private var topView: TopView? = null
    private var fullScreenButton: ImageView? = null

    private val coordinatorLayout: CoordinatorLayout?
        get() = detailContext.coordinatorLayout?.coordinatorLayout
    private val draweeLayout: DraweeLayout?
        get() = detailContext.coordinatorSubRoot?.draweeLayout
    /**
     * Margin of the gradient background; videoBottomMargin is the operation bar's margin and
     * offsetLimit feeds the full-screen speed. All three are set in initVideoIcon and stay 0 until
     * it runs.
     */
    private var bottomMarginBase = 0
    private var videoBottomMargin = 0
    private var offsetLimit = 0
    private var operationLayoutParams: ConstraintLayout.LayoutParams? = null
    private var backgroundLayoutParams: ConstraintLayout.LayoutParams? = null
    private var operationBackground: ImageView? = null


    /**
     * Drawee top recorded when entering full screen; the exit animation runs from 0 back to this
     * value.
     */
    private var draweeTop = 0
    /**
     * Stays false for PictorialPageView activities; it decides how the gradient background follows
     * the full-screen animation.
     */
    private var autoPlayEnabled = false
    private var released = false
    private var operationLayout: RelativeLayout? = null
    private var titleBar: TitleBar? = null
    private var titleHeight = 0

    fun initVideoObserver() {
        val activity = detailContext.activity
        if (activity !is PictorialPageView) {
            autoPlayEnabled = !ScreenUtils.isSystemPropertyEnabled()
        }
        //@Desc 视频创建监听
        detailContext.fragment?.let { fragment ->
            LiveEventBus.get("EVENT_DETAIL_VIDEO_CREATE", DetailVideoCreateEvent::class.java).observe(fragment.viewLifecycleOwner) {
                // The observer is bound to the fragment's view lifecycle, so it receives events
                // only while that view is alive; with no fragment nothing is observed.
                onVideoCreated(fragment, it)
            }
        }

    }

    private fun onVideoCreated(fragment: PictorialDetailFragment, event: DetailVideoCreateEvent) {
        val imageId = event.imageId
        val playerKey = event.playerKey
        val from = event.from
        val imageInfo = detailContext.imageInfo
        // Events whose imageId differs from the current image's are ignored.
        if (imageId == imageInfo?.imageId) {
            fragment.updatePlayerState(playerKey)
        }
    }

    /**
     * Desc 初始化Video图标与操作区
     */
    fun initVideoIcon(rootView: View?) {
        PictorialLog.logDebug(tag, "initVideoIcon: $rootView")
        // After release the views are not looked up again, so a late call cannot attach the click
        // listener again.
        if (rootView == null || released)
            return
        fullScreenButton = rootView.findViewById(R.id.full_screen)
        fullScreenButton?.let {
            it.visibility = View.GONE
        }

        operationLayout = rootView.findViewById(R.id.rl_video_operation)
        val soundButton = rootView.findViewById<View>(R.id.sound_btn)
        detailContext.fragment?.setSoundButton(soundButton)
        fullScreenButton?.setOnClickListener(this)
        val activity = detailContext.activity ?: return
        val screenHeight = LayoutUtils.getScreenHeight(activity)

        // 初始化的时候计算视频播放器的底部距离
        bottomMarginBase = ((detailContext.fragment?.bottomHeightRatio
            ?: 0.75f) - 0.2f).times(screenHeight).toInt()
        // Example: screen height 2400 with no fragment ratio uses 0.75, so (0.75 - 0.2) * 2400 =
        // 1320; at 3 px per dp and title height 0, videoBottomMargin is 1320 + 27 = 1347.
        videoBottomMargin = bottomMarginBase + DensityUtils2.dpToPx(activity, 9F) + titleHeight

        // 如果已经打开了详情
        if (detailContext.fragment?.isDetailOpened == true) {
            // An opened detail keeps two thirds using integer division: 1347 - 449 = 898.
            videoBottomMargin -= videoBottomMargin / 3
        } else {
            // Otherwise a ready WebView keeps three fifths, 1347 * 3 / 5 = 808; if neither case
            // holds, 1347 stays.
            detailContext.fragment?.let {
                // 如果WebView准备好了
                if (it.isWebViewReadyState) {
                    // 底边距减小
                    videoBottomMargin = (videoBottomMargin * 3) / 5
                }
            }
        }

        operationLayout?.let {
            it.visibility = View.VISIBLE
            // The params object is kept so toggleFullScreen and updateFullScreenFrame can edit it
            // in place; a parent that is not a ConstraintLayout leaves it null and no margin is
            // set.
            operationLayoutParams = it.layoutParams as? ConstraintLayout.LayoutParams
            operationLayoutParams?.let { layoutParams ->
                layoutParams.bottomMargin = videoBottomMargin
                it.layoutParams = layoutParams
                detailContext.fragment?.setOperationLayout(it)
            }
        }


        //@Desc 下部渐变取决于TopView的实现
        if (topView is TopViewVideoPresenter) {
            //@Desc 得到下部渐变阴影
            operationBackground = rootView.findViewById(R.id.iv_operation_bg)
            // Without this branch operationBackground stays null, and updateFullScreenFrame leaves
            // the background alone.
            detailContext.fragment?.setVideoBottomBackground(operationBackground)
            operationBackground?.let {
                backgroundLayoutParams = it.layoutParams as? ConstraintLayout.LayoutParams
                backgroundLayoutParams?.let { layoutParams ->
                    layoutParams.bottomMargin = bottomMarginBase
                    it.layoutParams = layoutParams
                }
            }
        }
        // Operation margin minus 20 dp, e.g. 898 - 60 = 838 at 3 px per dp; it is only read when
        // toggleFullScreen computes speed.
        offsetLimit = videoBottomMargin - DensityUtils2.dpToPx(activity, 20F)
    }


    fun release() {
        // Only the button and its listener are cleared; the other views and layout params stay
        // referenced.
        released = true
        fullScreenButton?.setOnClickListener(null)
        this.fullScreenButton = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.full_screen -> toggleFullScreen()
        }
    }

    fun updateTitleHeight(titleHeight: Int) {
        this.titleHeight = titleHeight
    }

    fun updateTopView(topView: TopView?) {
        this.topView = topView
    }

    private fun toggleFullScreen() {
        // A null topView counts as not full screen, so a click then enters full screen.
        val isFullScreen = topView?.isFullScreen() ?: false
        PictorialLog.logDebug(tag, "fullScreenClick isFullScreen:$isFullScreen")
        val animator = if (isFullScreen.not()) {

            //@Desc 在滑动进入全屏模式，禁止滑动
            draweeLayout?.behavior?.setDragEnabled(false)
            topView?.setFullScreen(true)
            // Recorded before animating so the exit branch can return the drawee to the same top.
            draweeTop = draweeLayout?.top ?: 0
            topView?.setAnimState(0)
            // speed scales how far the operation bar moves for each pixel the drawee travels; it
            // comes from offsetLimit and draweeTop through NumberFormatUtils.divideToDouble and is
            // made non-negative.
            val speed = abs(NumberFormatUtils.divideToDouble(offsetLimit.toLong(), draweeTop.toLong(), 3))
            val animator = ValueAnimator.ofFloat(draweeTop.toFloat(), 0f)
            animator.addUpdateListener {
                // A bottom margin of 0 is passed, so with autoPlayEnabled the background margin
                // changes only once the offset reaches 0.
                updateFullScreenFrame(speed, 0, it)
            }
            animator.duration = 100
            animator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The coordinator is laid out again once the animation ends, so it uses
                        // the final offset.
                        coordinatorLayout?.requestLayout()
                    }
                }
            )
            animator.start()
            titleBar?.hideBottomDivider()
            val webUrl10 = detailContext.viewModel.getWebUrl()
            // The stat fires only for web URLs containing versionType=6; the empty check comes
            // first, so the !! never sees null.
            if (TextUtils.isEmpty(webUrl10).not()
                && webUrl10!!.contains("versionType=6")
            ) {
                val statEvent = StatEventBuilder.create()
                    .setEventName("new_web_picview")
                    .setEventCode("10001")
                    .putString("label", FileUtils3.joinPaths(detailContext.viewModel.getBasePictorialData()?.label))
                    .putString("url", detailContext.viewModel.getWebUrl())
                    .putString("id", detailContext.viewModel.getBasePictorialData()?.imageId)
                    .putString("type", "1")
                // Source and category are added only when group data exists.
                if (detailContext.viewModel.getBasePictorialData()?.group != null) {
                    statEvent.putString("source", detailContext.viewModel.getBasePictorialData()?.group?.source)
                        .putString(
                            "imageCategory",
                            FileUtils3.joinPaths(detailContext.viewModel.getBasePictorialData()?.group?.category)
                        )
                }
                statEvent.fire()
            }

            animator
        } else {
            // Exiting turns dragging back on and animates the offset from 0 back to draweeTop,
            // without changing margins on each frame.
            draweeLayout?.behavior?.setDragEnabled(true)
            topView?.setFullScreen(false)
            val animator = ValueAnimator.ofFloat(0f, draweeTop.toFloat())
            topView?.setAnimState(1)
            animator.addUpdateListener {
                updateDraweeOffset(it)
            }
            animator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        coordinatorLayout?.requestLayout()
                    }
                }
            )
            animator.duration = 100
            animator.start()

            // The margins jump straight back to the values from initVideoIcon when the exit
            // animation starts; they do not follow it.
            operationLayoutParams?.bottomMargin = videoBottomMargin
            operationLayout?.let {
                it.layoutParams = operationLayoutParams
            }
            backgroundLayoutParams?.bottomMargin = bottomMarginBase
            operationBackground?.let {
                it.layoutParams = backgroundLayoutParams
            }

            titleBar?.showBottomDivider
            animator
        }
        // Added after start but still gets the end callback; the icon follows topView's state at
        // that moment, not the branch that was taken.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                fullScreenButton?.setImageResource(if (topView?.isFullScreen() == true) R.drawable.full_screen_back else R.drawable.full_screen)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * At animated value v the operation margin is videoBottomMargin - (v - draweeTop) * speed:
     * with draweeTop 600, speed 1.5 and margin 898, it starts at 898 and ends at 898 + 600 * 1.5 =
     * 1798 when v reaches 0.
     */
    private fun updateFullScreenFrame(
        speed: Double,
        bottomMargin: Int,
        animator: ValueAnimator
    ) {
        //@Desc 这里变更UI，调整Layout大小
        draweeLayout?.behavior?.setTopAndBottomOffset((animator.animatedValue as Float).toInt())
        operationLayoutParams?.let {
            it.bottomMargin = (videoBottomMargin - ((animator.animatedValue as Float).toInt() - draweeTop)
                .times(speed))
                .toInt()
        }
        operationLayout?.let { it.layoutParams = operationLayoutParams }
        operationBackground?.let {
            // With autoPlayEnabled the background jumps to bottomMargin only once |v| is within
            // it; otherwise it follows |v| on every frame, e.g. 300 at v = 300.
            if (autoPlayEnabled) {
                if (Math.abs((animator.animatedValue as Float).toInt()) <= bottomMargin) {
                    backgroundLayoutParams?.bottomMargin = bottomMargin
                }
            } else {
                backgroundLayoutParams?.bottomMargin =
                    Math.abs((animator.animatedValue as Float).toInt())
            }
            // The params are set on the view again so the changed margin takes effect.
            it.layoutParams = backgroundLayoutParams
        }
    }

    private fun updateDraweeOffset(animator: ValueAnimator) {
        // Only moves the drawee; a missing layout or behavior makes the frame do nothing.
        draweeLayout?.behavior?.setTopAndBottomOffset((animator.animatedValue as Float).toInt())
            ?: return
    }

}
