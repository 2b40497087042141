/*
 * Changes the width of a COUIInstallLoadProgress button, either animated over 200 ms or at once,
 * and shows or hides a cancel TextView beside it. showCancelWithAnim shrinks the button and shows
 * the cancel text. animateToProgress and applyInstantWidth widen it and hide that text. Each picks
 * a smaller width when isVideoStream is true. Both animated paths start from the button's current
 * width and go through animateWidth, which sets the drawn width and the touch-mode width together
 * on every frame.
 */
package com.heytap.pictorial.common_ui.view.imagebottombutton

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.TextView

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2

object ImageBottomButtonAnimUtil {
    fun showCancelWithAnim(
        context: Context,
        rpbState: COUIInstallLoadProgress,
        tvCancel: TextView,
        isVideoStream: Boolean
    ) {
        // The cancel text is shown before the shrink starts, so it appears at once while the
        // button narrows to 204dp for a video stream or 264dp otherwise.
        tvCancel.visibility = View.VISIBLE
        animateWidth(
            rpbState,
            rpbState.width, DensityUtils2.dpToPx(
                context,
                if (isVideoStream) 204f else 264f
            )
        )
    }

    fun animateToProgress(
        context: Context,
        rpbState: COUIInstallLoadProgress,
        tvCancel: TextView,
        isVideoStream: Boolean
    ) {
        PictorialLog.logDebug("ImageBottomButtonAnimUtil", "[aminToProgress]")
        animateWidth(
            rpbState,
            rpbState.width, DensityUtils2.dpToPx(
                context,
                if (isVideoStream) 253f else 328f
            )
        )
        // The cancel text is hidden right after the animator starts, not when it ends, so the
        // button grows into the space it frees.
        tvCancel.visibility = View.GONE
    }

    private fun animateWidth(view: COUIInstallLoadProgress, from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener {
            (it as? ValueAnimator)?.let {
                val intValue = it.animatedValue as Int
                view.setWidth(intValue)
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
        val targetWidth = DensityUtils2.dpToPx(
            context,
            if (isVideoStream) 253f else 328f
        )
        rpbState.setTouchModeWidth(targetWidth)
        rpbState.setWidth(targetWidth)
        tvCancel.visibility = View.GONE
    }
}
