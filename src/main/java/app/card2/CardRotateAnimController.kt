/*
 * Plays a one-shot card flip on a given view: a full turn about the Y axis from 0 to -360 degrees,
 * run together with a shrink-then-grow scale and a tilt out to -6 degrees and back. The Y
 * animator's update listener sets the shared frontFlipped and backFlipped flags and calls the
 * RotateAnimCallback once as the back face, and then the front face, comes into view. The scale
 * animators read those flags to pick the sign of scaleX, so the mirrored back face stays mirrored
 * while it is scaled. The outer set disables the view for the run and resets the flags on end or
 * cancel.
 */
package app.card2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common.PictorialLog
import kotlin.math.abs

internal class CardRotateAnimController(
    private val context: Context,
    private val listener: RotateAnimCallback
) {

    /**
     * Each flag turns true at most once per run and stays true until an end or cancel handler
     * clears it.
     */
    private var frontFlipped = false
    private var backFlipped = false


    private fun createRotateYAnim(
        animView: View,
        startAngle: Float,
        endAngle: Float,
        duration: Long,
        timeInterpolator: TimeInterpolator
    ): Animator {
        val rotateY = ValueAnimator.ofFloat(startAngle, endAngle)
        rotateY.duration = duration
        rotateY.interpolator = timeInterpolator
        rotateY.addUpdateListener {
            val angle = (it.animatedValue as Float)
            animView.rotationY = angle
            //270~360
            if (abs(angle) >= 270f &&
                abs(angle) < abs(endAngle)
            ) {
                // Reached when abs(angle) is in [270, 360): for example, -300 lands here, while
                // the final -360 frame falls in neither range. abs is needed because the rotation
                // runs toward negative angles.
                animView.scaleX = 1f
                animView.scaleY = 1f
                if (!frontFlipped) {
                    listener.onFrontSideVisible()
                    frontFlipped = true
                }
            }
            // 90~270
            if (abs(angle) >= 90f &&
                abs(angle) < 270f
            ) {
                // Between 90 and 270 degrees the back of the view faces the camera, so a negative
                // scaleX mirrors it; for example, -180 lands here.
                animView.scaleX = -1f
                animView.scaleY = 1f
                if (!backFlipped) {
                    listener.onBackSideVisible()
                    backFlipped = true
                }
            }
        }
        rotateY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Clears the flags as soon as the Y rotation ends, so the next startAnimation call
            // reports both faces again.
            override fun onAnimationEnd(animation: Animator) {
                PictorialLog.i(TAG,"[createRotateYObjectAnim] onAnimationEnd ---")
                frontFlipped = false
                backFlipped = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })
        return rotateY
    }

    private fun createRotateZAnim(
        animView: View,
        startAngle: Float,
        endAngle: Float,
        duration: Long,
        interpolator: TimeInterpolator
    ): Animator {
        val rotateAnim = ValueAnimator.ofFloat(startAngle, endAngle)
        rotateAnim.duration = duration
        rotateAnim.interpolator = interpolator
        rotateAnim.addUpdateListener {
            val angle = it.animatedValue as Float
            animView.rotation = angle
        }
        return rotateAnim
    }

    private fun createScaleAnim(
        animView: View,
        startScale: Float,
        endScale: Float,
        duration: Long,
        interpolator: TimeInterpolator
    ): ValueAnimator {
        val scaleAnim = ValueAnimator.ofFloat(startScale, endScale)
        scaleAnim.duration = duration
        scaleAnim.interpolator = interpolator
        scaleAnim.addUpdateListener {
            // frontFlipped is checked first, so after the rotation passes 270 degrees the scale
            // stays positive; a value of 0.9 while only backFlipped is set gives scaleX -0.9 and
            // scaleY 0.9.
            when {
                frontFlipped -> {
                    animView.scaleX = (it.animatedValue as Float)
                    animView.scaleY = (it.animatedValue as Float)
                }
                backFlipped -> {
                    animView.scaleX = -(it.animatedValue as Float)
                    animView.scaleY = (it.animatedValue as Float)
                }
                else -> {
                    animView.scaleX = (it.animatedValue as Float)
                    animView.scaleY = (it.animatedValue as Float)
                }
            }
        }
        return scaleAnim
    }

    fun startAnimation(animView: View) {
        val certainScale = context.resources.displayMetrics.density
        // Camera distance grows with screen density; at a density of 3.0 it is 10500.
        animView.cameraDistance = 3500 * certainScale
        PictorialLog.i(TAG,"[start] animView.cameraDistance:${animView.cameraDistance},scale:$certainScale")
        val rotateY = createRotateYAnim(
            animView,
            0f,
            -360f,
            950L,
            PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f)
        )
        val rotateZWork = createRotateZAnim(
            animView,
            0f,
            -6f,
            362L,
            PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f)
        )
        val rotateZBack = createRotateZAnim(
            animView,
            -6f,
            0f,
            217L,
            PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f)
        )
        val seqAnim = AnimatorSet().apply {
            play(rotateZWork).before(rotateZBack)
        }

        val scaleShrink = createScaleAnim(
            animView,
            1f,
            0.80f,
            280L,
            PathInterpolator(0.33f, 0.00f, 0.67f, 1.00f)
        )
        val scaleZoom = createScaleAnim(
            animView,
            0.8f,
            1f,
            344L,
            PathInterpolator(0.33f, 0.00f, 0.67f, 1.00f)
        )
        // The scale runs 280 + 344 = 624 ms and the tilt 362 + 217 = 579 ms, so the 950 ms Y
        // rotation sets the length of the whole set.
        val seqScale = AnimatorSet().apply {
            play(scaleShrink).before(scaleZoom)
        }
        //总动画执行时长 950ms
        val set = AnimatorSet()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animView.isEnabled = true
                frontFlipped = false
                backFlipped = false
                listener.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                animView.isEnabled = true
                frontFlipped = false
                backFlipped = false
                listener.onAnimationCancel()
            }

            // The view stays disabled from here until the end or cancel handler enables it again.
            override fun onAnimationStart(animation: Animator) {
                animView.isEnabled = false
                listener.onRotateStart()
            }

        })
        // All three parts start at the same moment, and the two inner sets run their steps in
        // order.
        set.play(rotateY).with(seqScale).with(seqAnim)
        set.start()

    }

    private companion object {
        private const val TAG = "CardRotateAnimController"
    }
}
