/*
 * Calls the given callback at animation end, after unregistering itself so a replay of the same
 * animator won't call it again.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class LikeEndListener(private val callback : () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animation.removeListener(this)
        callback()
    }
}
