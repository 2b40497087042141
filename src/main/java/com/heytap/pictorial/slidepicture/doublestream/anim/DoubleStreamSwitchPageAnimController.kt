/*
 * Runs one switch animation at a time between a slide card and the double stream's cover. Every
 * play method either animates through start(), which cancels the previous set and reports
 * onSwitchStart and onSwitchEnd around the caller's onEnd, or, with no view, reports start and end
 * at once and calls onEnd. After a shared animation the card's scale, translation and alpha are
 * restored.
 */
package com.heytap.pictorial.slidepicture.doublestream.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder

/**
 * Page switch animations between the single slide and the double stream: the current card either
 * shrinks onto the cover of the double stream (shared element) or simply fades.
 */
class DoubleStreamSwitchPageAnimController {

    interface SwitchPageAnimListener {
        fun onSwitchStart()
        fun onSwitchEnd()
    }

    var switchPageAnimListener: SwitchPageAnimListener? = null

    private var animatorSet: AnimatorSet? = null

    /**
     * Cubic Bézier easing with control points (0.3, 0) and (0.1, 1), shared by every switch
     * animation.
     */
    private val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)

    fun playEnterWithShareAnim(
        curHolder: BaseViewHolder?,
        parentHolder: BaseViewHolder?,
        coverView: View?,
        onEnd: () -> Unit
    ) {
        // With neither holder's view, the null fade path calls onEnd at once without animating.
        val source = curHolder?.itemView ?: parentHolder?.itemView
        if (source == null) {
            playEnterFadeAnim(null, onEnd)
            return
        }
        start(shareAnimators(source, coverView, true), ENTER_DURATION) {
            resetView(source)
            onEnd()
        }
    }

    fun playExitWithShareAnim(
        curHolder: BaseViewHolder?,
        parentHolder: BaseViewHolder?,
        coverView: View?,
        onEnd: () -> Unit
    ) {
        val target = curHolder?.itemView ?: parentHolder?.itemView
        if (target == null) {
            // Without a card to grow back, exit only fades the cover in.
            playExitFadeAnim(coverView, onEnd)
            return
        }
        start(shareAnimators(target, coverView, false), EXIT_DURATION) {
            resetView(target)
            onEnd()
        }
    }

    fun playEnterFadeAnim(view: View?, onEnd: () -> Unit) {
        if (view == null) {
            notifyStart()
            notifyEnd()
            onEnd()
            return
        }
        // Fades the view out from its current alpha, then puts alpha back to 1 before onEnd, so
        // the view is visible again afterwards.
        start(listOf(ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f)), ENTER_DURATION) {
            view.alpha = 1f
            onEnd()
        }
    }

    fun playExitFadeAnim(view: View?, onEnd: () -> Unit) {
        if (view == null) {
            notifyStart()
            notifyEnd()
            onEnd()
            return
        }
        start(listOf(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)), EXIT_DURATION) {
            view.alpha = 1f
            onEnd()
        }
    }

    fun release() {
        // Listeners are removed first because cancel also fires onAnimationEnd, which would
        // otherwise run the pending onEnd and onSwitchEnd.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        switchPageAnimListener = null
    }

    /**
     * Scales and moves the card between its own bounds and the cover's bounds on screen; without
     * a laid-out cover the card shrinks towards its centre.
     */
    private fun shareAnimators(card: View, cover: View?, toCover: Boolean): List<Animator> {
        var scale = THUMB_SCALE
        var dx = 0f
        var dy = 0f
        // Example: a 130 px cover over a 1000 px card gives scale 0.13. A card at x 0 and a cover
        // at x 800 give dx = 800 + 65 − (0 + 500) = 365. With no cover, or one not laid out, dx
        // and dy stay 0 and the card shrinks to THUMB_SCALE around its pivot.
        if (cover != null && cover.width > 0 && card.width > 0) {
            val cardLoc = IntArray(2).also { card.getLocationOnScreen(it) }
            val coverLoc = IntArray(2).also { cover.getLocationOnScreen(it) }
            scale = cover.width.toFloat() / card.width
            dx = coverLoc[0] + cover.width / 2f - (cardLoc[0] + card.width / 2f)
            dy = coverLoc[1] + cover.height / 2f - (cardLoc[1] + card.height / 2f)
        }
        // toCover runs from the card's own size and place to the cover's and fades the card out;
        // the reverse grows it back in.
        val (fromScale, toScale) = if (toCover) 1f to scale else scale to 1f
        val (fromX, toX) = if (toCover) 0f to dx else dx to 0f
        val (fromY, toY) = if (toCover) 0f to dy else dy to 0f
        val (fromAlpha, toAlpha) = if (toCover) 1f to 0f else 0f to 1f
        return listOf(
            ObjectAnimator.ofFloat(card, View.SCALE_X, fromScale, toScale),
            ObjectAnimator.ofFloat(card, View.SCALE_Y, fromScale, toScale),
            ObjectAnimator.ofFloat(card, View.TRANSLATION_X, fromX, toX),
            ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, fromY, toY),
            ObjectAnimator.ofFloat(card, View.ALPHA, fromAlpha, toAlpha)
        )
    }

    private fun start(animators: List<Animator>, duration: Long, onEnd: () -> Unit) {
        // Cancelling the previous set still fires its onAnimationEnd, so that set's onEnd and
        // onSwitchEnd run before the new set starts.
        animatorSet?.cancel()
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            this.duration = duration
            interpolator = this@DoubleStreamSwitchPageAnimController.interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    notifyStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Cleared before onEnd, so a switch started from onEnd is not cancelled and
                    // its set is not wiped. The caller's onEnd runs before the listener's
                    // onSwitchEnd.
                    animatorSet = null
                    onEnd()
                    notifyEnd()
                }
            })
            start()
        }
    }

    private fun resetView(view: View) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }

    private fun notifyStart() {
        PictorialLog.logDebug(TAG, "[onSwitchStart]")
        switchPageAnimListener?.onSwitchStart()
    }

    private fun notifyEnd() {
        PictorialLog.logDebug(TAG, "[onSwitchEnd]")
        switchPageAnimListener?.onSwitchEnd()
    }

    companion object {
        private const val TAG = "DoubleStreamSwitchPageAnimController"
        /**
         * Scale used when no laid-out cover is given. The durations are in milliseconds.
         */
        private const val THUMB_SCALE = 0.13f
        private const val ENTER_DURATION = 350L
        private const val EXIT_DURATION = 400L
    }
}
