package com.heytap.unified.comment.interaction.view.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the emoji and GIF panels: one ready-made grid per page, added to the pager when the page
 * is shown and removed when it is destroyed.
 */
internal class GridViewPagerAdapter(private val grids: List<GridView>) : PagerAdapter() {

    override fun getCount(): Int = grids.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val grid = grids[position]
        (grid.parent as? ViewGroup)?.removeView(grid)
        container.addView(grid)
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
