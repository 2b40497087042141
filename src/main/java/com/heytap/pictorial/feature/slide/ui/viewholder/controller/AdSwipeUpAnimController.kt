/*
 * Shows and hides a Lottie swipe-up guidance animation in the item's bottom container for one
 * bound ad. bind decides eligibility through SwipeUpGuidanceUtil. When the ad is not eligible,
 * every other entry point returns early. When it is eligible, bind registers a lifecycle observer
 * that plays on resume and stops on stop, then looks up the views. Playback also needs shouldPlay,
 * which only the first onPageSelected after bind or after onPageLeave sets. onViewDestroy
 * unregisters the observer and drops the view and data references.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.controller

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.utils.SwipeUpGuidanceUtil
import com.heytap.pictorial.slide.R

/**
 * 广告速览引导动画处理器
 */
class AdSwipeUpAnimController(
    private val binding: SlideItemBinding
) {
    // ==================== 数据绑定 ====================
    // 当前广告pic数据
    private var pictorialData: BasePictorialData? = null
    // 是否符合展示广告速览引导条件
    private var isEligible = false
    // 生命周期所有者
    private var lifecycleOwner: LifecycleOwner? = null
    // 动画视图
    private var animView: LottieAnimationView? = null
    // 动画容器
    private var animContainer: View? = null
    // 是否应该播放动画
    private var shouldPlay = false
    /**
     * Adding the hash code tells instances apart in the logs.
     */
    private val tag = "AdSwipeUpAnimController${hashCode()}"
    /**
     * Marks that the next onPageSelected is the first since bind or the last onPageLeave.
     */
    private var firstSelected = true

    /**
     * 自定义生命周期观察者
     */
    private val lifecycleObserver: DefaultLifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                playAnimation()
            }

            override fun onStop(owner: LifecycleOwner) {
                stopAnimation()
            }
        }
    }

    // ==================== 生命周期 ====================

    fun bind(picData: BasePictorialData, host: AgentHost) {
        // Eligibility is recomputed on every bind, and all later calls depend on its latest value.
        isEligible = SwipeUpGuidanceUtil.shouldShowSwipeUpGuidance(host)
        if (!isEligible) {
            return
        }
        pictorialData = picData
        lifecycleOwner = host.lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        initAnimationView()
    }

    private fun initAnimationView() {
        PictorialLog.logDebug(tag, "[initAnimationView]")
        animContainer = binding.getBottomContainer()?.findViewById(R.id.ad_swipe_up_guidance_animation)
        animView = animContainer?.findViewById(R.id.lottie_swipe_up_guidance)
        // Nothing plays here on a fresh controller, because shouldPlay starts false. Playback
        // begins only once onPageSelected sets it.
        playAnimation()
        PictorialLog.logDebug(tag, "[initAnimationView] animContainer: $animContainer, animView: $animView")
    }

    fun onPageLeave() {
        PictorialLog.logDebug(tag, "[onPageLeave]")
        if (!isEligible) {
            return
        }
        // Clearing shouldPlay keeps a later onResume from replaying. Resetting firstSelected lets
        // the next selection play again.
        shouldPlay = false
        firstSelected = true
        stopAnimation()
    }

    fun onPageSelected() {
        if (!isEligible) {
            return
        }
        PictorialLog.logDebug(tag, "[onPageSelected] isFirstSelected: $firstSelected")
        // Repeated selections without a leave in between are ignored, so the animation starts once
        // per visit.
        if (firstSelected) {
            firstSelected = false
            shouldPlay = true
            playAnimation()
        }
    }

    fun onViewDestroy() {
        PictorialLog.logDebug(tag, "[onViewDestroy]")
        if (!isEligible) {
            return
        }
        // After removal, the owner's lifecycle no longer calls play or stop on views that are
        // about to be dropped.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        stopAnimation()
        animView = null
        animContainer = null
        pictorialData = null
    }

    /**
     * Only stops the animation. The observer and shouldPlay stay as they are, so a later onResume
     * can show it again.
     */
    fun onViewRecycled() {
        PictorialLog.logDebug(tag, "[onViewRecycled]")
        if (!isEligible) {
            return
        }
        stopAnimation()
    }

    // ==================== 控制逻辑 ====================

    private fun playAnimation() {
        // Needs both eligibility and a page selection, so an onResume before the page is selected
        // does nothing.
        if (!isEligible || !shouldPlay) return
        // The container is shown even if the Lottie view was not found.
        animContainer?.visibility = View.VISIBLE
        animView?.let { anim ->
            anim.visibility = View.VISIBLE
            anim.playAnimation()
            PictorialLog.logDebug(tag, "[playAnimation] Animation started")
        }
    }

    /**
     * Hides both views and cancels the animation, so no hidden animation keeps running.
     */
    private fun stopAnimation() {
        PictorialLog.logDebug(tag, "[stopAnimation]")
        if (!isEligible) {
            return
        }
        animView?.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        animContainer?.visibility = View.GONE
    }
}
