/*
 * StaggeredGridLayoutManager params that always span the full row, because init sets full span and
 * the override ignores its argument.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 始终占满整行的 LayoutParams，setFullSpan 恒为 true
 */
class FullSpanLayoutParams(source: ViewGroup.LayoutParams?) :
    StaggeredGridLayoutManager.LayoutParams(source) {

    init {
        setFullSpan(true)
    }

    override fun setFullSpan(fullSpan: Boolean) {
        super.setFullSpan(true)
    }
}
