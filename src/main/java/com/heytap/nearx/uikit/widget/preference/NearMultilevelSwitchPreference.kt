/*
 * Shows a switch preference row whose click can be routed to a MultilevelSwitchClickListener. Its
 * selector background sits on an inner layout instead of on the whole row.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.preference.PreferenceViewHolder

import com.heytap.nearx.uikit.R

/**
 * Multilevel branch preference with switch.
 */
open class NearMultilevelSwitchPreference : NearSwitchPreference {

  private var clickListener: MultilevelSwitchClickListener? = null

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null,
              defStyleAttr: Int = R.attr.NearMultilevelSwitchPreferenceStyle) : super(context,
      attrs, defStyleAttr)

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    // The padding of nx_theme1_preference is captured before the parent binds and restored
    // afterwards, so any padding the parent's bind sets on that view is discarded.
    val theme1 = holder.findViewById(R.id.nx_theme1_preference)
    val start = theme1.paddingStart
    val end = theme1.paddingEnd
    val top = theme1.paddingTop
    val bottom = theme1.paddingBottom
    super.onBindViewHolder(holder)
    theme1.setPaddingRelative(start, top, end, bottom)
    // Without a listener set, the row keeps the normal preference click.
    if (clickListener != null) holder.itemView.setOnClickListener { v -> clickListener?.onClick3(v) }
    // The row's own background is cleared and the group selector is placed on
    // nx_multilevel_preference_layout_bg instead.
    holder.itemView.background = null
    holder.findViewById(R.id.nx_multilevel_preference_layout_bg).setBackgroundResource(R.drawable.nx_group_list_selector_item)
  }

  interface MultilevelSwitchClickListener {
    fun onClick3(v: View)
  }
}
