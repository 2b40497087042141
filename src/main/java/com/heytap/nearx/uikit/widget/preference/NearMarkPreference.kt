/*
 * Shows a checkbox preference whose checked state appears as either a tail mark or a head mark. It
 * also gives the row a position-based background, a rounded and optionally bordered icon, and
 * optionally tappable links in the summary. The constructor reads the mark style from
 * NXColorMarkPreference and the layout options from NXColorPreference, and derives icon radius
 * bounds from screen density. onBindViewHolder applies all of these to the reused holder on every
 * bind. When link clicks are enabled, it installs SpanTouchListener on the summary to toggle the
 * summary's pressed state around taps on a span.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.preference.PreferenceDrawables
import com.heytap.nearx.uikit.util.DrawableResolver
import com.heytap.nearx.uikit.widget.NearRoundImageView

/**
 * A [CheckBoxPreference] is a two-state selection checkbox. [NearMarkPreference] supports
 * a tail mark style and a head mark style, the default is the tail style (nxMarkStyle=0).
 *
 *  * `nxMarkStyle`: Change pattern style[tail=0,head=1].
 *  * `nxPreferencePosition`: Control the round corner position.
 *  * `nxShowDivider`: Control whether the divider display.
 *  * `nxDividerDrawable`: Set divider style.
 *  * `nxIsBorder`: Control whether the icon border display.
 *  * `nxIconRadius`: Set preference icon corner radius.
 */
open class NearMarkPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.nxMarkPreferenceStyle,
    defStyleRes: Int = 0) : CheckBoxPreference(context, attrs, defStyleAttr) {

  companion object {}

  private var showDivider = true
  /**
   * Index into PreferenceDrawables.POSITION_BACKGROUNDS, used only when groupMode is false and the
   * value is within 0..3.
   */
  private var preferencePosition = 3
  private var markStyle = 0
  /**
   * The attribute read defaults this to true, so unless nxIsGroupMode is set to false the row gets
   * the group selector background.
   */
  private var groupMode = false
  private var dividerDrawable: Drawable? = null
  private val hasBorder: Boolean
  /**
   * Icon corner radius in pixels. It starts from nxIconRadius, or 14 px when unset, and
   * onBindViewHolder overwrites it once the icon is laid out, so the new value carries over to
   * later binds.
   */
  private var iconRadius = 0

  /**
   * Clamp bounds for the icon radius. At density 3.0 they are 14 and 36 px; at density 2.0 they
   * are 9 and 24 px (28/3 and 72/3, truncated).
   */
  private val minRadius: Int
  private val maxRadius: Int
  private val clickSpanEnabled: Boolean
  private val density: Float

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NXColorMarkPreference,
        defStyleAttr, 0)
    markStyle = typedArray.getInt(R.styleable.NXColorMarkPreference_nxMarkStyle, 0)
    typedArray.recycle()

    val customArray = context.obtainStyledAttributes(attrs, R.styleable.NXColorPreference,
        defStyleAttr, 0)
    preferencePosition = customArray
        .getInt(R.styleable.NXColorPreference_nxPreferencePosition, 3)
    showDivider = customArray
        .getBoolean(R.styleable.NXColorPreference_nxShowDivider, showDivider)
    groupMode = customArray.getBoolean(R.styleable.NXColorPreference_nxIsGroupMode, true)
    dividerDrawable = DrawableResolver
        .getDrawable(context, customArray, R.styleable.NXColorPreference_nxDividerDrawable)

    hasBorder = customArray.getBoolean(R.styleable.NXColorPreference_nxIsBorder, false)
    iconRadius = customArray.getDimensionPixelSize(R.styleable.NXColorPreference_nxIconRadius, 14)
    clickSpanEnabled =
      customArray.getBoolean(R.styleable.NXColorPreference_nxEnalbeClickSpan, false)

    customArray.recycle()

    d(true)

    val metrics = context.resources.displayMetrics
    density = metrics.density
    minRadius = (14 * density / 3.0f).toInt()
    maxRadius = (36 * density / 3.0f).toInt()
  }

  /**
   * Binds the created View to the data for this Preference.
   *
   * @param holder : holder The ViewHolder that provides references to the views to fill in. These
   * ViewHolders will be reused to display different Preference contents.
   */
  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)

    // Mark: 0 shows the tail mark, 1 shows the head mark.
    val tailMarkView = holder.findViewById(R.id.color_tail_mark)
    // Only the mark matching markStyle is shown and set to the current checked state; a markStyle
    // other than 0 or 1 hides both marks.
    if (tailMarkView != null && tailMarkView is Checkable) {
      if (markStyle == 0) {
        tailMarkView.visibility = View.VISIBLE
        (tailMarkView as Checkable).isChecked = isChecked
      } else {
        tailMarkView.visibility = View.GONE
      }
    }
    val headMarkView = holder.findViewById(R.id.color_head_mark)
    if (headMarkView != null && headMarkView is Checkable) {
      if (markStyle == 1) {
        headMarkView.visibility = View.VISIBLE
        (headMarkView as Checkable).isChecked = isChecked
      } else {
        headMarkView.visibility = View.GONE
      }
    }

    val position = preferencePosition
    // Example: with groupMode false and position 2, the row uses POSITION_BACKGROUNDS[2]; a
    // position of 5, or group mode, falls back to nx_group_list_selector_item.
    if (!groupMode && position in 0..3) {
      holder.itemView.setBackgroundResource(PreferenceDrawables.POSITION_BACKGROUNDS[position])
    } else {
      holder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item)
    }

    val iconView = holder.findViewById(android.R.id.icon)
    if (iconView != null && iconView is NearRoundImageView) {
      // A height of 0 means the icon has not been laid out yet, and the radius keeps its earlier
      // value. Otherwise the radius is a sixth of the drawable's intrinsic height, clamped. At
      // density 3.0 a 72 px drawable gives 12, raised to 14; a 240 px drawable gives 40, lowered
      // to 36.
      if (iconView.height != 0) {
        val iconDrawable = iconView.drawable
        if (iconDrawable != null) {
          iconRadius = (iconDrawable.intrinsicHeight / 6)
          if (iconRadius < minRadius) {
            iconRadius = minRadius
          } else if (iconRadius > maxRadius) {
            iconRadius = maxRadius
          }
        }
      }
      iconView.setHasBorder(hasBorder)
      iconView.setBorderRectRadius(iconRadius)
    }
    if (clickSpanEnabled) {
      val summaryView = holder.findViewById(android.R.id.summary) as? TextView
      if (summaryView != null) {
        // A transparent highlight keeps link taps from drawing a highlight color, and
        // LinkMovementMethod makes spans in the summary respond to clicks.
        summaryView.highlightColor = context.resources.getColor(android.R.color.transparent)
        summaryView.movementMethod = LinkMovementMethod.getInstance()
        summaryView.setOnTouchListener(SpanTouchListener(summaryView))
      }
    }
  }

  /**
   * To avoid that SpannableStringBuilder is clickable but its parents are not.
   */
  private class SpanTouchListener(private val textView: TextView) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
      val action = event.actionMasked
      val selectionStart = textView.selectionStart
      val selectionEnd = textView.selectionEnd
      val x = event.x
      val y = event.y
      val tapPosition = textView.getOffsetForPosition(x, y)
      // The tap counts as inside a span only when the TextView has a non-empty selection and the
      // tap offset lies strictly inside it. With a selection of 5..10, offset 7 is inside, while
      // offsets 5 and 10 are outside.
      val isTapOutsideOfSpan = (selectionStart == selectionEnd
          || tapPosition <= selectionStart
          || tapPosition >= selectionEnd)
      when (action) {
        MotionEvent.ACTION_DOWN -> {
          // A down event outside the span returns early and leaves the pressed state unchanged.
          if (isTapOutsideOfSpan) {
            return false
          }
          textView.isPressed = true
          textView.invalidate()
        }
        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
          textView.isPressed = false
          // After the pressed state is cleared, the redraw is posted 70 ms later instead of
          // happening at once.
          textView.postInvalidateDelayed(70)

        }
      }
      // Every path returns false, so the event still reaches the TextView and its movement method.
      return false
    }
  }
}
