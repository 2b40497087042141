/*
 * Layout that, while setIntercept(true) is in force, takes every touch event from its children;
 * otherwise default interception applies. The flag stays until changed.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class WallPaperLinearLayout(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  private var intercepting: Boolean = false

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    if (intercepting) {
      return true
    }
    return super.onInterceptTouchEvent(ev)
  }

  /**
   * Takes effect from the next intercept check.
   */
  fun setIntercept(intercept: Boolean) {
    intercepting = intercept
  }
}
