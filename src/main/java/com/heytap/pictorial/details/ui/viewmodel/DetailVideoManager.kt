/*
 * Drives the full-screen toggle for a detail page's video: it places the bottom operation area and
 * an icon background from the screen height, then animates the drawee layout's top offset to 0 to
 * enter full screen and back to its saved top to leave it. attach must run first, because it sets
 * the activity, fragment and lateinit view model. setTitleHeight and setTopView must come before
 * initVideoIcon, which reads both. setScrollContext must supply the drawee layout before
 * toggleFullScreen can move anything. The bottom margins, collapseThreshold and mDraweeTop are
 * shared state between layout setup and the two animation update paths.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.api.stat.IStatService
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.DeviceUtils
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.utils.FormatUtils
import com.heytap.pictorial.common_ui.view.DraweeLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.details_head.widget.TopZkView
import com.heytap.pictorial.stats.StatisticsReporter
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import event.VideoCreateEvent
import host.NoVideoActivity
import router.ServiceRouter as ServiceLocator
import topview.TopView
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * 全屏操作类
 */
class DetailVideoManager : View.OnClickListener {
    private var activity: Activity? = null

    private var detailFragment: PictorialDetailFragment? = null

    private var topView: TopView? = null

    //全屏布局按钮
    private var fullScreenView: ImageView? = null
    /**
     * Set in initVideoIcon to screenHeight * (video ratio - 0.2); e.g. a 2400px screen with the
     * default ratio 0.75 gives 1320.
     */
    private var videoBottomMargin: Int = 0 //视频底部中心点距离底部的margin
    /**
     * Starts as videoBottomMargin + 9dp + titleHeight, then shrinks by a third in split screen or
     * to three fifths in portrait. It is restored on every exit from full screen.
     */
    private var operationBottomMargin: Int = 0  //底部响应操作区域距离底部的margin
    /**
     * Equals operationBottomMargin minus 20dp. Together with mDraweeTop it yields the ratio that
     * scales the margin growth on entering full screen.
     */
    private var collapseThreshold = 0 //滑动到进入全屏时的偏移量
    private var operationLayoutParams: ConstraintLayout.LayoutParams? = null //底部响应操作区域的layoutParams
    private var iconLayoutParams: ConstraintLayout.LayoutParams? = null //全屏状态下的图标区域的layoutParams
    private var operationBgView: ImageView? = null
    /**
     * Captured only when entering full screen. Exiting animates from 0 back to this value, so it
     * must not change while full screen is active.
     */
    private var mDraweeTop = 0 //draweeLayout的初始top

    /**
     * True only when the activity is not a NoVideoActivity and the screen is not large. It
     * switches the icon margin from tracking the offset to snapping to a fixed value.
     */
    private var adjustBottomMargin = false

    private lateinit var mViewModel: DetailsViewModel

    /**
     * Once true, initVideoIcon returns early and stops rebinding views after release.
     */
    private var released = false
    private var operationLayout: RelativeLayout? = null
    private var draweeLayout: DraweeLayout? = null
    private var coordinatorRoot: CoordinatorLayout? = null
    private var titleBar: TitleBar? = null

    private var titleHeight: Int = 0
    private val logTag = "DetailVideoManager"
    private var scrollUp: Boolean? = false

    /**
     * Resolved through the router on first access only.
     */
    private val statService: IStatService by lazy {
        ServiceLocator.getInstance().build("/stat/service").navigation() as IStatService
    }

    /**
     * 全屏时进行的高度变换
     *
     * @param percent      到进入全屏时的偏移量
     * @param bottomMargin 全屏状态时底部响应操作区域的margin
     * @param valueAnimator 偏移量
     */
    private fun onHeightAnimationUpdate(
        percent: Double,
        bottomMargin: Int,
        valueAnimator: ValueAnimator
    ) {
        //更新draweeLayout的顶部高度
        val behavior = draweeLayout?.behavior
        // Called on each frame while entering full screen; the animated value runs from mDraweeTop
        // down to 0 and is truncated to an int.
        behavior?.setTopAndBottomOffset((valueAnimator.animatedValue as Float).toInt())

        //更新底部响应操作区域底部的margin
        operationLayoutParams?.bottomMargin =
            (operationBottomMargin - percent * ((valueAnimator.animatedValue as Float).toInt() - mDraweeTop)).toInt()
        // (value - mDraweeTop) goes from 0 to -mDraweeTop, so the margin grows. E.g. base 800,
        // mDraweeTop 500, percent 0.5: at value 250 the margin is 800 + 125 = 925, and at the end
        // it is 1050.
        operationLayout?.layoutParams = operationLayoutParams

        // operationBgView is bound only for TopViewVideoPresenter or TopZkView, so other top views skip the
        // icon update.
        if (operationBgView != null) {
            if (adjustBottomMargin) {
                // toggleFullScreen passes bottomMargin 0, so the icon margin is set only on frames
                // whose truncated value is 0, that is, when |value| < 1.
                if (abs((valueAnimator.animatedValue as Float).toInt()) <= bottomMargin) {
                    iconLayoutParams?.bottomMargin = bottomMargin
                }
            } else {
                // The icon margin follows the remaining offset and shrinks to 0 as the drawee
                // reaches the top.
                iconLayoutParams?.bottomMargin = abs((valueAnimator.animatedValue as Float).toInt())
            }

            operationBgView?.layoutParams = iconLayoutParams
        }
    }

    /**
     * 退出全屏时更新layout的顶部偏移量
     *
     * @param animation 偏移量
     */
    private fun onOffsetAnimationUpdate(animation: ValueAnimator) {
        val behavior = draweeLayout?.behavior
        behavior?.setTopAndBottomOffset((animation.animatedValue as Float).toInt())
    }

    private fun onVideoCreateEvent(fragment: PictorialDetailFragment, event: VideoCreateEvent) {
        val imageId = event.imageId()
        val videoPayload = event.payload()
        // The event is consumed even when it belongs to another image.
        event.consume()
        // Only the image currently shown in the view model gets the new payload. mViewModel is
        // already set because attach assigns it before observing.
        if (imageId == mViewModel.getCurrentData()?.imageId) {
            fragment.updateVideo(videoPayload)
        }
    }


    /**
     * 初始化全屏相关布局，设置监听器
     *
     * @param fullScreenLayout 全屏布局
     */
    fun initVideoIcon(fullScreenLayout: View?) {
        Logger2.debug(logTag, "initVideoIcon: $fullScreenLayout")
        // A null layout or a released manager leaves every view reference and margin unchanged.
        fullScreenLayout ?: return
        if (released) return
        fullScreenView = fullScreenLayout.findViewById(R.id.full_screen)
        // The button starts hidden, but its click listener is still attached below.
        fullScreenView?.visibility = View.GONE
        operationLayout = fullScreenLayout.findViewById(R.id.rl_video_operation)
        detailFragment?.bindSoundButton(fullScreenLayout.findViewById(R.id.sound_btn))
        fullScreenView?.setOnClickListener(this)

        // With no attached activity, the views are found but margins and collapseThreshold keep
        // their earlier values.
        val activity = this.activity ?: return
        val screenHeight = DeviceUtils.screenHeight(activity)
        videoBottomMargin =
            (screenHeight * ((detailFragment?.getVideoRatio() ?: 0.75F) - 0.2F)).toInt()
        operationBottomMargin = videoBottomMargin + DimensionUtils.dpToPx(activity, 9f)+ titleHeight
        detailFragment?.apply {
            if (this.isSplitScreen()) {
                // Integer division: e.g. 1500 - 500 = 1000. Split screen is checked before
                // portrait, so only one reduction applies.
                operationBottomMargin -= operationBottomMargin / 3
            } else if (this.isPortrait()) {
                // E.g. 1500 * 3 / 5 = 900, with multiplication before division to limit truncation
                // loss.
                operationBottomMargin = operationBottomMargin * 3 / 5
            }
        }

        operationLayout?.let {
            it.visibility = View.VISIBLE
            operationLayoutParams =
                it.layoutParams as? ConstraintLayout.LayoutParams
            operationLayoutParams?.let { params ->
                params.bottomMargin = operationBottomMargin
                it.layoutParams = params

                detailFragment?.bindOperationLayout(it)
            }
        }

        // Only these two top view types get the icon background, so for others operationBgView and
        // iconLayoutParams stay null and icon updates are skipped.
        if (topView is TopViewVideoPresenter || topView is TopZkView) {
            operationBgView = fullScreenLayout.findViewById(R.id.iv_operation_bg)
            detailFragment?.bindOperationBg(operationBgView)
            operationBgView?.let {
                iconLayoutParams = it.layoutParams as? ConstraintLayout.LayoutParams
                iconLayoutParams?.let { params ->
                    params.bottomMargin = videoBottomMargin
                    it.layoutParams = params
                }
            }
        }

        collapseThreshold =
            operationBottomMargin - DimensionUtils.dpToPx(activity, 20f)
    }

    fun setScrollContext(
        draweeLayout: DraweeLayout?,
        coordinator: CoordinatorLayout?, isScrollUp: Boolean?
    ) {
        this.draweeLayout = draweeLayout
        this.coordinatorRoot = coordinator
        this.scrollUp = isScrollUp
    }

    fun attach(activity: Activity, detailFragment: PictorialDetailFragment?, viewModel: DetailsViewModel) {
        this.activity = activity
        this.detailFragment = detailFragment
        this.mViewModel = viewModel

        // For NoVideoActivity the flag keeps its default of false.
        if (activity !is NoVideoActivity) {
            adjustBottomMargin = !ScreenUtils.isLargeScreen()
        }

        // viewLifecycleOwner is only available once the fragment's view exists, so attach has to
        // run after view creation. The observer then stops with that view's lifecycle.
        detailFragment?.let {
            LiveEventBus.get("EVENT_DETAIL_VIDEO_CREATE", VideoCreateEvent::class.java)
                .observe(detailFragment.viewLifecycleOwner) {
                    onVideoCreateEvent(detailFragment, it)
                }
        }
    }

    /**
     * 全屏点击监听器
     */
    fun toggleFullScreen() {
        // A missing top view counts as not full screen, so the first click always tries to enter.
        val isFullScreen = topView?.isFullScreen ?: false
        Logger2.debug(logTag, "fullScreenClick isFullScreen:$isFullScreen")

        val valueAnimator: ValueAnimator
        if (!isFullScreen) {
            val behavior = draweeLayout?.behavior
            // Dragging is disabled so the behavior cannot move the drawee while it is pinned at
            // offset 0.
            behavior?.setDragEnabled(false)
            topView?.isFullScreen = true

            // A null drawee gives 0, and the animation then runs from 0 to 0.
            mDraweeTop = draweeLayout?.top ?: 0
            topView?.setLayoutMode(0)

            val percent = FormatUtils.calculateRatio(collapseThreshold, mDraweeTop, 3).absoluteValue
            valueAnimator = ValueAnimator.ofFloat(mDraweeTop.toFloat(), 0f)
            valueAnimator.addUpdateListener {
                onHeightAnimationUpdate(percent, 0, it)
            }
            valueAnimator.duration = 100

            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A layout pass is requested after the last offset frame so the coordinator
                    // positions its children for the final offset.
                    coordinatorRoot?.requestLayout()
                }
            })
            valueAnimator.start()
            // 隐藏titleBar
            titleBar?.setBackgroundVisible()
            // A report is sent only when a web URL is present and the URL carries the type marker.
            // Source and category are added only when the current data has a group.
            if (!TextUtils.isEmpty(mViewModel.getWebUrl())) {
                mViewModel.getUrl()?.let {
                    if (it.contains("versionType=6")) {
                        val stat = StatisticsReporter.newStat().page("new_web_picview").eventId("10001")
                            .param("label", FileUtils.toJsonString(mViewModel.getCurrentData()?.label))
                            .param("url", mViewModel.getUrl())
                            .param("id", mViewModel.getCurrentData()?.imageId)
                            .param("type", "1")
                        if (mViewModel.getCurrentData()?.group != null) {
                            stat.param("source", mViewModel.getCurrentData()?.group?.source)
                                .param("imageCategory", FileUtils.toJsonString(mViewModel.getCurrentData()?.group?.category))
                        }
                        stat.report()
                    }
                }
            }
        } else {
            val behavior = draweeLayout?.behavior
            behavior?.setDragEnabled(true)
            topView?.isFullScreen = false
            // Leaving full screen animates only the offset. The margins below jump back at once
            // instead of animating with it.
            valueAnimator = ValueAnimator.ofFloat(0f, mDraweeTop.toFloat())
            topView?.setLayoutMode(1)
            valueAnimator.addUpdateListener { animation -> onOffsetAnimationUpdate(animation) }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    coordinatorRoot?.requestLayout()
                }
            })
            valueAnimator.duration = 100
            valueAnimator.start()
            // Restores the margins that initVideoIcon computed, undoing the growth applied during
            // entry.
            operationLayoutParams?.bottomMargin = operationBottomMargin
            operationLayout?.layoutParams = operationLayoutParams

            iconLayoutParams?.bottomMargin = videoBottomMargin
            operationBgView?.layoutParams = iconLayoutParams

            // 显示titleBar
            titleBar?.setTitleBarShown()
        }

        // This listener is shared by both branches. isFullScreen was already flipped before start,
        // so at the end the icon shows the state just entered.
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                fullScreenView?.setImageResource(
                    if (topView?.isFullScreen == true) R.drawable.full_screen_back else R.drawable.full_screen
                )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    fun release() {
        // The view references other than the button are kept; only the click path is cut.
        released = true
        fullScreenView?.setOnClickListener(null)
        fullScreenView = null
    }

    override fun onClick(v: View) {
        // Only the full-screen button toggles; clicks from any other view id are ignored.
        if (v.id == R.id.full_screen) {
            toggleFullScreen()
        }
    }

    fun setTitleHeight(titleHeight: Int) {
        this.titleHeight = titleHeight
    }

    fun setTopView(topView: TopView?) {
        this.topView = topView
    }
}
