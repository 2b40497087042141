/*
 * Controls the visibility of the detail page's loading layout, looked up by id from the root view
 * rather than through the unit view.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

class LoadingLayoutUnit(rootView: ViewGroup, detailContext: DetailContext) :
    BaseContentUnit(rootView, detailContext) {
    override val containerId: Int
        get() = R.id.ll_loading

    private val loadingViewRootLazy = lazy { rootView.findViewById<LinearLayout>(R.id.ll_loading) }

    override fun bindViews() {
        // Nothing here makes the layout visible: GONE frees its space once content is loaded, and
        // INVISIBLE keeps the space reserved.
        if (detailContext.viewModel.isContentLoaded()) {
            getLoadingLayout()?.visibility = View.GONE
        } else {
            getLoadingLayout()?.visibility = View.INVISIBLE
        }
    }


    fun getLoadingLayout(): LinearLayout? {
        return loadingViewRootLazy.value
    }
}
