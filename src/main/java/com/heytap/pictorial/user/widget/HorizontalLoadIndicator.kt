/*
 * A thin horizontal track whose 8dp-wide thumb slides inside a 14dp by 3dp bar to show how far a
 * horizontally scrolling list has moved. attachRecyclerView adds a scroll listener. Each scroll
 * event computes offset / (range − extent), and setScale turns that fraction into a start or end
 * margin of up to 6dp on the thumb. The thumb is created only in onFinishInflate, so a view built
 * in code and never inflated has no thumb, and setScale then does nothing. The owner must call
 * updateVisibility itself whenever the item count changes.
 */
package com.heytap.pictorial.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.user.R

class HorizontalLoadIndicator : FrameLayout {

    /**
     * Holds the constructor's context so onFinishInflate can hand it to createIndicatorView.
     */
    private var context: Context? = null
    private var recyclerView: RecyclerView? = null
    private var indicatorView: View? = null
    /**
     * Read once in initialize. A later change of layout direction is not picked up, and it decides
     * both the thumb's gravity and which margin moves.
     */
    private var rtl = false

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    /**
     * 设置指示器的缩放比例（并不是缩放大小，而是根据百分比设置外边距，以达到指示浏览位置的作用）
     */
    private fun setScale(@FloatRange(from = 0.0, to = 1.0) scale: Float) {
        // Does nothing until onFinishInflate has created the thumb.
        indicatorView?.let {
            val lp = it.layoutParams as LayoutParams

            // 算出需要的外边距dp
            var newDp = MAX_MARGIN_DP * scale
            // Clamps to 0..6dp. For example, scale 0.5 gives 3dp, and scale 1.2 gives 7.2dp, which
            // is held at 6dp.
            if (newDp < 0) {
                newDp = 0f
            } else if (newDp > MAX_MARGIN_DP) {
                newDp = MAX_MARGIN_DP
            }

            PictorialLog.logDebug(
                TAG,
                "指示器百分比：" + (scale * 100).toInt() + "%"
            )

            // 根据是否为RTL来设置不同的边距值
            val marginPx = DensityUtil.dpToPx(getContext(), newDp)
            // In right-to-left layout the thumb starts at END gravity, so growing marginEnd moves
            // it leftwards, mirroring the left-to-right case.
            if (rtl) {
                lp.marginEnd = marginPx
            } else {
                lp.marginStart = marginPx
            }
            // Assigning the params back requests a new layout, so the moved margin is shown.
            it.layoutParams = lp
        }
    }

    /**
     * 设置水平滚动的RecyclerView，观察滚动的进度。
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        // Attaching the same list twice returns here, so it never gets a second listener.
        if (this.recyclerView != null && this.recyclerView == recyclerView) {
            return
        }

        // Only the first list attached is stored and later read by updateVisibility. A different
        // list passed later still gets a listener below.
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Progress comes from the absolute scroll offset each time, not from dx, so it
                // cannot drift.
                setScale(calculateScrollProgress(recyclerView))
            }
        })
    }

    private fun createIndicatorView(context: Context?) {
        if (context == null) {
            return
        }

        val indicator = View(context)
        // The thumb is the same 3dp height as the bar, so it fills the bar vertically.
        val lp = LayoutParams(
            DensityUtil.dpToPx(context, 8f),
            DensityUtil.dpToPx(context, 3f)
        )

        // In left-to-right layout the default FrameLayout gravity keeps the thumb at the start
        // edge.
        if (rtl) {
            lp.gravity = Gravity.END
        }
        indicator.layoutParams = lp
        indicator.setBackgroundResource(R.drawable.shape_horizonal_position_indicator_center)
        indicatorView = indicator
        addView(indicator)
    }

    private fun calculateScrollProgress(recyclerView: RecyclerView): Float {
        // Any other layout manager yields 0, which parks the thumb at its start position.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return 0f
        }
        val scrollWidth = recyclerView.computeHorizontalScrollExtent()
        val totalWidth = recyclerView.computeHorizontalScrollRange()
        val scrollX = recyclerView.computeHorizontalScrollOffset()
        // Example: extent 1000, range 3000 and offset 500 give 500 / 2000 = 0.25, which setScale
        // turns into a 1.5dp margin.
        return scrollX.toFloat() / (totalWidth - scrollWidth)
    }

    // 不超过4项（或没有Adapter）时隐藏指示器
    fun updateVisibility() {
        recyclerView?.let {
            // Four or fewer items, or no adapter, hides the bar. The else branch only lifts GONE,
            // so an INVISIBLE state set elsewhere stays. Nothing happens before a list is
            // attached.
            if ((it.adapter?.itemCount ?: 0) <= 4) {
                visibility = View.GONE
            } else {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initialize(context: Context) {
        this.context = context
        rtl = LayoutUtils.isRtl()
    }

    /**
     * The background and thumb are added after inflation, so the thumb sits above any children
     * declared in XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setBackgroundResource(R.drawable.shape_horizonal_position_indicator_bg)
        createIndicatorView(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size is fixed at 14dp by 3dp whatever the parent asks. 14 minus the 8dp thumb leaves
        // exactly the 6dp margin range.
        setMeasuredDimension(
            DensityUtil.dpToPx(getContext(), 14f),
            DensityUtil.dpToPx(getContext(), 3f)
        )
    }

    companion object {
        private const val TAG = "HorizontalLoadIndicator"
        /**
         * Equals the bar width minus the thumb width, so at scale 1 the thumb touches the far
         * edge.
         */
        private const val MAX_MARGIN_DP = 6f
    }

    /** Follows a list's scrolling, under the name the second service holder calls. */
    fun bindRecyclerView(recyclerView: RecyclerView) = attachRecyclerView(recyclerView)
}
