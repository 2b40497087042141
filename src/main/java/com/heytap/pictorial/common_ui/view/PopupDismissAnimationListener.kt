/*
 * When an animation ends, dismisses the host's popup at once and then clears the host's animating
 * flag; start and repeat events are ignored.
 */
package com.heytap.pictorial.common_ui.view

import android.view.animation.Animation

class PopupDismissAnimationListener internal constructor(private val host: AttiPopupWindow) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        AttiPopupWindow.getPopupWindow(host).dismissImmediately()
        AttiPopupWindow.setAnimating(host, false)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
