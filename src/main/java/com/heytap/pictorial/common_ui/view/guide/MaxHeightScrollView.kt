/*
 * Caps a ScrollView's measured height at a size read from a styleable attribute by rewriting the
 * height measure spec before the standard measurement runs. A maxHeight of zero leaves measuring
 * unchanged. Zero is the default, and it is the only value with the single-argument constructor,
 * which reads no attributes.
 */
package com.heytap.pictorial.common_ui.view.guide

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.heytap.pictorial.common_ui.R

class MaxHeightScrollView : ScrollView {
  companion object {
    const val DEFAULT_VALUE = 8
  }

  private var maxHeight: Int = 0

  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    readAttributes(context, attrs)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    readAttributes(context, attrs)
  }

  @SuppressLint("CustomViewStyleable")
  fun readAttributes(context: Context?, attrs: AttributeSet?) {

    // Throws if context is null; an attribute missing from the XML yields 0, which turns the cap
    // off.
    val a = context!!.obtainStyledAttributes(attrs, R.styleable.NearMaxHeightScrollView)

    //set maxheight
    maxHeight = a.getDimensionPixelOffset(
      R.styleable.NearMaxHeightScrollView_nxScrollViewMaxHeight,
      0
    )

    a.recycle()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (maxHeight > 0) {
      var mode = 0
      var specSize = 0

      specSize = View.MeasureSpec.getSize(heightMeasureSpec)
      mode = View.MeasureSpec.getMode(heightMeasureSpec)

      val newHeightSpec: Int
      when (mode) {
        View.MeasureSpec.AT_MOST -> newHeightSpec = View.MeasureSpec.makeMeasureSpec(
          minOf(
            specSize,
            maxHeight
          ),
          View.MeasureSpec.AT_MOST
        )
        // An exact height is turned into an upper bound, so the view may end up smaller than its
        // parent asked. For example, EXACTLY 1200 with maxHeight 800 becomes AT_MOST 800.
        View.MeasureSpec.EXACTLY -> newHeightSpec = View.MeasureSpec.makeMeasureSpec(
          minOf(
            specSize,
            maxHeight
          ),
          View.MeasureSpec.AT_MOST
        )
        // With no constraint from the parent, maxHeight itself becomes the upper bound.
        View.MeasureSpec.UNSPECIFIED -> newHeightSpec = View.MeasureSpec.makeMeasureSpec(
          maxHeight,
          View.MeasureSpec.AT_MOST
        )
        else -> newHeightSpec = 0
      }

      super.onMeasure(widthMeasureSpec, newHeightSpec)
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }
}
