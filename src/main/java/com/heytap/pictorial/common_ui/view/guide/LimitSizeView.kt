/*
 * Keeps a square view sized to the room left inside an enclosing NestedScrollView, clamped between
 * two dimension resources. onLayout works out the side length into currentSize, and onDraw then
 * writes that value into both the width and height of the layout params, so a size change takes
 * effect on a following layout pass.
 */
package com.heytap.pictorial.common_ui.view.guide

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.heytap.pictorial.common_ui.R

class LimitSizeView : ConstraintLayout {

        private var minSize = 0
        private var maxSize = 0

        var currentSize = 0

        constructor(context: Context) : super(
                context
        ) {
                init()
        }

        constructor(context: Context, attrs: AttributeSet?) : super(
                context,
                attrs
        ) {
                init()
        }

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
                context, attrs, defStyleAttr
        ) {
                init()
        }

        /**
         * Loads the pixel bounds from resources; currentSize starts at the minimum until the first
         * layout inside a NestedScrollView replaces it.
         */
        private fun init() {
                maxSize = context.resources.getDimensionPixelOffset(R.dimen.multiple_page_guides_image_max_size)
                minSize = context.resources.getDimensionPixelOffset(R.dimen.multiple_page_guides_image_min_size)

                currentSize = minSize
        }
        override fun onDraw(canvas: Canvas) {
                layoutParams.height = currentSize
                layoutParams.width = currentSize
                // Reassigning the same params object tells the view its params changed and
                // requests a new layout.
                layoutParams = layoutParams
                super.onDraw(canvas)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                super.onLayout(changed, left, top, right, bottom)

                val parent = parent as ViewGroup
                val nestedScrollView = parent.parent
                // Only a NestedScrollView grandparent triggers resizing; in any other hierarchy
                // currentSize keeps its previous value.
                if (nestedScrollView !is NestedScrollView) {
                        return
                }

                // Size the view to the height the other children of the scroll container leave free
                var h = nestedScrollView.height

                val cc = parent.childCount

                // Index 0 is skipped, so that child is not subtracted; every other child's height
                // plus its vertical margins is.
                for (i in 1 until cc) {
                        val childView = parent.getChildAt(i)
                        val ch = childView.height + ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        h -= ch
                }

                val h2 = layoutParams.let {
                        h - ((it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - ((it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
                // Example: a scroll height of 1000, other children of 300 and 100, and own margins
                // of 20 and 20 give 560. A parent 500 wide caps that at 500, and the result is
                // then clamped into the min and max range, with max applied last.
                currentSize = h2.coerceAtMost(parent.width).coerceAtLeast(minSize).coerceAtMost(maxSize)
        }
}
