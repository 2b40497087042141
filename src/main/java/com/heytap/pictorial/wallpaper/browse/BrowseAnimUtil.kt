/*
 * Builds the browse screen's animations: centre-pivoted scale animations for pressing and
 * releasing, and float ValueAnimators for fading, which pass each frame's value to a
 * caller-supplied block. The card and icon release methods and the top-level select and deselect
 * methods only forward to these builders. Each call returns a new animation that has not been
 * started, and the interpolators are the only instances shared between calls.
 */
package com.heytap.pictorial.wallpaper.browse

import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation

// 主入口：包装三个子动画体系
object BrowseAnimUtil {

    // 全局插值器
    private val standardInterpolator: PathInterpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

    val interpolator: PathInterpolator
        get() = standardInterpolator

    // 入场/按下缩放动画
    object PressAnimUtil {
        private val pressInterpolator: PathInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        private val decelerateInterpolator: PathInterpolator = PathInterpolator(0f, 0f, 0.2f, 1f)

        val interpolator: PathInterpolator
            get() = pressInterpolator

        val decelerate: PathInterpolator
            get() = decelerateInterpolator

        /**
         * Grows from startScale to full size around the centre over 295 ms, so passing 0.92 after
         * pressDown resumes from the scale it holds; scaleInSlow differs only in taking 340 ms.
         */
        fun scaleIn(startScale: Float): Animation {
            return ScaleAnimation(
                startScale, 1f,
                startScale, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 295
                interpolator = decelerateInterpolator
            }
        }

        fun scaleInSlow(startScale: Float): Animation {
            return ScaleAnimation(
                startScale, 1f,
                startScale, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 340
                interpolator = decelerateInterpolator
            }
        }

        fun pressDown(): Animation {
            return ScaleAnimation(
                1f, 0.92f,
                1f, 0.92f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
                interpolator = pressInterpolator
                // Keeps the view drawn at 0.92 after the animation ends instead of snapping back
                // to full size.
                fillAfter = true
            }
        }

        /** The card's release animation, under the name the press helper calls. */
        fun cardReleaseAnimation(startScale: Float): Animation = scaleIn(startScale)

        /** The icon's release animation, under the name the press helper calls. */
        fun iconReleaseAnimation(startScale: Float): Animation = scaleInSlow(startScale)
    }

    // 淡入/淡出属性动画构造器
    object AdRetCodeHandler {
        /**
         * Same instance as BrowseAnimUtil.interpolator, so every fade animator shares it.
         */
        private val interpolator: PathInterpolator = BrowseAnimUtil.interpolator

        @JvmStatic
        fun fadeIn(block: (Float) -> Unit): ValueAnimator {
            // Runs from 0 to 1 in 50 ms, and the caller must call start(); fadeOut mirrors it,
            // going from 1 to 0 over 150 ms.
            return ValueAnimator.ofFloat(0f, 1f).setDuration(50).apply {
                // The object qualifier is needed because inside apply a bare interpolator would
                // name the animator's own property, not this private field.
                this.interpolator = AdRetCodeHandler.interpolator
                addUpdateListener { anim ->
                    block(anim.animatedValue as Float)
                }
            }
        }

        @JvmStatic
        fun fadeOut(block: (Float) -> Unit): ValueAnimator {
            return ValueAnimator.ofFloat(1f, 0f).setDuration(150).apply {
                this.interpolator = AdRetCodeHandler.interpolator
                addUpdateListener { anim ->
                    block(anim.animatedValue as Float)
                }
            }
        }
    }

    // 统一插值器实现
    object AttiLikeImpl {
        private val pathInterpolator: PathInterpolator =  PathInterpolator(0.33f, 0f, 0.67f, 1f)
        val interpolator: PathInterpolator
            get() = pathInterpolator
    }

    /** The select fade-in animator, under the name the round image view calls. */
    fun createSelectAnimator(block: (Float) -> Unit): ValueAnimator = AdRetCodeHandler.fadeIn(block)

    /** The deselect fade-out animator, under the name the round image view calls. */
    fun createDeselectAnimator(block: (Float) -> Unit): ValueAnimator = AdRetCodeHandler.fadeOut(block)
}
