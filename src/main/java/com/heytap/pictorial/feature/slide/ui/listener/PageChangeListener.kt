/*
 * Declares the callbacks a paged list reports: page selection, scroll offset and state, and image
 * changes within a group, plus a holder recycle check and a current-index query.
 */
package com.heytap.pictorial.feature.slide.ui.listener

import androidx.recyclerview.widget.RecyclerView

interface PageChangeListener {
    fun onPageSelected(position: Int)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onScrollStateChanged(state: Int)
    fun onImageChanged(groupIndex: Int, imageIndex: Int)
    fun shouldRecycleHolder(holder: RecyclerView.ViewHolder): Boolean
    fun getCurrentIndex(): Int
}
