package com.heytap.nearx.uikit.internal.widget.slideselect

import android.view.animation.Animation

/** Animation listener whose callbacks do nothing, so users override only the ones they need. */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
