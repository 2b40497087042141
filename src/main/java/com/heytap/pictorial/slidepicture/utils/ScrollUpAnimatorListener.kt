/*
 * Listens to the raise animation. On start it sets isScrolling, which keeps handleScrollMove idle
 * until resetState, and disables the bottom views; on end it passes the fling flag to the fragment
 * to finish the raise.
 */
package com.heytap.pictorial.slidepicture.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.slide.ui.OtherPageDetailFragment

class ScrollUpAnimatorListener(
    private val fragment: OtherPageDetailFragment,
    private val isFling: Boolean
) : AnimatorListenerAdapter() {

    /**
     * There is no cancel override; a cancelled ValueAnimator still calls onAnimationEnd, so the
     * fragment is told either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        PictorialLog.logInfo(OtherPageFragmentHelper.TAG, "[scrollUpToOtherPageFragmentAni] end")
        fragment.handleScrollUpEnd(isFling)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        OtherPageFragmentHelper.isScrolling = true
        PictorialLog.logInfo(OtherPageFragmentHelper.TAG, "[scrollUpToOtherPageFragmentAni] start")
        OtherPageFragmentHelper.bottomContainerLayout?.isEnabled = false
        OtherPageFragmentHelper.frameLayout?.isEnabled = false
    }
}
