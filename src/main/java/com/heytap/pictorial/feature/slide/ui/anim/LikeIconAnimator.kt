/*
 * Runs like-related visual feedback on a like icon, its count and supplied views.
 * showLottieAnimation adds a Lottie overlay that removes itself on its last frame.
 * playAttiTransAnim fades the icon out and then back in. playIconAndTextAlphaAnim dips the icon
 * and count to 0.2 alpha and raises them again, and playScaleAnim pops a content view in. Each
 * public method builds fresh ValueAnimators whose update listeners hand values to the private
 * helpers, which write alpha or scale directly onto the views. Completion is reported through
 * optional caller lambdas.
 */
package com.heytap.pictorial.feature.slide.ui.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.animation.c_2
import com.garberex.appcompat.animation.d_2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.slide.R

/**
 * 点赞图标动画控制器
 *
 * 职责：
 * 1. 显示 Lottie 点赞动画
 */
class LikeIconAnimator(
    ivLike: View,
    tvLikeNum: View,
    iconAdapter: IconAdapter
) {

    // 点赞图标
    private val likeView = ivLike

    // 点赞数量
    private val likeNumView = tvLikeNum

    // 图标适配器
    private val iconAdapter = iconAdapter

    // Loggable
    private val logTag = "AttiAnimation"

    // Interpolator
    private val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)


    /**
     * This runs on every Lottie frame. Only when the fraction reaches exactly 1 is the view
     * stopped, stripped of listeners and removed from the container, so finished overlays do not
     * pile up. A null argument throws because of the !! operators.
     */
    private fun removeViewOnAnimEnd(
        animationView: LottieAnimationView?,
        animViewContainer: ViewGroup?,
        animation: ValueAnimator?
    ) {
        if (animation!!.animatedFraction == 1f) {
            animationView!!.cancelAnimation()
            animationView.removeAllUpdateListeners()
            animViewContainer!!.removeView(animationView)
        }
    }

    private fun updateLikeViewAlpha(animation: ValueAnimator?) {
        likeView.alpha = (animation!!.animatedValue as Float)
    }

    /**
     * This is called from a postDelayed at waitTime, not from an animator's end. As a result,
     * onFadeOutEnd fires at 133ms, before the 150ms fade-out finishes.
     */
    private fun notifyFadeOutEnd(onFadeOutEnd: (() -> Unit)?) {
        PictorialLog.logDebug(logTag, "[onFadeOutEnd回调] 当前 alpha=${likeView.alpha}")
        onFadeOutEnd?.invoke()
    }

    /**
     * The fade-out uses this helper with hasTvLikeNum && tvLikeNumWasVisibleBefore. A count that
     * was just made visible therefore stays at alpha 0 during the dip.
     */
    private fun updateFadeInAlpha(hasTvLikeNum: Boolean, animation: ValueAnimator?) {
        val animatedValue = animation!!.animatedValue as Float
        likeView.alpha = animatedValue
        if (hasTvLikeNum) {
            likeNumView.alpha = animatedValue
        }
    }

    /**
     * The fade-in uses this helper. Here the count follows whenever it is VISIBLE, which
     * playIconAndTextAlphaAnim has already set, so a newly shown count rises from 0.2 to 1
     * together with the icon.
     */
    private fun updateFadeInAlphaWithVisibility(hasTvLikeNum: Boolean, animation: ValueAnimator?) {
        val animatedValue = animation!!.animatedValue as Float
        likeView.alpha = animatedValue
        if (hasTvLikeNum && likeNumView.visibility == View.VISIBLE) {
            likeNumView.alpha = animatedValue
        }
    }

    /**
     * The same value goes to both axes, so the view scales uniformly around its pivot.
     */
    private fun applyScaleUpdate(view: View, animation: ValueAnimator?) {
        view.scaleX = (animation!!.animatedValue as Float)
        view.scaleY = (animation.animatedValue as Float)
    }

    private fun applyAlphaUpdate(view: View?, animation: ValueAnimator?) {
        view!!.alpha = (animation!!.animatedValue as Float)
    }

    /**
     * Each call adds a new LottieAnimationView to the container. The container is made visible
     * here, and nothing in this class hides it again.
     */
    fun showLottieAnimation(animId: Int, animViewContainer: ViewGroup) {
        val context = animViewContainer.context

        animViewContainer.visibility = View.VISIBLE
        val animationView: LottieAnimationView = LottieAnimationView(context)
        animationView.progress = 0f
        animationView.setAnimation(animId)
        animationView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val params = FrameLayout.LayoutParams(
            context.resources.getDimensionPixelOffset(R.dimen.atti_anim_size),
            context.resources.getDimensionPixelOffset(R.dimen.atti_anim_size)
        )
        params.topMargin = DensityUtils.dpToPx(
            context, context.resources.getDimension(R.dimen.atti_anim_up_margin_top)
        )
        animationView.layoutParams = params
        animViewContainer.addView(animationView)
        // The view removes itself from the container once playback reaches its final frame (see
        // removeViewOnAnimEnd).
        animationView.addAnimatorUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            removeViewOnAnimEnd(
                animationView,
                animViewContainer,
                animation
            )
        })
        animationView.playAnimation()
    }

    /**
     * 播放点赞图标的透明度过渡动画
     * @param isLeave 是否是离场动画, true离场, false进场
     * 离场动画结束后自动播放进场动画
     */
    fun playAttiTransAnim(isLeave: Boolean = true, onAnimEnd: (() -> Unit)? = null) {
        // When isLeave is true, alpha goes from 1 to 0; when false, from 0 to 1. Each pass takes
        // 150ms.
        val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(
            if (isLeave) 1f else 0f,
            if (isLeave) 0f else 1f
        )
        fadeAnimator.duration = 150
        fadeAnimator.interpolator = interpolator
        fadeAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            updateLikeViewAlpha(
                animation
            )
        })

        fadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only the leave pass invokes onAnimEnd, at the moment the icon's alpha is 0. It then
            // starts an enter pass with no callback, so a default call runs 1→0→1 over about
            // 300ms.
            override fun onAnimationEnd(animation: Animator) {
                if (isLeave) {
                    onAnimEnd?.invoke()
                    // 离场动画结束后，调用进场动画
                    playAttiTransAnim(false)
                }
            }

            // A cancelled ValueAnimator still delivers onAnimationEnd, so cancelling a leave pass
            // also invokes onAnimEnd and starts the enter pass.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        fadeAnimator.start()
    }

    /**
     * 点赞动画：icon和数字的渐隐渐显
     * - hasTvLikeNum: 是否有点赞数字
     * - tvLikeNumWasVisibleBefore: 点赞前 tvLikeNum 是否可见
     */
    fun playIconAndTextAlphaAnim(
        onFadeOutEnd: (() -> Unit)?,
        onFadeInEnd: (() -> Unit)?,
        hasTvLikeNum: Boolean,
        tvLikeNumWasVisibleBefore: Boolean
    ) {
        PictorialLog.logInfo(logTag, "playIconAndTextAlphaAnim tvLikeNumWasVisibleBefore:$tvLikeNumWasVisibleBefore")
        // 渐隐
        val fadeOutInterpolator = c_2()
        // 渐显
        val fadeInInterpolator = d_2()

        // Timeline: fade-out takes the icon from 1 to 0.2 over 0–150ms. Fade-in starts at 133ms
        // and takes it from 0.2 to 1 by 283ms. Between 133ms and 150ms both update listeners write
        // alpha.
        val fadeOutDuration = 150L
        val fadeInDuration = 150L
        // 渐显动画延迟时长
        val waitTime = 133L

        // 显示点赞图标
        likeView.visibility = View.VISIBLE
        likeView.alpha = 1f
        // If the count was already visible, it starts at 1 and dips with the icon. Otherwise it is
        // made visible at alpha 0 and only appears through the fade-in.
        if (hasTvLikeNum) {
            if (tvLikeNumWasVisibleBefore) {
                likeNumView.visibility = View.VISIBLE
                likeNumView.alpha = 1f
            } else {
                likeNumView.visibility = View.VISIBLE
                likeNumView.alpha = 0f
            }
        }

        // Starts at 1 for the icon; the like count only follows this animator if it was already
        // visible, so a newly shown number stays hidden rather than flashing at full alpha.
        val fadeOutAnimator: ValueAnimator = ValueAnimator.ofFloat(
            1f,
            0.2f
        )
        fadeOutAnimator.duration = fadeOutDuration
        fadeOutAnimator.interpolator = fadeOutInterpolator
        fadeOutAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            updateFadeInAlpha(
                hasTvLikeNum && tvLikeNumWasVisibleBefore,
                animation
            )
        })

        val fadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0.2f, 1f)
        // This start delay, not the AnimatorSet, staggers the fade-in, because the set starts both
        // animators at the same moment.
        fadeInAnimator.setStartDelay(waitTime)
        fadeInAnimator.setDuration(fadeInDuration)
        fadeInAnimator.interpolator = fadeInInterpolator
        fadeInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 开始前确保从 0.2 的 alpha 开始
                PictorialLog.logDebug(logTag, "[渐显动画开始] 设置 alpha=0.2")
                // The fade-in begins while the fade-out is still running, so alpha is forced to
                // 0.2 here. This means the rise starts from 0.2 whatever value the fade-out last
                // wrote.
                likeView.alpha = 0.2f
                if (hasTvLikeNum && likeNumView.visibility == View.VISIBLE) {
                    likeNumView.alpha = 0.2f
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // 渐显结束后
                PictorialLog.logDebug(logTag, "[渐显动画结束] alpha=1")
                onFadeInEnd?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        fadeInAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            updateFadeInAlphaWithVisibility(
                hasTvLikeNum,
                animation
            )
        })
        // 记录动画时长
        PictorialLog.logDebug(logTag, "[动画开始] 渐隐: 0ms, 渐显延迟: ${waitTime}ms")
        // This is posted on likeView's handler at the same 133ms as the fade-in's start delay, so
        // the caller learns the dip is over just as the icon starts to brighten.
        likeView.postDelayed({ notifyFadeOutEnd(onFadeOutEnd) }, waitTime)

        // 启动渐隐和渐显动画
        val animSet: AnimatorSet = AnimatorSet()
        animSet.playTogether(fadeOutAnimator, fadeInAnimator)
        animSet.start()
    }


    /**
     *
     * 播放透明度动画和放大缩小动画
     * - 透明度从0.8->1
     * - 内容视图从0.9->1放大
     * @param contentView 内容视图
     */
    fun playScaleAnim(contentView: View) {
        // 放大缩小动画
        val scaleAnim: ValueAnimator = ValueAnimator.ofFloat(0.9f, 1f)
        // Scale goes from 0.9 to 1 and alpha from 0.8 to 1. Both run for 350ms with the shared
        // PathInterpolator, so they finish together.
        scaleAnim.duration = 350
        scaleAnim.interpolator = interpolator
        scaleAnim.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            applyScaleUpdate(
                contentView,
                animation
            )
        })
        val alphaAnim: ValueAnimator = ValueAnimator.ofFloat(0.8f, 1f)
        alphaAnim.duration = 350
        alphaAnim.interpolator = interpolator
        alphaAnim.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator? ->
            applyAlphaUpdate(
                contentView,
                animation
            )
        })
        val animatorSet: AnimatorSet = AnimatorSet()
        // play().with() schedules both animators to start at the same time before start() is
        // called.
        animatorSet.play(scaleAnim).with(alphaAnim)
        animatorSet.start()
        animatorSet.playTogether(scaleAnim, alphaAnim)
    }


}
