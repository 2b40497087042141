/*
 * Resizes a COUIInstallLoadProgress button, with a 200 ms width animation or at once, and shows or
 * hides the cancel TextView next to it. The animated methods take a pixel width from the caller.
 * Any negative value falls back to 253dp for a video stream and 296dp otherwise, the same widths
 * applyInstantWidth always uses. Each animated path starts from the button's current width and
 * goes through animateWidth, which applies every animated value to both the drawn width and the
 * touch-mode width.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.TextView

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2

object ImageBottomButtonAnimUtil10 {
    fun showCancelWithAnim(
        context: Context,
        rpbState: COUIInstallLoadProgress,
        tvCancel: TextView,
        targetWidth: Int,
        isVideoStream: Boolean
    ) {
        tvCancel.visibility = View.VISIBLE
        // A caller passing its layout width minus 56.intToPx() gets a negative value while that
        // width is still 0, and lands on this density-based fallback.
        val width = if (targetWidth < 0) {
            val width = if (isVideoStream) {
                DensityUtils2.dpToPx(context, 253f)
            } else {
                DensityUtils2.dpToPx(context, 296f)
            }
            width
        } else {
            targetWidth
        }
        animateWidth(
            rpbState,
            rpbState.width,
            width
        )
    }

    @Suppress("SameParameterValue")
    fun animateToProgress(
        context: Context,
        rpbState: COUIInstallLoadProgress,
        tvCancel: TextView,
        targetWidth: Int,
        isVideoStream: Boolean,
    ) {
        PictorialLog.logDebug("ImageBottomButtonAnimUtil10", "[aminToProgress]")
        val width = if (targetWidth < 0) {
            if (isVideoStream) {
                DensityUtils2.dpToPx(context, 253f)
            } else {
                DensityUtils2.dpToPx(context, 296f)
            }
        } else {
            targetWidth
        }
        animateWidth(
            rpbState,
            rpbState.width,
            width
        )
        // Hidden as soon as the widening starts rather than when it ends.
        tvCancel.visibility = View.GONE
    }

    private fun animateWidth(view: COUIInstallLoadProgress, from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener {
            (it as? ValueAnimator)?.let {
                val intValue = it.animatedValue as Int
                view.setWidth(intValue)
                // Setting the touch-mode width on each frame keeps the touch area matched to the
                // drawn width.
                view.setTouchModeWidth(intValue)
            }
        }
        animator.duration = 200
        animator.start()
    }

    fun applyInstantWidth(
        context: Context,
        rpbState: COUIInstallLoadProgress,
        tvCancel: TextView,
        isVideoStream: Boolean = false
    ) {
        val width = if (isVideoStream) {
            253f
        } else {
            296f
        }
        val targetWidth = DensityUtils2.dpToPx(context, width)
        rpbState.setTouchModeWidth(targetWidth)
        rpbState.setWidth(targetWidth)
        tvCancel.visibility = View.GONE
    }
}
