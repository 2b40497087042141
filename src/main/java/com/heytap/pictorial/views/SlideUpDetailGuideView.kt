/*
 * Plays an entrance animation for a guide made of a text line and an arrow icon: the text fades in
 * and rises once, while the arrow pulses upward in a loop. Nothing starts on its own.
 * startAnimations launches both AnimatorSets together, and stopAnimations cancels whichever exist.
 * Each start builds new sets and overwrites the two fields, so stopAnimations reaches only the
 * sets from the latest start.
 */
package com.heytap.pictorial.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.R
import com.nearme.common.util.AppUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import interpolator.EaseInterpolator
import interpolator.SwingInterpolator

class SlideUpDetailGuideView : FrameLayout {
    private val arrowIcon: ImageView
    private val contentText: TextView
    /**
     * Null until the first startAnimations call; kept so stopAnimations can cancel it.
     */
    private var textAnimator: AnimatorSet? = null
    private var arrowAnimator: AnimatorSet? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_slide_up_detail_guide, this)

        arrowIcon = findViewById(R.id.iv_arrow)
        contentText = findViewById(R.id.tv_content)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_slide_up_detail_guide, this)

        arrowIcon = findViewById(R.id.iv_arrow)
        contentText = findViewById(R.id.tv_content)
    }

    private fun startArrowAnimation() {
        arrowAnimator = AnimatorSet().apply {
            // A duration and interpolator set on the AnimatorSet are applied to every child
            // animator, so all five properties move in step over 1267 ms.
            duration = 1267
            interpolator = SwingInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(arrowIcon, "scaleX", 0.5f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(arrowIcon, "scaleY", 0.5f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(arrowIcon, "translationX", 0f, 0f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(arrowIcon, "translationY", 0f, -30f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(arrowIcon, "alpha", 0.4f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.INFINITE
                }
            )
        }.also {
            it.startDelay = 0
            it.start()
        }
    }

    private fun startTextAnimation() {
        textAnimator = AnimatorSet().apply {
            // Runs once, over 433 ms, with no repeat.
            duration = 433
            interpolator = EaseInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(contentText, "translationX", 0f, 0f),
                ObjectAnimator.ofFloat(contentText, "translationY", 0f, -DensityUtil.dpToPx(AppUtil.getAppContext(), 4f).toFloat()),
                ObjectAnimator.ofFloat(contentText, "alpha", 0f, 1f)
            )
        }.also {
            it.startDelay = 0
            it.start()
        }
    }

    /**
     * Either animator is still null if startAnimations has not run; the null-aware calls then skip
     * it.
     */
    fun stopAnimations() {
        textAnimator?.cancel()
        arrowAnimator?.cancel()
    }

    fun startAnimations() {
        LogUtil2.debug(SlideUpDetailGuideView::class.java.simpleName, "startAnim")
        startTextAnimation()
        startArrowAnimation()
    }
}
