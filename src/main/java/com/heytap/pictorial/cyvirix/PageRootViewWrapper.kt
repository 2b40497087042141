/*
 * Adapts a fixed View to PageRootViewProvider, always returning it as the page root.
 */
package com.heytap.pictorial.cyvirix

import android.view.View
import com.heytap.pictorial.common_ui.view.PageRootViewProvider

class PageRootViewWrapper(val view: View): PageRootViewProvider {

    override fun getPageRootView(): View? {
        return view
    }
}
