/*
 * Implements every Animator.AnimatorListener callback with an empty body, for places where a
 * listener is required but no reaction is needed.
 */
package com.nearme.pictorialview.fragments

import android.animation.Animator

/**
 * 不做任何处理的动画监听
 */
class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
