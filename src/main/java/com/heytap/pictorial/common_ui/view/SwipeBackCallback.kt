package com.heytap.pictorial.common_ui.view

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The screen behind the swipe-back layout: it is told about the detail pages opened over it and
 * says whether its swipe-back and share gestures apply now.
 */
interface SwipeBackCallback {

    /** A detail fragment was attached over the screen. */
    fun onFragmentAttached(fragment: Fragment?)

    /** The screen's own content became visible again (true) or was covered (false). */
    fun onFragmentVisibilityChanged(visible: Boolean)

    /** The view the swipe-back gesture keeps in place (the title bar), or null. */
    fun getHeaderView(): View?

    /** Whether the screen's extra swipe-back feature is on. */
    fun isFeatureEnabled(): Boolean

    /** Whether the page on screen may run the shared-element (share) animation. */
    fun isTouchEnabledInSlide(): Boolean

    /** Whether the system UI flags still have to be set on the window. */
    fun needSetSystemUiFlag(): Boolean

    /** The swipe-back gesture left the screen. */
    fun handleSlideBack()
}
