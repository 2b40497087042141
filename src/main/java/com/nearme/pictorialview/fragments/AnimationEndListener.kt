/*
 * Calls e() on the fragment's viewPager2 when any animation this listener is attached to ends.
 */
package com.nearme.pictorialview.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val thisFragment: PictorialViewFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        thisFragment.viewPager2.e()
    }
}
