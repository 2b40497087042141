/*
 * Builds an AnimatorSet that fades the alpha of every given view from 0 to 1 in parallel over 150
 * ms with a cubic path interpolator, but only when the views are not an information card.
 */
package com.heytap.pictorial.viewpicture.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.PathInterpolator

/**
 * 播放渐入动效.
 *
 * @property views 作为动效展示的View列表.
 */
class FadeInAnimator(private val views: ArrayList<View>, isInformationCard: Boolean) {
    /**
     * Stays null for an information card, so callers must null-check it before starting; nothing
     * here starts it.
     */
    var animatorSet: AnimatorSet? = null
        private set

    init {
        initModular(isInformationCard)
    }

    private fun initModular(isInformationCard: Boolean) {
        if (!isInformationCard) {
            animatorSet = AnimatorSet()
            animatorSet?.let {
                it.duration = 150
                it.interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
                val animator: ArrayList<Animator> = ArrayList()
                for (view in views) {
                    animator.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f))
                }
                it.playTogether(animator)
            }
        }
    }
}
