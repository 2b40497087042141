/*
 * Base fragment that exposes its current view as the page root and passes itself to
 * GraphicMemoryRecycler once destroyed.
 */
package com.heytap.pictorial.common_ui

import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.view.PageRootViewProvider

abstract class BaseFragment2 : Fragment(), PageRootViewProvider {

    override fun getPageRootView(): View? = view

    override fun onDestroy() {
        super.onDestroy()
        GraphicMemoryRecycler.watchView(this)
    }
}
