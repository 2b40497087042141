/*
 * Extends FrameLayout only so that each child carries a LayoutParams with an integer type, which
 * defaults to TYPE_CONTENT. Params inflated from XML, made by default or converted from another
 * params class all become this LayoutParams. checkLayoutParams rejects every other kind, so
 * addView passes foreign params through generateLayoutParams.
 */
package com.cyberia.haokan.lehualock.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A layout whose children each carry a type (content, or a pull edge) in their LayoutParams, so
 * they can be found by type (see findViewByType); every child gets EasyPullLayout.LayoutParams.
 */
class EasyPullLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class LayoutParams : FrameLayout.LayoutParams {
        var type: Int = TYPE_CONTENT

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        /**
         * Gravity is copied by hand because the MarginLayoutParams constructor used here copies
         * only the size and margins.
         */
        constructor(source: FrameLayout.LayoutParams) : super(source as ViewGroup.MarginLayoutParams) {
            gravity = source.gravity
        }
        /**
         * Goes through the FrameLayout copy so the size, margins and gravity come along, then
         * copies type; without this line a regenerated param would fall back to TYPE_CONTENT.
         */
        constructor(source: LayoutParams) : this(source as FrameLayout.LayoutParams) {
            type = source.type
        }
    }

    /** Where a child was laid out. */
    class ChildState(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0)

    /**
     * The attrs are read only by the FrameLayout parent, so an inflated child's type starts as
     * TYPE_CONTENT.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams = LayoutParams(context, attrs)

    /**
     * A child added without params fills the whole layout.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Checks the most specific class first: a LayoutParams keeps its type, a
     * FrameLayout.LayoutParams its gravity, a MarginLayoutParams its margins, and anything else
     * only its width and height.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams = when (lp) {
        is LayoutParams -> LayoutParams(lp)
        is FrameLayout.LayoutParams -> LayoutParams(lp)
        is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
        else -> LayoutParams(lp)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    companion object {
        const val TYPE_CONTENT = 0
    }
}
