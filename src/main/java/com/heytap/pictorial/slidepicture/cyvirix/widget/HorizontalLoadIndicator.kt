/*
 * Draws a 14x3 dp horizontal scroll indicator whose 8x3 dp thumb slides along a track as a
 * RecyclerView scrolls. The constructors cache the context and read the layout direction.
 * onFinishInflate adds the track background and the thumb. bindTo registers a scroll listener that
 * turns each scroll into a fraction through computeScrollProgress and moves the thumb with
 * setScale. In right-to-left layouts the thumb is anchored to the end edge and moved by its end
 * margin.
 */
package com.heytap.pictorial.slidepicture.cyvirix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.dpToPx
import com.heytap.pictorial.cyvirix.R

class HorizontalLoadIndicator : FrameLayout {
    private var cachedContext: Context? = null
    private var isRtl = false
    private var indicatorView: View? = null
    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    fun bindTo(recyclerView: RecyclerView) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // With four or fewer items the indicator is hidden and no scroll listener is registered. A
        // missing adapter counts as zero items.
        if (itemCount <= 4) {
            visibility = View.INVISIBLE
            return
        }
        if (visibility == View.INVISIBLE) {
            visibility = View.VISIBLE
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                setScale(computeScrollProgress(recyclerView))
            }
        })
    }

    fun addIndicatorView(context: Context?) {
        context ?: return
        indicatorView = View(context).apply {
            layoutParams = LayoutParams(
                context.dpToPx(8F),
                context.dpToPx(3F)
            ).apply {
                // In RTL the thumb starts at the end edge, so setScale moves it with marginEnd
                // instead of marginStart.
                if (isRtl) {
                    gravity = Gravity.END
                }
            }
            setBackgroundResource(R.drawable.shape_horizonal_position_indicator_center)
        }
        addView(indicatorView)
    }

    private fun setScale(@FloatRange(from = 0.0, to = 1.0) nearestIndex: Float) {
        indicatorView?.let {
            val layoutParams = it.layoutParams as LayoutParams
            // Maps progress 0..1 onto 0..6 dp of travel, which is the 14 dp track minus the 8 dp
            // thumb. For example, 0.5 gives a 3 dp margin. The clamp keeps values below 0 or above
            // 1 inside the track.
            val defaultOffset = nearestIndex * 6F
            val adjustOffset = when {
                defaultOffset < 0F -> {
                    0F
                }
                defaultOffset > 6F -> {
                    6F
                }
                else -> defaultOffset
            }
            PictorialLog.logDebug(
                "HorizontalLoadIndicator", "指示器百分比：" + (nearestIndex * 100).toInt() + "%"
            )
            val distance = context.dpToPx(adjustOffset)
            if (isRtl) {
                layoutParams.marginEnd = distance
            } else {
                layoutParams.marginStart = distance
            }
            // Reassigning the params requests a new layout with the changed margin.
            it.layoutParams = layoutParams
        }
    }

    fun computeScrollProgress(recyclerView: RecyclerView): Float {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return 0F
        }
        val extent = recyclerView.computeHorizontalScrollExtent()
        val range = recyclerView.computeHorizontalScrollRange()
        val offset = recyclerView.computeHorizontalScrollOffset()
        // Fraction of the scrollable distance already covered. For example, offset 300 with range
        // 1000 and extent 400 gives 300 / 600 = 0.5.
        return offset.toFloat() / (range - extent)
    }

    fun initialize(context: Context) {
        cachedContext = context
        isRtl = LayoutUtils.isRtl()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        setBackgroundResource(R.drawable.shape_horizonal_position_indicator_bg)
        // The thumb is created only here, so setScale does nothing until inflation has finished.
        addIndicatorView(cachedContext)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are ignored and the size is always 14 x 3 dp. This matches
        // the 6 dp thumb travel in setScale.
        setMeasuredDimension(
            context.dpToPx(14F),
            context.dpToPx(3F),
        )
    }

    companion object
}
