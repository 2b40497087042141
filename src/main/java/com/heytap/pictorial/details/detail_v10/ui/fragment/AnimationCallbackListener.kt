/*
 * Invokes the update callback exactly once each time the animator stops, whether it ends or is
 * cancelled.
 */
package com.heytap.pictorial.details.detail_v10.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationCallbackListener(private val update: () -> Unit) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Android follows a cancel with an end callback, so the flag skips that end and rearms for
        // reuse.
        if (cancelled) cancelled = false else update.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        cancelled = true
        update.invoke()
    }
}
