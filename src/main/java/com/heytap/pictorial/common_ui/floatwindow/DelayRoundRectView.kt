/*
 * Shows a small rounded tab that rests partly off-screen, lets the user drag it left to reveal
 * more of it, and folds it fully away on a tap or a long enough drag. Touch deltas from
 * onTouchEvent drive applyDrag while the finger moves. On release the tab either snaps back
 * through animateRebound or runs the two-phase animateFold. The shared animating flag keeps a new
 * drag or animation from starting while one is in progress. The FoldListener hears about the fold
 * only after its second phase ends.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import kotlin.math.abs

class DelayRoundRectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        private const val TAG = "DelayRoundRectView"
    }

    /**
     * Set while a fold or rebound runs, and cleared when the put-away ends or the rebound ends or
     * is cancelled; touch handling ignores drags and releases while it is true.
     */
    private var animating: Boolean = false

    private var listener: FoldListener? = null

    fun setListener(listener: FoldListener) {
        this.listener = listener
    }

    private var context: Context? = null

    /**
     * The fold interpolator shapes only the pull-out phase; the rebound interpolator shapes both
     * the put-away phase and the snap-back.
     */
    private val foldInterpolator = PathInterpolator(0.47f, 0f, 0.38f, 0.18f)
    private val reboundInterpolator = PathInterpolator(0.21f, 0.16f, 0.61f, 1.0f)

    /**
     * Screen-space x recorded on ACTION_DOWN; every move and release delta is measured against it,
     * and downTime is used only in the release log.
     */
    private var startRawX = 0f
    private var downTime = 0L

    private var dragThreshold = 0
    private var width = 0
    /**
     * Offset the tab returns to when it snaps back; applyDrag scales it down toward zero.
     */
    private var restTranslationX = 0f

    private var edgeInset = 0

    init {
        this.context = context

        PictorialLog.logInfo(TAG, "[DelayRoundRectView] init")
        // With 22dp visible inside a 36dp view, the tab rests 14dp right of its laid-out spot, and
        // the drag range is half the width (18dp).
        edgeInset =  DensityUtils2.dp2px(this.context, 22f)
        width =  DensityUtils2.dp2px(this.context, 36f)
        dragThreshold = width / 2
        // Falls back to 200 px when the converted width is too small to give a non-zero half.
        dragThreshold = if (dragThreshold == 0) 200 else dragThreshold
        layoutParams = LayoutParams(DensityUtils2.dp2px(context, 36f), DensityUtils2.dp2px(context, 103f))
        setBackgroundResource(R.drawable.delay_float_window_limit_bg)
        resetPosition()
    }

    /**
     * Maps the drag distance linearly onto the offset: with an 18dp threshold and a 14dp rest
     * offset, a 9dp drag gives percent 0.5 and translationX 7dp, and a full 18dp drag gives 0,
     * which shows the whole tab.
     */
    fun applyDrag(moveInstance: Float) {
        animating = true
        val percent = moveInstance / dragThreshold
        translationX = restTranslationX - percent * restTranslationX
        PictorialLog.logDebug(TAG, "[doDragAnim] translationX:${translationX}")
        animating = false
    }

    /**
     * First slides the tab from wherever it is to fully visible at 0, then slides it right by its
     * whole width so it leaves the screen; the AnimatorSet makes the second phase wait for the
     * first.
     */
    fun animateFold() {
        PictorialLog.logInfo(TAG, "[doFoldAnim]")
        animating = true
        val pullOutAnim = ObjectAnimator.ofFloat(this, TRANSLATION_X, translationX, 0f).also {
            it.duration = 200
            it.interpolator = foldInterpolator
            it.addListener(PullOutListener())
        }
        var putAwayAnim = ObjectAnimator.ofFloat(this, TRANSLATION_X, 0f, width.toFloat()).also {
            it.duration = 200
            it.interpolator = reboundInterpolator
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    PictorialLog.logDebug(TAG, "[doFoldAnim] putAway [onAnimationEnd]")
                    animating = false
                    // The listener gets 0 as the width argument, not the final translation, and
                    // onPutAway is called before onAnimationFinished.
                    listener?.onPutAway(0, this@DelayRoundRectView)
                    listener?.onAnimationFinished()
                }
            })
        }
        val animSet = AnimatorSet().also {
            it.play(pullOutAnim).before(putAwayAnim)
            it.start()
        }

    }

    /**
     * Animates from the current drag offset back to restTranslationX, so a partial drag is undone
     * over 200 ms.
     */
    fun animateRebound() {
        PictorialLog.logInfo(TAG, "[doRebound] start")
        animating = true
        var anim = ObjectAnimator.ofFloat(this, TRANSLATION_X, translationX, restTranslationX)
            .also {
                it.duration = 200
                it.interpolator = reboundInterpolator
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        animating = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        PictorialLog.logInfo(TAG, "[doRebound] onAnimationEnd startWidth:${edgeInset}")
                        super.onAnimationEnd(animation)
                        animating = false
                    }
                })
            }
        anim.start()
    }

    /**
     * Restores the resting offset of width minus edgeInset, which undoes both a partial drag and a
     * completed fold.
     */
    fun resetPosition() {
        restTranslationX = (width - edgeInset).toFloat()
        translationX = (width - edgeInset).toFloat()
    }

    override fun onClick(v: View?) {
        PictorialLog.logInfo(TAG, "[onClick] ")
        animateFold()
    }

    /**
     * Resetting here means a reattached tab starts at its resting offset instead of off-screen
     * after a fold.
     */
    override fun onDetachedFromWindow() {
        PictorialLog.logInfo(TAG, "[onDetachedFromWindow]")
        super.onDetachedFromWindow()
        resetPosition()
    }

    /**
     * Every event, including a null one, is also passed to the superclass, whose result is
     * returned.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startRawX = event.rawX
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Only leftward moves that stay short of the threshold move the tab; moves to the
                // right or past the threshold leave the last offset unchanged.
                if (event.rawX - startRawX > -dragThreshold && event.rawX - startRawX < 0 && !animating) {
                    applyDrag(abs(event.rawX - startRawX))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                PictorialLog.logDebug(TAG, "[onTouchEvent] ACTION_UP,"
                        + "startX:${startRawX},rawX:${event.rawX},endTouchInstanceTime:${System.currentTimeMillis() - downTime}")
                // A release inside the drag range, or to the right of the start point, snaps back
                // to the resting offset rather than folding.
                if (event.rawX - startRawX > -dragThreshold && event.rawX - startRawX != 0f && !animating) {
                    PictorialLog.logDebug(TAG, "[onTouchEvent] drag is over, rawX:${event.rawX}")
                    animateRebound()
                }else if (event.rawX == startRawX && !animating) {
                    PictorialLog.logInfo(TAG, "[onTouchEvent] is ACTION_UP doFoldAnim")
                    animateFold()
                } else if (event.rawX - startRawX < -dragThreshold && !animating) {
                    PictorialLog.logDebug(TAG, "[onTouchEvent] is ACTION_UP doFoldAnim")
                    animateFold()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Both callbacks are made once per fold, on the main animation thread, after the put-away
     * phase finishes.
     */
    interface FoldListener {
        /**
         * 窗口是否收起动画已经完成
         */
        fun onAnimationFinished()

        /**
         * 窗口收起
         * translateX得偏移量
         */
        fun onPutAway(width: Int, view: View)

    }

    /**
     * Only logs the end of the pull-out phase; the fold's state changes happen in the put-away
     * listener.
     */
    class PullOutListener : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            PictorialLog.logInfo(TAG, "[doFoldAnim] pullOut [onAnimationEnd]")
        }
    }


}
