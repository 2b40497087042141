/*
 * RecyclerView that reports the start and end of each touch gesture through two optional
 * callbacks, then dispatches normally. Its nested item decoration pulls neighbouring items 42.5 dp
 * over each other using negative offsets: the first item only on its right side, the last only on
 * its left, and every inner item on both sides.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nearme.utils.DensityUtil

class CarouselWallpapersGuideRecyclerView : RecyclerView {

    var onActionDown: (() -> Unit)? = null
    var onActionUp: (() -> Unit)? = null


    constructor(
        context: Context
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event yields a null action and matches no branch; pointer-down and move events
        // are not reported, and every event still reaches super, so scrolling keeps working.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                onActionDown?.invoke()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                onActionUp?.invoke()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    class CarouselWallpapersGuideCardDecoration : ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // count is null without an adapter, so the last-item branch is skipped. With 5 items,
            // position 0 gets right -42.5 dp, position 4 gets left -42.5 dp, and positions 1 to 3
            // get both.
            val count = parent.adapter?.itemCount
            when {
                position == 0 -> {
                    outRect.right = -DensityUtil.dpToPx(view.context, 42.5f)
                }
                count != null && position == count - 1 -> {
                    outRect.left = -DensityUtil.dpToPx(view.context, 42.5f)
                }
                else -> {
                    outRect.left = -DensityUtil.dpToPx(view.context, 42.5f)
                    outRect.right = -DensityUtil.dpToPx(view.context, 42.5f)
                }
            }
        }
    }
}
