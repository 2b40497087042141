/*
 * Finishes the dismiss animation started by OtherPageFragmentHelper. On start it tells the
 * fragment the page is restored and sets isAnimating, which blocks drag handling. On end or cancel
 * it removes the fragment, clears isAnimating and re-enables the bottom container and gift card
 * container that the raise disabled.
 */
package com.heytap.pictorial.slidepicture.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import com.heytap.pictorial.slidepicture.slide.ui.OtherPageDetailFragment

class RemoveFragmentAnimatorListener(
    private val fragment: OtherPageDetailFragment,
    private val activity: Activity
) : AnimatorListenerAdapter() {

    /**
     * Cancel repeats the end handling, so a cancelled dismiss still removes the fragment and
     * unlocks input.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        OtherPageFragmentHelper.removeOtherPageFragment(activity, fragment)
        OtherPageFragmentHelper.isAnimating = false
        OtherPageFragmentHelper.bottomContainerLayout?.isEnabled = true
        OtherPageFragmentHelper.frameLayout?.isEnabled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        OtherPageFragmentHelper.removeOtherPageFragment(activity, fragment)
        OtherPageFragmentHelper.isAnimating = false
        OtherPageFragmentHelper.bottomContainerLayout?.isEnabled = true
        OtherPageFragmentHelper.frameLayout?.isEnabled = true
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.onPageRestored()
        OtherPageFragmentHelper.isAnimating = true
    }
}
