package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.view.ViewStub

/**
 * Holds a ViewStub of an item and the view it inflates to, once it has been inflated.
 */
class ViewStubHolder(val viewStub: ViewStub) {

    var view: View? = null
        private set

    val isInflated: Boolean
        get() = view != null

    /** The stub itself (the same as viewStub). */
    val stub: ViewStub
        get() = viewStub

    /** The root of what the stub inflated to, or null before it inflated. */
    val rootView: View?
        get() = view

    fun inflatedView(): View? = view

    /** The root of what the stub inflated to (the same as rootView). */
    val root: View?
        get() = view

    init {
        viewStub.setOnInflateListener { _, inflated -> view = inflated }
    }
}
