package com.heytap.pictorial.common_ui.view

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The slide screen as the pages opened over it (details, atlas, other pages) see it: they tell it
 * when they open and close, and it hides or shows the slide underneath.
 */
interface DetailFragmentListener {

    /** The view the opening animation of a page starts from, or null for none. */
    fun getAnchorView(): View?

    /** The slide's own page fragment was removed: the slide takes over again. */
    fun slideViewFragmentRemoved()

    fun showSlideView()

    fun hideSlideView()

    fun showMusicWindow()

    /** An interaction page (such as an interactive video) shows over the slide. */
    fun interactionPictorialShow()

    fun onActionEvent(actionType: String)

    fun onDetailFragmentRemoved(fragment: Fragment)

    /** The atlas page was created; [isCompleteEnterFragment] when it opened fully. */
    fun atlasFragmentCreate(isCompleteEnterFragment: Boolean)

    fun getTitleView(): View?

    fun setPullUpEnabled(enable: Boolean)

    /** The user came back from a page to the slide. */
    fun onReturnToSlide()

    /** A page left the screen. */
    fun onFragmentExit() {}
}
