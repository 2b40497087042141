/*
 * Gives access to a page's root view, which may be null.
 */
package com.heytap.pictorial.common_ui.view

import android.view.View

interface PageRootViewProvider {
    fun getPageRootView(): View?
}
