/*
 * Flips between two views around the Y axis in two halves. First the shown face turns from 0 to 90
 * degrees, then the hidden back turns from -90 to 0. Each half lasts half of duration (200 ms of
 * 400), and the first half waits 750 ms before starting. Update listeners drive the handoff: at 90
 * degrees the views swap visibility and the second animator starts. At 0 degrees the face and back
 * references swap, isShowingFront toggles and the listener is notified. flipping blocks a new flip
 * until the second half ends.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator

/**
 * 正反翻转动画
 *
 */
class FrontBackFlipAnimator(private val context: Context, faceView: View?, backView: View?) {
    private var faceView: View? = null
    private var backView: View? = null
    private var faceExitAnimator: ObjectAnimator? = null
    private var backEnterAnimator: ObjectAnimator? = null
    private var listener: OnFlipFinishedListener? = null
    /**
     * True from flip() until the entering view reaches 0 degrees.
     */
    private var flipping = false
    /**
     * Toggled once after each completed flip.
     */
    var isShowingFront: Boolean = true
    private var duration = 400

    /**
     * Starts with the face shown and the back hidden, and sets the camera distance before any
     * animation can run.
     */
    init {
        this.faceView = faceView
        this.backView = backView
        faceView?.visibility = View.VISIBLE
        backView?.visibility = View.GONE
        setCameraDistance()
        setupAnimators()
    }

    private fun onFaceExitUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Relies on the last frame reporting exactly the end value 90f, so the handoff happens
        // once per flip.
        if (value == 90f) {
            backView?.visibility = View.VISIBLE
            faceView?.visibility = View.GONE
            backEnterAnimator?.start()
        }
    }

    private fun onBackEnterUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (value == 0f) {
            // After the swap, the next flip animates the now-visible view out and the other one
            // in.
            val temp = faceView
            faceView = backView
            backView = temp
            isShowingFront = !isShowingFront
            flipping = false
            if (listener != null) {
                listener!!.onFlipFinished()
            }
        }
    }

    private fun startAnimation() {
        // Targets are reassigned on every flip because faceView and backView trade places after
        // each one.
        backEnterAnimator?.target = backView
        faceExitAnimator?.target = faceView
        faceExitAnimator?.startDelay = 750L
        faceExitAnimator?.start()
    }

    private fun setupAnimators() {
        val interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

        backEnterAnimator = ObjectAnimator()
        backEnterAnimator!!.setFloatValues(-90f, 0f)
        backEnterAnimator?.setDuration((duration / 2).toLong())
        backEnterAnimator?.setPropertyName("rotationY")
        backEnterAnimator?.interpolator = interpolator

        faceExitAnimator = ObjectAnimator()
        faceExitAnimator!!.setFloatValues(0f, 90f)
        faceExitAnimator?.setDuration((duration / 2).toLong())
        faceExitAnimator?.setPropertyName("rotationY")
        faceExitAnimator?.interpolator = interpolator

        faceExitAnimator?.addUpdateListener { animation -> this.onFaceExitUpdate(animation) }
        backEnterAnimator?.addUpdateListener { animation -> this.onBackEnterUpdate(animation) }
    }

    private fun setCameraDistance() {
        // Scales with screen density, e.g. 16000 × 3.0 = 48000 on a density-3 screen, keeping the
        // perspective of the rotation moderate.
        val distance = 16000 * context.resources.displayMetrics.density
        faceView?.cameraDistance = distance
        backView?.cameraDistance = distance
    }

    fun setFrontAndBackViewListener(frontAndBackViewListener: OnFlipFinishedListener?) {
        this.listener = frontAndBackViewListener
    }

    fun flip() {
        // Calls made while a flip is running are ignored.
        if (flipping) return

        flipping = true
        startAnimation()
    }

    interface OnFlipFinishedListener {
        fun onFlipFinished()
    }
}
