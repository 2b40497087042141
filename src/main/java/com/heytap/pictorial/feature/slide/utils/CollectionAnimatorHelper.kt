/*
 * Shrinks a collection card while swapping its contents. A first animator set fades out the title,
 * detail text and button and resizes the container to the init width and height dimensions. A
 * second set, started from the first set's start callback, fades in the progress, lottery, arrow
 * and image views. Both sets are built fresh on each playAnimation call.
 */
package com.heytap.pictorial.feature.slide.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.HorizontalImageView
import com.heytap.pictorial.slide.R

object CollectionAnimatorHelper {

    fun playAnimation(
        tvTitle: TextView,
        tvDetail: TextView,
        button: Button,
        viewGroup: ViewGroup,
        tvProgress: TextView,
        tvLottery: TextView,
        ivIconArrow: ImageView,
        horizontalImageView: HorizontalImageView,
        actionEvent: () -> Unit
    ) {
        // The 350 ms duration set on this set overrides each child's own duration, so all three
        // fades and both resizes finish together.
        val alphaIn = AnimatorSet()
        val animatorCancel1 = createAlphaAnimator(button, 1f, 0f)
        val animatorHelper1 = createAlphaAnimator(tvTitle, 1f, 0f)
        val animatorDesc1 = createAlphaAnimator(tvDetail, 1f, 0f)
        // Start sizes are read from the view group at this moment, so a view that has not been
        // laid out yet reports 0 and grows from 0.
        val animatorWidth = createWidthAnimator(viewGroup)
        val animatorHeight = createHeightAnimator(viewGroup)
        alphaIn.duration = 350
        alphaIn.playTogether(
            animatorCancel1,
            animatorHelper1,
            animatorDesc1,
            animatorWidth,
            animatorHeight
        )

        val middleAnimatorSet = AnimatorSet()
        val animatorBtn2 = createAlphaAnimator(tvProgress, 0f, 1f)
        val animatorReward2 = createAlphaAnimator(tvLottery, 0f, 1f)
        val animatorArrow2 = createAlphaAnimator(ivIconArrow, 0f, 1f)
        val animatorPortrait2 = createAlphaAnimator(horizontalImageView, 0f, 1f)
        middleAnimatorSet.duration = 400
        middleAnimatorSet.playTogether(animatorBtn2, animatorReward2, animatorArrow2, animatorPortrait2)

        // Starting the second set here with a 300 ms delay places its 400 ms fade-in at 300 to 700
        // ms, overlapping the last 50 ms of the first set.
        alphaIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startSecondAnimatorSetAtSpecificTime()
            }

            fun startSecondAnimatorSetAtSpecificTime() {
                middleAnimatorSet.startDelay = 300L
                middleAnimatorSet.start() // 延迟0.3 秒后执行透明度动画，从0到1
            }
        })
        // actionEvent runs when the first set ends, at about 350 ms, while the fade-in set keeps
        // running until about 700 ms; a cancelled set also reports its end.
        alphaIn.addListener(EndActionListener(actionEvent))
        alphaIn.start()
    }

    private fun createAlphaAnimator(
        view: View,
        startAlpha: Float,
        endAlpha: Float
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            "alpha",
            startAlpha,
            endAlpha
        )
    }

    private fun createWidthAnimator(
        viewGroup: ViewGroup,
    ): ValueAnimator {
        val widthAnimator = ValueAnimator.ofInt(
            viewGroup.width,
            viewGroup.context.resources.getDimensionPixelSize(R.dimen.collection_card_init_width)
        )
        // Each frame writes the value into the layout params and reassigns them, which requests a
        // new layout. For example, from 800 px toward a 400 px dimension, an animated fraction of
        // 0.5 gives 600 px.
        widthAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = viewGroup.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = value
            viewGroup.layoutParams = layoutParams
        }
        return widthAnimator
    }

    private fun createHeightAnimator(
        viewGroup: ViewGroup,
    ): ValueAnimator {
        val widthAnimator = ValueAnimator.ofInt(
            viewGroup.height,
            viewGroup.context.resources
                .getDimensionPixelSize(R.dimen.collection_card_init_height)
        )
        // Same per-frame layout update as the width animator, applied to the height.
        widthAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = viewGroup.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = value
            viewGroup.layoutParams = layoutParams
        }
        return widthAnimator
    }

    class EndActionListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            action()
        }
    }
}
