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

    init {
        viewStub.setOnInflateListener { _, inflated -> view = inflated }
    }
}
