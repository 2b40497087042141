/*
 * Scales a view down to 0.92 on press and back to 1 on release. executeScaleAnimator first calls
 * updateCancelState: if an animation is running, a release that arrives before 40% of its duration
 * is deferred, and any other call cancels it so a new one can start. The animator, currentScale,
 * canFinishEarly and pendingReleaseEnd persist between calls, so each instance follows one view's
 * press sequence.
 */
package com.garberex.appcompat.scanview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.PathInterpolator

class PressFeedbackHelper {

    private val pressInterpolator = createPressInterpolator()
    private val releaseInterpolator = createReleaseInterpolator()
    private var scaleAnimator: ObjectAnimator? = null
    /**
     * Last animated scaleX; a release starts from it, so it continues from wherever the press got
     * to.
     */
    private var currentScale = 0f
    private var canFinishEarly = false
    /**
     * Callback of a deferred release, handed over when the press animation launches that release.
     */
    private var pendingReleaseEnd: () -> Unit = {}

    /**
     * If the release is deferred, nothing starts here.
     */
    fun executeScaleAnimator(isScaleDown: Boolean, targetView: View, onAnimEnd: () -> Unit = {}) {
        canFinishEarly = false
        updateCancelState(isScaleDown)
        if (canFinishEarly) {
            pendingReleaseEnd = onAnimEnd
            return
        }
        val scaleAnimParam = createScaleParam(isScaleDown)
        val scaleHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, scaleAnimParam.scaleXStart, scaleAnimParam.scaleXEnd)
        val scaleHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleAnimParam.scaleYStart, scaleAnimParam.scaleYEnd)
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView, scaleHolder, scaleHolderY)
        scaleAnimator?.apply {
            interpolator = scaleAnimParam.interpolator
            duration = scaleAnimParam.duration
            addUpdateListener {
                currentScale = it.getAnimatedValue("scaleX") as Float
                // With the 200 ms press the cutoff is 80 ms. After an early release the view keeps
                // shrinking until then, so a quick tap still shows a dip. The press then cancels
                // itself and starts the release.
                if (canFinishEarly && isScaleDown && it.currentPlayTime > (it.duration * 0.4f)) {
                    it.cancel()
                    executeScaleAnimator(false, targetView, pendingReleaseEnd)
                } else {
                    applyScale(currentScale, targetView)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private fun updateCancelState(isPress: Boolean) {
        scaleAnimator?.let {
            if (it.isRunning) {
                // Example: a release 50 ms into a 200 ms press gives 50 < 80, so it is deferred. A
                // press, or a later release, cancels the running animation instead.
                val isEarlyRelease = !isPress && it.currentPlayTime < (it.duration * 0.4f)
                canFinishEarly = isEarlyRelease
                if (!isEarlyRelease) {
                    it.cancel()
                }
            }
        }
    }

    private fun createScaleParam(isScaleDown: Boolean): ScaleAnimParam {
        return if (isScaleDown) {
            ScaleAnimParam(1f, 0.92f, 1f, 0.92f, pressInterpolator, 200)
        } else {
            ScaleAnimParam(currentScale, 1f, currentScale, 1f, releaseInterpolator, 340)
        }
    }

    private fun applyScale(currentScale: Float, targetView: View) {
        // Clamped to [0.92, 1], so a value of 0 is drawn as 0.92.
        val scale = currentScale.coerceAtMost(1f).coerceAtLeast(0.92f)
        targetView.scaleX = scale
        targetView.scaleY = scale
        targetView.invalidate()
    }

    private data class ScaleAnimParam(val scaleXStart: Float,
                                      val scaleXEnd: Float,
                                      val scaleYStart: Float,
                                      val scaleYEnd: Float,
                                      val interpolator: PathInterpolator,
                                      val duration: Long)

    companion object {

        fun createPressInterpolator() = PathInterpolator(0.4f, 0f, 0.2f, 1f)

        fun createReleaseInterpolator() = PathInterpolator(0f, 0f, 0.2f, 1f)

    }
}
