package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Row of bottom navigation items. By default every visible item gets an equal share of the width
 * and the item height; items are laid out side by side from the start edge (mirrored under RTL).
 * Subclasses measure the items their own way.
 */
open class BottomNavigationMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var menuItemHeight = 0

    open fun setItemHeight(defaultHeight: Int) {
        menuItemHeight = defaultHeight
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val share = if (visible.isEmpty()) 0 else width / visible.size
        val heightSpec = if (menuItemHeight > 0) {
            MeasureSpec.makeMeasureSpec(menuItemHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        var height = menuItemHeight
        visible.forEach {
            it.measure(MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY), heightSpec)
            height = maxOf(height, it.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        var used = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            if (rtl) {
                child.layout(width - used - w, 0, width - used, height)
            } else {
                child.layout(used, 0, used + w, height)
            }
            used += w
        }
    }
}
