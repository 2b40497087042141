/*
 * A one-shot pre-draw listener that removes itself on its first call and scrolls the fragment's
 * grid to its fixed adapter position; returning true lets that frame draw.
 */
package com.heytap.pictorial.fragments

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager

class GridScrollOnPreDraw(private val fragment: BrowsingListFragment, private val position: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.recyclerView.let {

            it.viewTreeObserver.removeOnPreDrawListener(this)
            val layoutManager = it.layoutManager as GridLayoutManager
            layoutManager.scrollToPosition(position)
        }
        return true
    }
}
