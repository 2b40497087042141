/*
 * Measures a bottom tool navigation bar by splitting the width left after two edge paddings evenly
 * among its items, then aligning each item's icon and title by the number of items and the layout
 * direction. The init block reads the dimension resources once, and setItemHeight stores the exact
 * item height that onMeasure later uses. onMeasure first fills tempChildWidths with the per-item
 * slot widths. In portrait it sets RelativeLayout rules and margins on each icon through
 * layoutIconRule and sets title alignment and padding through alignTitle; in landscape it sets
 * gravity on each item's content layout. Each item is then measured through measureChild, and the
 * bar's width becomes the sum of the measured item widths.
 */
package com.heytap.nearx.uikit.internal.widget.navigation

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.nearx.uikit.R

class ToolNavigationMenuView : BottomNavigationMenuView {
    /**
     * Height in pixels given to every item as an EXACTLY spec; it stays 0 until setItemHeight is
     * called.
     */
    private var itemHeight = 0
    private var edgePadding = 0
    /**
     * Per-child slot width, indexed by child position; onMeasure writes it before measureChild
     * reads it, so the child count must not exceed its length.
     */
    private lateinit var tempChildWidths: IntArray
    private var minItemWidth = 0
    private var iconMarginHorizontal = 0
    private var iconMarginTop = 0

    // Every constructor reads the same dimensions and allocates tempChildWidths.
    init {
        edgePadding = resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_edge_item_padding)
        // The array length is fixed here from NavigationMenuConfig.itemCount() and is never
        // resized.
        tempChildWidths = IntArray(NavigationMenuConfig.itemCount())
        minItemWidth = resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_min_width)
        iconMarginHorizontal =
            resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_icon_margin_horizontal)
        iconMarginTop = resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_icon_margin_top)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Replaces the base behaviour: the value is only stored, and the next onMeasure reads it.
     */
    override fun setItemHeight(defaultHeight: Int) {
        itemHeight = defaultHeight
    }



    /**
     * Align title according to item numbers
     *
     * @param textWidth text width
     * @param view TextView
     * @param align Align value
     */
    private fun alignTitle(textWidth: Int, view: TextView, align: Int) {
        var textWidth = textWidth
        textWidth = if (textWidth < minItemWidth) textWidth else minItemWidth
        if (align == ALIGN_START) {
            view.textAlignment = TEXT_ALIGNMENT_VIEW_START
            // In RTL the start side is the right edge, so the inward padding moves to the right.
            val leftPadding: Int = if (isRtl) 0 else (minItemWidth - textWidth) / 2
            val rightPadding: Int = if (isRtl) (minItemWidth - textWidth) / 2 else 0
            view.setPadding(leftPadding, 0, rightPadding, 0)
        } else if (align == ALIGN_END) {
            view.textAlignment = TEXT_ALIGNMENT_VIEW_END
            val leftPadding: Int = if (isRtl) (minItemWidth - textWidth) / 2 else 0
            val rightPadding: Int = if (!isRtl) (minItemWidth - textWidth) / 2 else 0
            view.setPadding(leftPadding, 0, rightPadding, 0)
        } else if (align == ALIGN_CENTER) {
            view.textAlignment = TEXT_ALIGNMENT_CENTER
            view.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Measure child with the given edge paddings
     *
     * @param child child view
     * @param position child index
     * @param leftPadding padding on the start side
     * @param rightPadding padding on the end side
     * @param confinitionHeight height measure spec
     */
    private fun measureChild(
        child: View,
        position: Int,
        leftPadding: Int,
        rightPadding: Int,
        confinitionHeight: Int
    ) {
        // leftPadding and rightPadding mean the start and end sides, so they swap in RTL to land
        // on the physical edges.
        child.setPadding(if (isRtl) rightPadding else leftPadding,
            0,
            if (isRtl) leftPadding else rightPadding,
            0)
        // The width is exactly the slot width plus both paddings. For example, a 321 px slot with
        // 20 px start padding measures 341.
        child.measure(
            MeasureSpec.makeMeasureSpec(
                leftPadding + rightPadding + tempChildWidths[position],
                MeasureSpec.EXACTLY
            ), confinitionHeight
        )
    }

    /**
     * Sets a horizontal RelativeLayout rule on the icon and puts iconMarginHorizontal only on the
     * side it is pinned to; centered icons get no side margin.
     */
    private fun layoutIconRule(params: RelativeLayout.LayoutParams, align: Int) {
        val horizontalRule: Int
        horizontalRule = if (align == ALIGN_START) {
            RelativeLayout.ALIGN_PARENT_START
        } else if (align == ALIGN_END) {
            RelativeLayout.ALIGN_PARENT_END
        } else {
            RelativeLayout.CENTER_HORIZONTAL
        }
        // -1 is RelativeLayout.TRUE, which turns on the chosen verb rule.
        params.addRule(horizontalRule, -1)
        // Both margins are assigned in each branch, so a margin left over from an earlier
        // alignment of the same icon is cleared.
        if (!isRtl) {
            params.leftMargin = if (align == ALIGN_START) iconMarginHorizontal else 0
            params.rightMargin = if (align == ALIGN_END) iconMarginHorizontal else 0
        } else {
            params.rightMargin = if (align == ALIGN_START) iconMarginHorizontal else 0
            params.leftMargin = if (align == ALIGN_END) iconMarginHorizontal else 0
        }
    }

    private val isRtl: Boolean
        private get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    private val isPortrait: Boolean
        private get() = this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 1002 px spec with edgePadding 20 leaves 962 px for the items.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - edgePadding * 2 // minus two edge width
        val childCount = childCount
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
        // Dividing by 1 when there are no children avoids division by zero; the loops below then
        // do nothing and the width is 0.
        var averageWidth = maxWidth / if (childCount == 0) 1 else childCount
        // The remainder of the integer division, always smaller than childCount.
        var extraWidth = maxWidth - averageWidth * childCount

        // Assign real item width
        for (i in 0 until childCount) {
            tempChildWidths[i] = averageWidth
            if (extraWidth > 0) {
                --extraWidth
                ++tempChildWidths[i]
            }
        }
        var totalWidth = 0
        // Orientation is read from the resources configuration on every measure pass, so a
        // rotation changes which branch runs.
        if (this.isPortrait) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)

                //compute text width
                val textView: TextView = child.findViewById(R.id.normalLable)
                val icon: View = child.findViewById(R.id.icon)

                // add margin for icon
                val params: RelativeLayout.LayoutParams = icon.getLayoutParams() as RelativeLayout.LayoutParams
                // The top margin is applied even to GONE children, since it is set before the
                // visibility check.
                params.topMargin = iconMarginTop
                // The title's drawn width in pixels, which alignTitle compares with minItemWidth.
                val textWidth = textView.paint.measureText(textView.text.toString()).toInt()
                if (child.visibility != GONE) {
                    var lChildPadding = 0
                    var rChildPadding = 0
                    // Only counts 1 to 5 set alignment and padding; with more than five items no
                    // branch runs and the child is not remeasured here.
                    if (childCount == 1) {
                        // For single item, align from center
                        layoutIconRule(params, ALIGN_CENTER)
                        alignTitle(textWidth, textView, ALIGN_CENTER)
                        // A single item gets edgePadding on both sides, so its width is
                        // edgePadding + maxWidth + edgePadding, which is the full spec width.
                        lChildPadding = edgePadding
                        rChildPadding = edgePadding
                    } else if (childCount == 2 || childCount == 3) {
                        // For 2 or 3 items, align from both side
                        if (i == 0) {
                            layoutIconRule(params, ALIGN_START)
                            alignTitle(textWidth, textView, ALIGN_START)
                            lChildPadding = edgePadding
                        } else if (i == childCount - 1) {
                            layoutIconRule(params, ALIGN_END)
                            alignTitle(textWidth, textView, ALIGN_END)
                            rChildPadding = edgePadding
                        } else {
                            layoutIconRule(params, ALIGN_CENTER)
                            alignTitle(textWidth, textView, ALIGN_CENTER)
                        }
                    } else if (childCount == 4 || childCount == 5) {
                        // For 4 or 5 items, add padding for first and last item
                        if (i == 0) {
                            layoutIconRule(params, ALIGN_CENTER)
                            alignTitle(textWidth, textView, ALIGN_CENTER)
                            lChildPadding = edgePadding
                        } else if (i == childCount - 1) {
                            layoutIconRule(params, ALIGN_CENTER)
                            alignTitle(textWidth, textView, ALIGN_CENTER)
                            rChildPadding = edgePadding
                        } else {
                            layoutIconRule(params, ALIGN_CENTER)
                            alignTitle(textWidth, textView, ALIGN_CENTER)
                        }
                    }
                    // Both branches make the same call, so every count from 1 to 5 is measured
                    // with the padding chosen above.
                    if (childCount in 2..5) {
                        measureChild(child,
                            i,
                            lChildPadding,
                            rChildPadding,
                            childHeightMeasureSpec)
                    } else if (childCount == 1) {
                        measureChild(child,
                            i,
                            lChildPadding,
                            rChildPadding,
                            childHeightMeasureSpec)
                    }

                    /* get the real width of child
                     * In case that the sum of all children's measured widths
                     * is larger than the parent
                     */averageWidth = child.measuredWidth
                    // Writing the measured width back into the layout params keeps the later
                    // layout pass consistent with this measurement. In the 3-item example the
                    // widths are 341, 321 and 340, which sum to 1002.
                    child.getLayoutParams().width = averageWidth
                    totalWidth += averageWidth
                }
            }
        } else { // Landscape
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val relativeLayout = child.findViewById<RelativeLayout>(R.id.rl_content)
                if (child.visibility != GONE) {
                    var lChildPadding = 0
                    var rChildPadding = 0
                    if (childCount == 1) {
                        // For single item, align from center
                        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL)
                        lChildPadding = edgePadding
                        rChildPadding = edgePadding
                    } else if (childCount == 2 || childCount == 3) {
                        // For 2 or 3 items, align from both side
                        if (i == 0) {
                            relativeLayout.setGravity(Gravity.START)
                            lChildPadding = edgePadding
                        } else if (i == childCount - 1) {
                            relativeLayout.setGravity(Gravity.END)
                            rChildPadding = edgePadding
                        } else {
                            relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL)
                        }
                    } else if (childCount == 4 || childCount == 5) {
                        // For 4 or 5 items, add padding for first and last item
                        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL)
                        if (i == 0) {
                            lChildPadding = edgePadding
                        } else if (i == childCount - 1) {
                            rChildPadding = edgePadding
                        }
                    }
                    // Counts above five skip measuring, so those children keep their earlier
                    // measured width.
                    if (childCount in 1..5) {
                        measureChild(child,
                            i,
                            lChildPadding,
                            rChildPadding,
                            childHeightMeasureSpec)
                    }

                    /* get the real width of child
                     * In case that the sum of all children's measured widths
                     * is larger than the parent
                     */averageWidth = child.measuredWidth
                    child.getLayoutParams().width = averageWidth
                    totalWidth += averageWidth
                }
            }
        }
        // The width is totalWidth as an EXACTLY spec, so the bar takes the summed item widths
        // rather than the incoming spec. The height is always itemHeight.
        setMeasuredDimension(
            resolveSizeAndState(totalWidth,
                MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY),
                0),
            resolveSizeAndState(itemHeight, childHeightMeasureSpec, 0)
        )
    }

    companion object {
        /**
         * Alignment selectors shared by alignTitle and layoutIconRule; any value other than start
         * or end is treated as centered by layoutIconRule.
         */
        private const val ALIGN_CENTER = 0
        private var ALIGN_START = 1
        private var ALIGN_END = 2
    }
}
