/*
 * Text view that keeps a checked flag and shows it through its drawable state, so state-list
 * drawables and colors can draw a checked look. setChecked refreshes the state only on change, and
 * onCreateDrawableState adds the checked state.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

class SpinnerCheckedTextView : AppCompatTextView, Checkable {
  private var checked = false

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  )

  override fun isChecked(): Boolean {
    return checked
  }

  override fun setChecked(checked: Boolean) {
    // Equal values return early, so repeated calls cause no redraw of drawable state.
    if (this.checked != checked) {
      this.checked = checked
      refreshDrawableState()
    }
  }

  override fun toggle() {
    isChecked = !isChecked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    if (!checked) {
      return super.onCreateDrawableState(extraSpace)
    }
    // One extra slot is reserved for the checked state merged in on the next line.
    val drawableStates = super.onCreateDrawableState(extraSpace + 1)
    mergeDrawableStates(drawableStates, STATE_CHECKED_SET)
    return drawableStates
  }

  companion object {
    private val STATE_CHECKED_SET = intArrayOf(
        android.R.attr.state_checked
    )
  }
}
